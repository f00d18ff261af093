/*
 * Holds one Image for the image list. getType returns TYPE_LIST, which tells it apart from the add
 * tile's TYPE_ADD.
 */
package kg.kluchi.kluchi.models;

import kg.kluchi.kluchi.models.abstructs.ImageList;

/**
 * One picked image in the image list.
 */
public class ImageItem extends ImageList {

    private Image image;

    public ImageItem(Image image) {
        this.image = image;
    }

    public Image getImage() {
        return image;
    }

    @Override
    public int getType() {
        return TYPE_LIST;
    }
}

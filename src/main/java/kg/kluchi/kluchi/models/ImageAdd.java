package kg.kluchi.kluchi.models;

import kg.kluchi.kluchi.models.abstructs.ImageList;

/**
 * The "add photo" tile at the end of the image list.
 */
public class ImageAdd extends ImageList {

    @Override
    public int getType() {
        return TYPE_ADD;
    }
}

/*
 * Removal callback passing an image item, an int id and a click flag.
 */
package kg.kluchi.kluchi.interfaces;

import kg.kluchi.kluchi.models.ImageItem;

public interface OnRemoveClickListener {
    void remove(ImageItem imageItem, int id, boolean isClicked);
}

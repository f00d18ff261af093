/*
 * Selection callback with the tapped view, its position and its AdvertListItem.
 */
package kg.kluchi.kluchi.interfaces;

import android.view.View;

import kg.kluchi.kluchi.models.AdvertListItem;

public interface ItemSelectedListener {
    void selected(View view, int position, AdvertListItem advertListItem);
}

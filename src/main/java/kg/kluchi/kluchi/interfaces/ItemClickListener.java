/*
 * Row click callback with the view, its position and a long-press flag.
 */
package kg.kluchi.kluchi.interfaces;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position, boolean isLongClick);
}

/*
 * Callback carrying the favorite state that a click asks for.
 */
package kg.kluchi.kluchi.interfaces;

public interface OnFavoriteClickListener {

    void onFavoriteClick(boolean setFavorite);

}

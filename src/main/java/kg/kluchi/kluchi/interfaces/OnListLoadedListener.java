/*
 * Two callbacks, one for the start and one for the end of a list load.
 */
package kg.kluchi.kluchi.interfaces;

public interface OnListLoadedListener {

    void onLoadStart();
    void onLoadFinish();

}

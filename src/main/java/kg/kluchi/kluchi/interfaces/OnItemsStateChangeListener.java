/*
 * Reports item state changes and raw text input as a string.
 */
package kg.kluchi.kluchi.interfaces;

public interface OnItemsStateChangeListener {
    void onStateChanged();
    void onInputChanged(String str);
}

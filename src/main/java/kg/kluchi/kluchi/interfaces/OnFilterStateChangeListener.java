/*
 * Reports filter changes; price range bounds arrive as unparsed strings.
 */
package kg.kluchi.kluchi.interfaces;

public interface OnFilterStateChangeListener {
    void onStateChanged();
    void onRangePriceChanged(String min, String max);
}

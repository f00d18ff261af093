package kg.kluchi.kluchi.interfaces;

/**
 * The overloads differ by parameter count: three for the sale toggle, four for the house,
 * apartment and room tabs.
 */
public interface OnTabClickListener {
    void tabClick(boolean saleActive, boolean toggleOnly,  int id );
    void tabClick(boolean houseActive, boolean appartmentActive, boolean roomActive, int id );
}

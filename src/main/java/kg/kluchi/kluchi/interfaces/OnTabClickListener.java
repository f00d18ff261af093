package kg.kluchi.kluchi.interfaces;

/**
 * The overloads differ by parameter count: three for the filter button, four for the map/list
 * tab, which also passes the map flag.
 */
public interface OnTabClickListener {
    void tabClick(boolean isCommerce, boolean isRent,  int cityId );
    void tabClick(boolean isShowMap, boolean isCommerce, boolean isRent, int cityId );
}

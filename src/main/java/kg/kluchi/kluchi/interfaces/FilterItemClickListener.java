/*
 * Callback contract for filter list clicks: one generic method for any FilterType, plus typed
 * methods that pass the boolean state, integer value or enum position a filter received.
 */
package kg.kluchi.kluchi.interfaces;

import kg.kluchi.kluchi.models.abstructs.FilterType;
import kg.kluchi.kluchi.models.filters.FilterTypeBool;
import kg.kluchi.kluchi.models.filters.FilterTypeEnum;
import kg.kluchi.kluchi.models.filters.FilterTypeInt;

public interface FilterItemClickListener<T extends FilterType> {
    void onClickOnFilter(T type);
    void onClickOnBoolFilter(FilterTypeBool filterTypeBool, boolean isClicked);
    void onClickOnIntFilter(FilterTypeInt filterTypeInt, int num);
    void onClickOnEnumFilter(FilterTypeEnum filterTypeEnum, int position);
}

/*
 * A range filter row pairing a display name with its from and to bounds. Each bound carries its
 * own request key. total is the only field that can change after construction, through setTotal.
 * getItemType tags the row as TYPE_INT.
 */
package kg.kluchi.kluchi.models.filters;

import kg.kluchi.kluchi.models.abstructs.FilterType;

/**
 * A from-to filter row; total is the text shown for the chosen range, null when none.
 */
public class FilterTypeInt extends FilterType {

    private String name;
    private RangeFilterFromToModel filterFrom;
    private RangeFilterFromToModel filterTo;
    private String total;

    /**
     * total stays null here, which means no range has been chosen yet.
     */
    public FilterTypeInt(String name, RangeFilterFromToModel filterFrom, RangeFilterFromToModel filterTo) {
        this.name = name;
        this.filterFrom = filterFrom;
        this.filterTo = filterTo;
    }

    public FilterTypeInt(String name, RangeFilterFromToModel filterFrom, RangeFilterFromToModel filterTo, String total) {
        // Delegates so the name and both bounds are set the same way, then adds the total text.
        this(name, filterFrom, filterTo);
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public RangeFilterFromToModel getFilterFrom() {
        return filterFrom;
    }

    public RangeFilterFromToModel getFilterTo() {
        return filterTo;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Passing null returns the row to its no-range state.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    @Override
    public int getItemType() {
        // ItemsTypeInt returns this same tag.
        return TYPE_INT;
    }
}

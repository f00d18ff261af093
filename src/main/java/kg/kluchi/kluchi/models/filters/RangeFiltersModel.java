package kg.kluchi.kluchi.models.filters;

/**
 * A from-to filter; each bound carries the request key of its value.
 */
public class RangeFiltersModel {

    private String name;
    private RangeFilterFromToModel filterFrom;
    private RangeFilterFromToModel filterTo;

    public String getName() {
        return name;
    }

    public RangeFilterFromToModel getFilterFrom() {
        return filterFrom;
    }

    public RangeFilterFromToModel getFilterTo() {
        return filterTo;
    }
}

package kg.kluchi.kluchi.models.filters;

import java.util.List;

/**
 * Filter definitions for one advert type; JSON {"filters": [..], "rangeFilters": [..]}.
 */
public class AllFiltersModel {

    private List<FiltersModel> filters;
    private List<RangeFiltersModel> rangeFilters;

    public AllFiltersModel() {
    }

    public List<FiltersModel> getFilters() {
        return filters;
    }

    public List<RangeFiltersModel> getRangeFilters() {
        return rangeFilters;
    }
}

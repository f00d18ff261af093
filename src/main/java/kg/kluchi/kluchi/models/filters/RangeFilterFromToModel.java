/*
 * One bound of a range filter, holding only the key its value goes under.
 */
package kg.kluchi.kluchi.models.filters;

public class RangeFilterFromToModel {

    private String key;

    public String getKey() {
        return key;
    }
}

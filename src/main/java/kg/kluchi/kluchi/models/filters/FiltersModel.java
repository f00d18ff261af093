package kg.kluchi.kluchi.models.filters;

import java.util.List;

/**
 * One bool or enum filter; enumValues is set for "enum" only.
 */
public class FiltersModel {

    private String key;
    private String name;
    private String type;
    private List<FiltersEnumModel> enumValues;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public List<FiltersEnumModel> getEnumValues() {
        return enumValues;
    }
}

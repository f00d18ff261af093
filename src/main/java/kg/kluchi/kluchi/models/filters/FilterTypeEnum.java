package kg.kluchi.kluchi.models.filters;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.models.abstructs.FilterType;

public class FilterTypeEnum extends FilterType {

    private String key;
    private String name;
    private String type;
    private List<FiltersEnumModel> enumValues;
    private int position;

    /**
     * Builds a new list with enumModel first, then every element of enumValues, so spinner
     * position 0 is enumModel.
     */
    public FilterTypeEnum(String key, String name, String type, List<FiltersEnumModel> enumValues, FiltersEnumModel enumModel) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.enumValues = new ArrayList<>();
        this.enumValues.add(enumModel);
        this.enumValues.addAll(enumValues);
    }

    /**
     * position is the spinner position of the chosen value in getEnumValues().
     */
    public FilterTypeEnum(String key, String name, String type, List<FiltersEnumModel> enumValues, FiltersEnumModel enumModel, int position) {
        this(key, name, type, enumValues, enumModel);
        this.position = position;
    }

    public List<FiltersEnumModel> getEnumValues() {
        return enumValues;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public int getItemType() {
        return TYPE_ENUM;
    }
}

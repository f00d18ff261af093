/*
 * A choice input item on the add-advert form, holding its key, display name and spinner values.
 * The constructor builds the spinner list, and getItemType tags the item as TYPE_ENUM.
 */
package kg.kluchi.kluchi.models.adverts.items;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.models.abstructs.FilterType;

public class ItemsTypeEnum extends FilterType {

    private String key;
    private String name;
    private String type;
    private List<ItemsEnumModel> enumValues;

    /**
     * Builds a new list with enumModel first, then every element of enumValues, so spinner
     * position 0 is enumModel.
     */
    public ItemsTypeEnum(String key, String name, String type, List<ItemsEnumModel> enumValues, ItemsEnumModel enumModel) {
        this.key = key;
        this.name = name;
        this.type = type;
        // This is a fresh list, so later changes to the caller's list do not show here.
        // getEnumValues returns this list itself, so edits made through it change the item.
        this.enumValues = new ArrayList<>();
        this.enumValues.add(enumModel);
        // enumValues must not be null, or addAll throws. For example, three server values give a
        // list of four, and server value i sits at position i + 1.
        this.enumValues.addAll(enumValues);
    }

    public List<ItemsEnumModel> getEnumValues() {
        return enumValues;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return TYPE_ENUM;
    }
}

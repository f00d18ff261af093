/*
 * Filter entry of the enum-value kind that stores a key, a name, a type string and a list of
 * ItemsEnumValueModel options. It reports TYPE_ENUM_VALUE through the FilterType contract, so code
 * handling mixed FilterType items can tell this kind apart. Its toString returns only the name, so
 * anything that renders it by toString shows just that name.
 */
package kg.kluchi.kluchi.models.adverts.items;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.models.abstructs.FilterType;

public class ItemsTypeEnumValue extends FilterType {

    private String key;
    private String name;
    private String type;
    private List<ItemsEnumValueModel> enumValues;

    /**
     * Builds a new list with enumValueModel first, then every element of enumValues, so the
     * caller's list is never modified. Example: head A with [B, C] gives [A, B, C]. A null
     * enumValues throws NullPointerException.
     */
    public ItemsTypeEnumValue(String key, String name, String type, List<ItemsEnumValueModel> enumValues, ItemsEnumValueModel enumValueModel) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.enumValues = new ArrayList<>();
        this.enumValues.add(enumValueModel);
        this.enumValues.addAll(enumValues);
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getEnumValues; a null list is kept as null.
     */
    public ItemsTypeEnumValue(String key, String name, String type, List<ItemsEnumValueModel> enumValues) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.enumValues = enumValues;
    }

    public List<ItemsEnumValueModel> getEnumValues() {
        return enumValues;
    }

    public void setEnumValues(List<ItemsEnumValueModel> enumValues) {
        this.enumValues = enumValues;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the name field directly with no added text.
     */
    @NonNull
    @Override
    public String toString() {
        return name;
    }

    /**
     * Returns the same FilterType constant for every instance, which marks this subclass wherever
     * items are sorted by type number.
     */
    @Override
    public int getItemType() {
        return TYPE_ENUM_VALUE;
    }
}

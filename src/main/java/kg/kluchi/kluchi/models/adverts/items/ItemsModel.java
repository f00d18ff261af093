/*
 * Serializable holder for one descriptor made of a key, a display name, a type string and two
 * option lists, one of ItemsEnumModel and one of ItemsEnumValueModel. A Gson annotation maps the
 * second list to JSON. Getters and setters hand over the stored list references themselves, with
 * no copying.
 */
package kg.kluchi.kluchi.models.adverts.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ItemsModel implements Serializable {

    private String key;
    private String name;
    private String type;
    private List<ItemsEnumModel> enumValues;
    /**
     * Gson reads and writes this field under the JSON key "numValues" rather than
     * "enumValueModels", so the field can be renamed freely but changing this string changes the
     * JSON format.
     */
    @SerializedName("numValues")
    private List<ItemsEnumValueModel> enumValueModels;


    /**
     * Leaves enumValueModels null, so getEnumValueModels returns null until setEnumValueModels is
     * called.
     */
    public ItemsModel(String key, String name, String type,  List<ItemsEnumModel> enumValues) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.enumValues = enumValues;
    }

    public ItemsModel(String key, String name, String type,  List<ItemsEnumModel> enumValues, List<ItemsEnumValueModel> enumValueModels) {
        this.key = key;
        this.name = name;
        this.type = type;
        this.enumValues = enumValues;
        this.enumValueModels = enumValueModels;
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public ItemsModel() {
    }

    public List<ItemsEnumValueModel> getEnumValueModels() {
        return enumValueModels;
    }

    public void setEnumValueModels(List<ItemsEnumValueModel> enumValueModels) {
        this.enumValueModels = enumValueModels;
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

    public List<ItemsEnumModel> getEnumValues() {
        return enumValues;
    }

    public void setEnumValues(List<ItemsEnumModel> enumValues) {
        this.enumValues = enumValues;
    }
}

package kg.kluchi.kluchi.models.adverts.items;

import kg.kluchi.kluchi.models.abstructs.FilterType;

/**
 * A text input item; used for the "string", "int" and "double" item types.
 */
public class ItemsTypeInt extends FilterType {

    private String key;
    private String name;
    private String type;

    public ItemsTypeInt(String key, String name, String type) {
        this.key = key;
        this.name = name;
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return TYPE_INT;
    }
}

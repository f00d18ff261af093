/*
 * A true-or-false input item on the add-advert form, holding its key and display name. getItemType
 * tags it as TYPE_BOOL, the same tag FilterTypeBool uses.
 */
package kg.kluchi.kluchi.models.adverts.items;

import kg.kluchi.kluchi.models.abstructs.FilterType;

public class ItemsTypeBool extends FilterType {

    private String key;
    private String name;
    private String type;

    public ItemsTypeBool(String key, String name, String type) {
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
        return TYPE_BOOL;
    }
}

/*
 * A checkbox filter row that keeps its key, display name and checked state. getItemType tags it as
 * TYPE_BOOL.
 */
package kg.kluchi.kluchi.models.filters;

import kg.kluchi.kluchi.models.abstructs.FilterType;

public class FilterTypeBool extends FilterType {

    private String key;
    private String name;
    private String type;
    /**
     * This stays false when the three-argument constructor is used.
     */
    private boolean checked;

    public FilterTypeBool(String key, String name, String type) {
        this.key = key;
        this.name = name;
        this.type = type;
    }

    public FilterTypeBool(String key, String name, String type, boolean checked) {
        this(key, name, type);
        // Used to rebuild a row with a previously chosen state.
        this.checked = checked;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int getItemType() {
        // FilterTypeBool and ItemsTypeBool share this tag.
        return TYPE_BOOL;
    }
}

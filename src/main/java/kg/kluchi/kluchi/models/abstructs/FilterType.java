/*
 * An abstract base declaring four integer filter codes, 0 to 3, with getItemType left abstract so
 * each subclass returns its code.
 */
package kg.kluchi.kluchi.models.abstructs;

public abstract class FilterType {

    public static final int TYPE_BOOL = 0;
    public static final int TYPE_ENUM = 1;
    public static final int TYPE_INT = 2;
    public static final int TYPE_ENUM_VALUE = 3;

    abstract public int getItemType();

}

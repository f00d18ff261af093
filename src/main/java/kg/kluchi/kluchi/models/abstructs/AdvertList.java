/*
 * An abstract Advert subtype that declares five integer type codes, 11 to 15, and leaves
 * getItemType for subclasses to return one.
 */
package kg.kluchi.kluchi.models.abstructs;

public abstract class AdvertList extends Advert {

    public static final int TYPE_HOUSE = 13;
    public static final int TYPE_APARTMENT = 11;
    public static final int TYPE_ROOM = 12;
    public static final int TYPE_AREA = 14;
    public static final int TYPE_OTHER = 15;

    abstract public int getItemType();
}

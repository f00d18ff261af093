package kg.kluchi.kluchi.models.enums;

/**
 * Integer constants from 0 to 4, with Studio at 0 and FourPlus, the last, at 4.
 */
public class RoomType {
    public static final int Studio = 0;
    public static final int One = 1;
    public static final int Two = 2;
    public static final int Three = 3;
    public static final int FourPlus = 4;
}

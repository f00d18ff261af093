package kg.kluchi.kluchi.models.enums;

/**
 * String constants for furniture options, each value spelled exactly as its constant name.
 */
public class FurnitureType {
    public static final String Unspecified = "Unspecified";
    public static final String ThereIsFurniture = "ThereIsFurniture";
    public static final String NoFurniture = "NoFurniture";

}

package kg.kluchi.kluchi.models.enums;

/**
 * String constants for house construction options, including "Unspecified"; every value equals its
 * constant name character for character.
 */
public class HouseType {
    public static final String Unspecified = "Unspecified";
    public static final String Monolithic = "Monolithic";
    public static final String Blocky = "Blocky";
    public static final String Brick = "Brick";
    public static final String BrickMonolithic = "BrickMonolithic";
    public static final String Panel = "Panel";

}

package kg.kluchi.kluchi.models.enums;

/**
 * String constants "Daily" and "Longer", each equal to its constant name.
 */
public class DurationRentType {
    public static final String Daily = "Daily";
    public static final String Longer = "Longer";
}

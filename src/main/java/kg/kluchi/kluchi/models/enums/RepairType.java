package kg.kluchi.kluchi.models.enums;

/**
 * String constants for repair-state options, including "Unspecified"; each value repeats its
 * constant name exactly, for example "ForSelfFinishing".
 */
public class RepairType {
    public static final String Unspecified = "Unspecified";
    public static final String Good = "Good";
    public static final String EuroRepair = "EuroRepair";
    public static final String NeedsRepair = "NeedsRepair";
    public static final String ForSelfFinishing = "ForSelfFinishing";
}

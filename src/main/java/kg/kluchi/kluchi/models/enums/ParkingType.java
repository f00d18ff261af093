package kg.kluchi.kluchi.models.enums;

/**
 * String constants for parking options, including "Unspecified" and "NoParking"; each value equals
 * its constant name.
 */
public class ParkingType {
    public static final String Unspecified = "Unspecified";
    public static final String Beside = "Beside";
    public static final String Underground = "Underground";
    public static final String NoParking = "NoParking";
}

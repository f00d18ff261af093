/*
 * String constants for balcony options; each value equals its constant name exactly, including
 * spellings such as "NoBalcon", so comparisons must match it character for character.
 */
package kg.kluchi.kluchi.models.enums;

public class BalconyType {

    public static final String Unspecified = "Unspecified";
    public static final String ThereBalcony = "ThereBalcony";
    public static final String NoBalcon = "NoBalcon";
    public static final String BalconyAndLoggia = "BalconyAndLoggia";
    public static final String ThereLoggia = "ThereLoggia";
    public static final String TwoBalconies = "TwoBalconies";
    public static final String TwoLoggias = "TwoLoggias";

}

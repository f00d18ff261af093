/*
 * Every lookup method is static and reads one shared Context that the constructor stores. A
 * Converter must therefore be constructed before any label lookup, and the Context passed most
 * recently is the one all lookups use. Each method switches on its input, resolves the matching
 * string resource, and returns an empty string when no case matches.
 */
package kg.kluchi.kluchi.config;

import android.content.Context;
import android.util.Log;

import kg.kluchi.kluchi.R;

/**
 * Converts server enum values into localized display strings.
 */


public class Converter {

    /**
     * Static and shared by every call. It stays null until the constructor runs, and any lookup
     * that reaches getString before then throws NullPointerException.
     */
    private static Context context;
    private static final String TAG = "Converter";

    /**
     * Only sets the shared static Context; the instance itself holds no state, and each new
     * construction replaces the Context for all callers.
     */
    public Converter(Context context) {
        Converter.context = context;
    }

    /**
     * Matching is case-sensitive on capitalized values: ThereIsFurniture resolves to
     * rbtn_have_furniture, while thereIsFurniture or any unknown text falls through to the empty
     * string. A null argument throws NullPointerException, because a switch on a String calls
     * hashCode.
     */
    public static String setFurnitureType(String furnitureType) {
        Log.d(TAG, "setFurnitureType: ");
        String furnitureName = "";
        switch (furnitureType) {
            case "Unspecified": {
                furnitureName = context.getString(R.string.rbtn_unspecified);
                break;
            }
            case "ThereIsFurniture": {
                furnitureName = context.getString(R.string.rbtn_have_furniture);
                break;
            }

            case "NoFurniture": {
                furnitureName = context.getString(R.string.rbtn_no_have_furniture);
                break;
            }


        }

        return furnitureName;
    }

    /**
     * Five repair values are recognized. Unspecified reuses rbtn_unspecified like the other
     * Unspecified cases, so the returned label does not reveal which kind of value was passed.
     */
    public static String setRepaireType(String repaireType) {
        Log.d(TAG, "setFurnitureType: ");
        String repaireName = "";
        switch (repaireType) {
            case "Unspecified": {
                repaireName = context.getString(R.string.rbtn_unspecified);
                break;
            }
            case "Good": {
                repaireName = context.getString(R.string.rbtn_repaire_good);
                break;
            }

            case "EuroRepair": {
                repaireName = context.getString(R.string.rbtn_repaire_euro);
                break;
            }

            case "NeedsRepair": {
                repaireName = context.getString(R.string.rbtn_repaire_need);
                break;
            }
            case "ForSelfFinishing": {
                repaireName = context.getString(R.string.rbtn_repaire_for_self_finishing);
                break;
            }


        }

        return repaireName;
    }

    /**
     * NoParking is shown with the generic is_not string, while Unspecified, Beside and Underground
     * each use their own resource.
     */
    public static String setParkingType(String parkingType) {
        Log.d(TAG, "setFurnitureType: ");
        String parkingName = "";
        switch (parkingType) {
            case "Unspecified": {
                parkingName = context.getString(R.string.rbtn_unspecified);
                break;
            }
            case "NoParking": {
                parkingName = context.getString(R.string.is_not);
                break;
            }

            case "Beside": {
                parkingName = context.getString(R.string.rbtn_beside);
                break;
            }

            case "Underground": {
                parkingName = context.getString(R.string.rbtn_underground);
                break;
            }


        }

        return parkingName;
    }


    /**
     * Six values are recognized; BrickMonolithic has its own case and resource, since an exact
     * switch never splits it into Brick or Monolithic.
     */
    public static String setHouseType(String houseType) {
        Log.d(TAG, "setFurnitureType: ");
        String houseName = "";
        switch (houseType) {
            case "Unspecified": {
                houseName = context.getString(R.string.rbtn_unspecified);
                break;
            }
            case "Brick": {
                houseName = context.getString(R.string.rbtn_brick);
                break;
            }

            case "Monolithic": {
                houseName = context.getString(R.string.rbtn_monolithic);
                break;
            }

            case "Panel": {
                houseName = context.getString(R.string.rbtn_panel);
                break;
            }
            case "BrickMonolithic": {
                houseName = context.getString(R.string.rbtn_brick_monolithic);
                break;
            }
            case "Blocky": {
                houseName = context.getString(R.string.rbtn_blocky);
                break;
            }


        }

        return houseName;
    }

    /**
     * Seven values are recognized, and NoBalcon is a choice distinct from Unspecified. Each needs
     * exactly this spelling and case to match.
     */
    public static String setBalconeType(String balconeType) {
        Log.d(TAG, "setBalconeType: ");
        String balconeName = "";
        switch (balconeType) {
            case "Unspecified": {
                balconeName = context.getString(R.string.rbtn_unspecified);
                break;
            }
            case "ThereBalcony": {
                balconeName = context.getString(R.string.rbtn_thereBalcony);
                break;
            }

            case "ThereLoggia": {
                balconeName = context.getString(R.string.rbtn_thereLoggia);
                break;
            }

            case "TwoLoggias": {
                balconeName = context.getString(R.string.rbtn_twoLoggias);
                break;
            }
            case "BalconyAndLoggia": {
                balconeName = context.getString(R.string.rbtn_balconyAndLoggia);
                break;
            }
            case "NoBalcon": {
                balconeName = context.getString(R.string.rbtn_noBalcon);
                break;
            }

            case "TwoBalconies": {
                balconeName = context.getString(R.string.rbtn_twoBalconies);
                break;
            }

        }

        return balconeName;
    }

    /**
     * Switches on the int count using the ROOM_TYPE constants as case labels, which compile
     * because they are static final. Counts 5 and 6, negatives and anything above have no case and
     * return the empty string.
     */
    public static String setRoomType(int roomTypeCount) {
        Log.d(TAG, "setBalconeType: ");
        String roomTypeName = "";
        switch (roomTypeCount) {
            case ConstantManager.ROOM_TYPE_STUDIO: {
                roomTypeName = context.getString(R.string.rbtn_room_in_house_studio);
                break;
            }
            case ConstantManager.ROOM_TYPE_ONE: {
                roomTypeName = context.getString(R.string.rbtn_room_in_house_one);
                break;
            }

            case ConstantManager.ROOM_TYPE_TWO: {
                roomTypeName = context.getString(R.string.rbtn_room_in_house_two);
                break;
            }

            case ConstantManager.ROOM_TYPE_THREE: {
                roomTypeName = context.getString(R.string.rbtn_room_in_house_three);
                break;
            }
            case ConstantManager.ROOM_TYPE_FOUR: {
                roomTypeName = context.getString(R.string.rbtn_room_in_house_four);
                break;
            }


        }

        return roomTypeName;
    }

    /**
     * Unlike the other methods, it matches lower-camel-case keys, the same strings as the
     * SANITAR_UNIT_TYPE constants. It reads text through getResources(), which yields the same
     * string as context.getString.
     */
    public static String setSanitaryUnitType(String sanitarType) {
        String sanitarName = "";
        switch (sanitarType) {
            case "unspecified": {
                sanitarName = context.getResources().getString(R.string.rbtn_unspecified);
                break;
            }
            case "separated": {
                sanitarName = context.getResources().getString(R.string.title_repair_type_for_self);
                break;
            }
            case "combined": {
                sanitarName = context.getResources().getString(R.string.title_sanitar_unit_type_combined);
                break;
            }
            case "twoOrMore": {
                sanitarName = context.getResources().getString(R.string.title_sanitar_unit_type_twoOrMore);
                break;
            }
        }

        return sanitarName;
    }
}

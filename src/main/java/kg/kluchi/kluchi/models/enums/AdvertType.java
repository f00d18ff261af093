/*
 * String constants for advert categories, each a lowerCamelCase pair such as "rentArea" or
 * "sellRoom".
 */
package kg.kluchi.kluchi.models.enums;

public class AdvertType {
    public static final String RentArea = "rentArea";
    /**
     * AllRent and AllSell hold the bare prefixes "rent" and "sell" that every other value here
     * starts with.
     */
    public static final String AllRent = "rent";
    public static final String AllSell = "sell";
    public static final String RentApartment = "rentApartment";
    public static final String RentOther = "rentOther";
    public static final String RentHouse = "rentHouse";
    public static final String RentRoom = "rentRoom";
    public static final String SellApartment = "sellApartment";
    public static final String SellArea = "sellArea";
    public static final String SellHouse = "sellHouse";
    public static final String SellOther = "sellOther";
    public static final String SellRoom = "sellRoom";
}

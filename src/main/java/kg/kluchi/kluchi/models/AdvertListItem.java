/*
 * Flattens any one of ten concrete rent or sale advert types into a single list row that holds the
 * union of their extra fields. Each typed constructor hands the source to the Advert superclass,
 * then copies only the fields that source type carries. Every other field keeps its Java default
 * of null, false or 0. getItemType turns the advert's object kind string into an AdvertList view
 * type. Accessors are plain field access, except getDurationRent, which maps null to an empty
 * string.
 */
package kg.kluchi.kluchi.models;

import java.io.Serializable;

import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.AdvertList;
import kg.kluchi.kluchi.models.adverts.AdvertRentApartment;
import kg.kluchi.kluchi.models.adverts.AdvertRentArea;
import kg.kluchi.kluchi.models.adverts.AdvertRentHouse;
import kg.kluchi.kluchi.models.adverts.AdvertRentOther;
import kg.kluchi.kluchi.models.adverts.AdvertRentRoom;
import kg.kluchi.kluchi.models.adverts.AdvertSaleApartment;
import kg.kluchi.kluchi.models.adverts.AdvertSaleArea;
import kg.kluchi.kluchi.models.adverts.AdvertSaleHouse;
import kg.kluchi.kluchi.models.adverts.AdvertSaleOther;
import kg.kluchi.kluchi.models.adverts.AdvertSaleRoom;

/**
 * Every instance field declared here is a String, int or boolean, each of which Java can
 * serialize.
 */
public class AdvertListItem extends Advert implements Serializable {
    private static final String TAG = "AdvertListItem";

    // list view type for the advert object kind, 0 if unknown
    public int getItemType() {
        // The null check must come first, because a switch on a null String throws
        // NullPointerException; an empty kind would match no case and falls through to return 0.
        if (getObject() != null && !getObject().isEmpty()) {
            // Matching is exact and case-sensitive: "house" gives AdvertList.TYPE_HOUSE, while
            // "House" or "flat" match no case and end at return 0.
            switch (getObject()) {
                case "apartment":
                    return AdvertList.TYPE_APARTMENT;
                case "room":
                    return AdvertList.TYPE_ROOM;
                case "house":
                    return AdvertList.TYPE_HOUSE;
                case "area":
                    return AdvertList.TYPE_AREA;
                case "other":
                    return AdvertList.TYPE_OTHER;
            }
        }
        // Reached for null, empty or unrecognized kinds, so an unknown kind can be told apart only
        // if no AdvertList type constant is 0.
        return 0;
    }

/**
 * Leaves every field declared here at its default; values come only from the setters.
 */
public AdvertListItem() {
}

    /* rent cons */

    public AdvertListItem( AdvertRentApartment advert){
        // The superclass receives the source first, as Java requires; the fields declared in this
        // class are copied by hand afterwards, here and in every typed constructor.
        super(advert);

        // Among the ten typed constructors, only this one passes total area on through the
        // inherited setter.
        setTotalArea(advert.getTotalArea());

        // Values are kept as the source's strings without parsing, so a value the source lacks
        // stays null here.
        this.durationRent = advert.getDurationRent();
        this.roomCount = advert.getRoomCount();
        this.floor = advert.getFloor();
        this.floors = advert.getFloors();
        this.furnitureType = advert.getFurnitureType();
        this.houseType = advert.getHouseType();
        this.parking = advert.getParking();
        this.ceilingHeight = advert.getCeilingHeight();
        this.balcony = advert.getBalcony();
        this.kitchenArea = advert.getKitchenArea();
        this.livingArea = advert.getLivingArea();
        this.repair = advert.getRepair();
        this.sanitaryUnit = advert.getSanitaryUnit();
        this.yearBuilt = advert.getYearBuilt();

        // This is the only constructor that sets isRefrigerator, isTv and isWasher, so rows built
        // from other sources read false for them unless the setters are used.
        this.isAnimals = advert.getIsAnimals();
        this.isChildren = advert.getIsChildren();
        this.isClosedArea = advert.getIsClosedArea();
        this.isCondition = advert.getIsCondition();
        this.isElevator = advert.getIsElevator();
        this.isFurnitureInKitchen = advert.getIsFurnitureInKitchen();
        this.isRefrigerator = advert.getIsRefrigerator();
        this.isInternet = advert.getIsInternet();
        this.isTv = advert.getIsTv();
        this.isWasher = advert.getIsWasher();
    } //APARTMENT

    /**
     * Rent room: roomArea, roomInApartment and furnitureInRoom are set only here, and roomCount is
     * not copied, so it stays 0.
     */
    public AdvertListItem(AdvertRentRoom advert){
        super(advert);

        this.durationRent = advert.getDurationRent();
        this.floor = advert.getFloor();
        this.floors = advert.getFloors();
        this.furnitureInRoom = advert.getFurnitureInRoom();
        this.roomArea = advert.getRoomArea();
        this.roomInApartment = advert.getRoomInApartment();
        this.roomInDeal = advert.getRoomInDeal();
        this.sanitaryUnit = advert.getSanitaryUnit();
        this.yearBuilt = advert.getYearBuilt();

        // Only five flags are copied for a rent room; closed-area, elevator, refrigerator, TV and
        // washer stay false.
        this.isAnimals = advert.getIsAnimals();
        this.isChildren = advert.getIsChildren();
        this.isCondition = advert.getIsCondition();
        this.isFurnitureInKitchen = advert.getIsFurnitureInKitchen();
        this.isInternet = advert.getIsInternet();

    } //ROOM

    /**
     * Rent house: house and land area plus the utility and house-form flags; floor and roomCount
     * are not copied.
     */
    public AdvertListItem(AdvertRentHouse advert){
        super(advert);

        this.durationRent = advert.getDurationRent();
        this.floors = advert.getFloors();
        this.houseArea = advert.getHouseArea();
        this.houseType = advert.getHouseType();
        this.landArea = advert.getLandArea();
        this.yearBuilt = advert.getYearBuilt();

        this.isElectricity = advert.getIsElectricity();
        this.isGas = advert.getIsGas();
        this.isHeating = advert.getIsHeating();
        this.isPartHouse = advert.getIsPartHouse();
        this.isPlumbing = advert.getIsPlumbing();
        this.isSeparateHouse = advert.getIsSeparateHouse();
        this.isSewerage = advert.getIsSewerage();
        this.isTownHouse = advert.getIsTownHouse();
    } //HOUSE

    /**
     * Rent area copies only the rent duration; every other field declared here keeps its default.
     */
    public AdvertListItem(AdvertRentArea advert){
        super(advert);

        this.durationRent = advert.getDurationRent();
    } //AREA

    /**
     * As with the rent area, only the rent duration is copied.
     */
    public AdvertListItem(AdvertRentOther advert){
        super(advert);

        this.durationRent = advert.getDurationRent();
    } //OTHER

    /* sale cons */

    public AdvertListItem(AdvertSaleApartment advert) {
        // Copies the same thirteen string and int fields as the rent apartment, minus
        // durationRent, so getDurationRent returns "" for this row.
        super(advert);
        this.livingArea = advert.getLivingArea();
        this.kitchenArea = advert.getKitchenArea();
        this.roomCount = advert.getRoomCount();
        this.floor = advert.getFloor();
        this.floors = advert.getFloors();
        this.furnitureType = advert.getFurnitureType();
        this.houseType = advert.getHouseType();
        this.repair = advert.getRepair();
        this.parking = advert.getParking();
        this.yearBuilt = advert.getYearBuilt();
        this.ceilingHeight = advert.getCeilingHeight();
        this.balcony = advert.getBalcony();
        this.sanitaryUnit = advert.getSanitaryUnit();

        // isHouseNotArended is set by this constructor alone; the animals, children, refrigerator,
        // TV and washer flags stay false for a sale apartment.
        this.isElevator = advert.getIsElevator();
        this.isInternet = advert.getIsInternet();
        this.isCondition = advert.getIsCondition();
        this.isClosedArea = advert.getIsClosedArea();
        this.isExchangeAuto = advert.getIsExchangeAuto();
        this.isExchangeHouse = advert.getIsExchangeHouse();
        this.isFurnitureInKitchen = advert.getIsFurnitureInKitchen();
        this.isHouseNotArended = advert.getIsHouseNotArended();
    }

    /**
     * Unlike the rent room, this copies houseType, ceilingHeight, kitchenArea, balcony, repair and
     * furnitureType, but not roomArea, roomInApartment or furnitureInRoom.
     */
    public AdvertListItem(AdvertSaleRoom advert) {
        super(advert);
        this.houseType = advert.getHouseType();
        this.yearBuilt = advert.getYearBuilt();
        this.roomInDeal = advert.getRoomInDeal();
        this.floor = advert.getFloor();
        this.floors = advert.getFloors();
        this.ceilingHeight = advert.getCeilingHeight();
        this.kitchenArea = advert.getKitchenArea();
        this.balcony = advert.getBalcony();
        this.sanitaryUnit = advert.getSanitaryUnit();
        this.repair = advert.getRepair();
        this.furnitureType = advert.getFurnitureType();

        this.isInternet = advert.getIsInternet();
        this.isElevator = advert.getIsElevator();
        this.isFurnitureInKitchen = advert.getIsFurnitureInKitchen();
        this.isCondition = advert.getIsCondition();
        this.isExchangeAuto = advert.getIsExchangeAuto();
        this.isExchangeHouse = advert.getIsExchangeHouse();
    }

    /**
     * Same fields as the rent house except durationRent, plus balcony, both exchange flags and
     * isHouseNotCompleted, which no other constructor sets.
     */
    public AdvertListItem(AdvertSaleHouse advert) {
        super(advert);
        this.houseType = advert.getHouseType();
        this.yearBuilt = advert.getYearBuilt();
        this.floors = advert.getFloors();
        this.houseArea = advert.getHouseArea();
        this.landArea = advert.getLandArea();
        this.balcony = advert.getBalcony();

        // The eight utility and house-form flags match the rent house set; each is an independent
        // assignment, so their order does not matter.
        this.isGas = advert.getIsGas();


        this.isExchangeAuto = advert.getIsExchangeAuto();
        this.isExchangeHouse = advert.getIsExchangeHouse();
        this.isSeparateHouse = advert.getIsSeparateHouse();
        this.isPartHouse = advert.getIsPartHouse();
        this.isTownHouse = advert.getIsTownHouse();
        this.isHouseNotCompleted = advert.getIsHouseNotCompleted();
        this.isElectricity = advert.getIsElectricity();
        this.isPlumbing = advert.getIsPlumbing();
        this.isSewerage = advert.getIsSewerage();
        this.isHeating = advert.getIsHeating();
    }

    /**
     * Sale area and sale other rows get only what the superclass constructor takes; nothing
     * declared here is copied.
     */
    public AdvertListItem(AdvertSaleArea advert) {
        super(advert);
    }

    public AdvertListItem(AdvertSaleOther advert) {
        super(advert);
    }




    /**
     * Favorite state belongs to this row only: no constructor sets it, so each new row starts
     * false until setFavorite is called.
     */
    public boolean isFavorite() {
        return isFavorite;
    }
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }


    /**
     * Reads the same field as isInternet.
     */
    public boolean getIsInternet() {
        return isInternet;
    }

    //BASIC
    private boolean isFavorite;


    //APARTMENT
    private String durationRent;
    /**
     * roomCount is the only int field; non-apartment rows keep 0, which cannot be told apart from
     * a real zero count.
     */
    private int roomCount;
    /**
     * floor and floors are stored as text, so any numeric comparison needs parsing by the caller.
     */
    private String floor;
    private String floors;
    private String furnitureType;
    private String houseType;
    private String parking;
    private String yearBuilt;
    private String ceilingHeight;
    private String balcony;
    private String sanitaryUnit;
    private String repair;
    private String livingArea;
    private String kitchenArea;

    /**
     * Maps null to "", so rows that never receive a rent duration, such as every sale row, read as
     * empty text instead of null.
     */
    public String getDurationRent() {
        return durationRent == null ? "" : durationRent;
    }

    public void setDurationRent(String durationRent) {
        this.durationRent = durationRent;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    /**
     * Null for house, area and other rows, since their constructors never copy floor.
     */
    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * Copied by the apartment, room and house constructors of both kinds; null for area and other
     * rows.
     */
    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    /**
     * Copied for apartments and the sale room; a rent room leaves it null and sets furnitureInRoom
     * instead.
     */
    public String getFurnitureType() {
        return furnitureType;
    }

    public void setFurnitureType(String furnitureType) {
        this.furnitureType = furnitureType;
    }

    /**
     * Null for rent room, area and other rows; every other typed constructor copies it.
     */
    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    /**
     * Only the two apartment constructors copy parking.
     */
    public String getParking() {
        return parking;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    /**
     * Copied for both apartments and the sale room, as raw text with no unit or number format
     * imposed.
     */
    public String getCeilingHeight() {
        return ceilingHeight;
    }

    public void setCeilingHeight(String ceilingHeight) {
        this.ceilingHeight = ceilingHeight;
    }
    /**
     * Copied by both apartments, the sale room and the sale house; the rent house leaves it null.
     */
    public String getBalcony() {
        return balcony;
    }
    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public String getKitchenArea() {
        return kitchenArea;
    }

    public void setKitchenArea(String kitchenArea) {
        this.kitchenArea = kitchenArea;
    }

    /**
     * Only the two apartment constructors copy living area.
     */
    public String getLivingArea() {
        return livingArea;
    }

    public void setLivingArea(String livingArea) {
        this.livingArea = livingArea;
    }

    public String getRepair() {
        return repair;
    }

    public void setRepair(String repair) {
        this.repair = repair;
    }

    /**
     * Copied by both apartments and both rooms; house, area and other rows read null.
     */
    public String getSanitaryUnit() {
        return sanitaryUnit;
    }

    public void setSanitaryUnit(String sanitaryUnit) {
        this.sanitaryUnit = sanitaryUnit;
    }

    //HOUSE
    private String landArea;
    private String houseArea;

    /**
     * landArea and houseArea are filled only from the two house sources.
     */
    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }


    /**
     * Copied by all six apartment, room and house constructors; only area and other rows leave it
     * null.
     */
    public String getYearBuilt() {
        return yearBuilt;
    }
    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    //ROOM

    private String roomArea;
    /**
     * roomInDeal is the one room field both room constructors copy; roomArea, furnitureInRoom and
     * roomInApartment come only from the rent room.
     */
    private String roomInDeal;
    private String furnitureInRoom;
    private String roomInApartment;

    private boolean isAnimals; // можно с животными
    private boolean isChildren; // можно с детьми
    private boolean isClosedArea; // закрытая территория


    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getRoomInDeal() {
        return roomInDeal;
    }

    public void setRoomInDeal(String roomInDeal) {
        this.roomInDeal = roomInDeal;
    }

    public String getFurnitureInRoom() {
        return furnitureInRoom;
    }

    public void setFurnitureInRoom(String furnitureInRoom) {
        this.furnitureInRoom = furnitureInRoom;
    }

    public String getRoomInApartment() {
        return roomInApartment;
    }

    public void setRoomInApartment(String roomInApartment) {
        this.roomInApartment = roomInApartment;
    }

    /**
     * Animals and children flags are set only by the rent apartment and rent room constructors;
     * sale rows read false unless the setter is used.
     */
    public boolean getIsAnimals() {
        return isAnimals;
    }

    public void setIsAnimals(boolean animals) {
        isAnimals = animals;
    }

    public boolean getIsChildren() {
        return isChildren;
    }

    public void setIsChildren(boolean children) {
        isChildren = children;
    }

    /**
     * Set only by the two apartment constructors.
     */
    public boolean getIsClosedArea() {
        return isClosedArea;
    }

    public void setIsClosedArea(boolean closedArea) {
        isClosedArea = closedArea;
    }



    //BOOLS

    private boolean isCondition;

    /**
     * These flags default to false, so false means either a negative answer or a source type
     * without the flag; the row does not record which.
     */
    private boolean isElevator;
    private boolean isInternet;
    private boolean isFurnitureInKitchen;
    private boolean isRefrigerator;
    private boolean isWasher;
    private boolean isTv;
    private boolean isElectricity;
    private boolean isGas;
    private boolean isHeating;
    private boolean isPartHouse;
    private boolean isPlumbing;
    private boolean isSeparateHouse;
    private boolean isSewerage;
    private boolean isTownHouse;

    /**
     * Copied by both apartments and both rooms.
     */
    public boolean getIsCondition() {
        return isCondition;
    }

    public void setIsCondition(boolean condition) {
        isCondition = condition;
    }

    public boolean getIsElevator() {
        return isElevator;
    }

    public void setIsElevator(boolean elevator) {
        isElevator = elevator;
    }

    public boolean getIsFurnitureInKitchen() {
        return isFurnitureInKitchen;
    }

    public void setIsFurnitureInKitchen(boolean furnitureInKitchen) {
        isFurnitureInKitchen = furnitureInKitchen;
    }

    public boolean getIsRefrigerator() {
        return isRefrigerator;
    }

    public void setIsRefrigerator(boolean refrigerator) {
        isRefrigerator = refrigerator;
    }

    public boolean isInternet() {
        return isInternet;
    }

    /**
     * Single setter behind both isInternet() and getIsInternet(); the flag is copied by both
     * apartments and both rooms.
     */
    public void setIsInternet(boolean internet) {
        isInternet = internet;
    }

    public boolean getIsTv() {
        return isTv;
    }

    public void setIsTv(boolean tv) {
        isTv = tv;
    }

    public boolean getIsWasher() {
        return isWasher;
    }

    public void setIsWasher(boolean washer) {
        isWasher = washer;
    }

    /**
     * The electricity, gas, heating, part-house, plumbing, separate-house, sewerage and townhouse
     * flags come only from the two house constructors.
     */
    public boolean getIsElectricity() {
        return isElectricity;
    }

    public void setIsElectricity(boolean electricity) {
        isElectricity = electricity;
    }

    public boolean getIsGas() {
        return isGas;
    }

    public void setIsGas(boolean gas) {
        isGas = gas;
    }

    public boolean getIsHeating() {
        return isHeating;
    }

    public void setIsHeating(boolean heating) {
        isHeating = heating;
    }

    public boolean getIsPartHouse() {
        return isPartHouse;
    }

    public void setIsPartHouse(boolean partHouse) {
        isPartHouse = partHouse;
    }

    public boolean getIsPlumbing() {
        return isPlumbing;
    }

    public void setIsPlumbing(boolean plumbing) {
        isPlumbing = plumbing;
    }

    public boolean getIsSeparateHouse() {
        return isSeparateHouse;
    }

    public void setIsSeparateHouse(boolean separateHouse) {
        isSeparateHouse = separateHouse;
    }

    public boolean getIsSewerage() {
        return isSewerage;
    }

    public void setIsSewerage(boolean sewerage) {
        isSewerage = sewerage;
    }

    public boolean getIsTownHouse() {
        return isTownHouse;
    }

    public void setIsTownHouse(boolean townHouse) {
        isTownHouse = townHouse;
    }

    /**
     * The exchange flags are copied by the sale apartment, sale room and sale house constructors;
     * rent rows read false.
     */
    public boolean getIsExchangeAuto() {
       return isExchangeAuto;
    }

    public void setIsExchangeAuto(boolean exchangeAuto) {
        isExchangeAuto = exchangeAuto;
    }

    public boolean getIsExchangeHouse() {
        return isExchangeHouse;
    }

    public void setIsExchangeHouse(boolean exchangeHouse) {
        isExchangeHouse = exchangeHouse;
    }

    public boolean getIsHouseNotArended() {
        return isHouseNotArended;
    }

    public void setIsHouseNotArended(boolean houseNotArended) {
        isHouseNotArended = houseNotArended;
    }

    /**
     * Only a sale house row sets this; every other row reads false unless the setter is used.
     */
    public boolean getIsHouseNotCompleted() {
        return isHouseNotCompleted;
    }

    public void setIsHouseNotCompleted(boolean houseNotCompleted) {
        isHouseNotCompleted = houseNotCompleted;
    }

    /**
     * Declared after their accessors, which Java permits in methods; they default to false like
     * the other flags.
     */
    private boolean isExchangeAuto;
    private boolean isExchangeHouse;
    private boolean isHouseNotArended;
    private boolean isHouseNotCompleted;

}

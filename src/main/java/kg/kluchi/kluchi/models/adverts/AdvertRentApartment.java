/*
 * An apartment rental advert that adds apartment details to Advert and reports "rentApartment" as
 * its IAdvert type. Two constructors fill it, one from an AdvertListItem and one from an
 * AdvertDao. Each first lets the Advert constructor take the shared data, then copies total area,
 * rent duration, room count, the text attributes and ten amenity flags one by one. The no-argument
 * constructor leaves every String null, roomCount zero and every flag false. Text attributes use
 * Lombok accessors, while the flags use hand-written getIsX/setIsX methods named like the getIsX
 * calls made on both sources.
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import lombok.Getter;
import lombok.Setter;

public class AdvertRentApartment extends Advert implements IAdvert {

    public AdvertRentApartment() {
    }

    /**
     * Builds an apartment from a list item after super(item) has run. Total area goes through the
     * inherited setTotalArea because this class declares no such field. The item must not be null,
     * since every line here dereferences it.
     */
    public AdvertRentApartment(AdvertListItem item) {
        super(item);
        // The source returns the value unchanged, so an empty or missing area on the item stays
        // that way on the advert.
        setTotalArea(item.getTotalArea());
        durationRent = item.getDurationRent();
        roomCount = item.getRoomCount();
        floor = item.getFloor();
        floors = item.getFloors();
        furnitureType = item.getFurnitureType();
        houseType = item.getHouseType();
        parking = item.getParking();
        ceilingHeight = item.getCeilingHeight();
        balcony = item.getBalcony();
        kitchenArea = item.getKitchenArea();
        livingArea = item.getLivingArea();
        repair = item.getRepair();
        sanitaryUnit = item.getSanitaryUnit();
        yearBuilt = item.getYearBuilt();
        isAnimals = item.getIsAnimals();
        isChildren = item.getIsChildren();
        isClosedArea = item.getIsClosedArea();
        isCondition = item.getIsCondition();
        isElevator = item.getIsElevator();
        isFurnitureInKitchen = item.getIsFurnitureInKitchen();
        isRefrigerator = item.getIsRefrigerator();
        isInternet = item.getIsInternet();
        isTv = item.getIsTv();
        isWasher = item.getIsWasher();
    }

    /**
     * Mirrors the list-item constructor field for field but reads from a stored AdvertDao. A field
     * added to one constructor has to be added to the other, or the same advert built from either
     * source will differ.
     */
    public AdvertRentApartment(AdvertDao dao) {
        super(dao);
        setTotalArea(dao.getTotalArea());
        // Copied in the same order as the list-item constructor, which makes the two blocks easy
        // to compare line by line.
        durationRent = dao.getDurationRent();
        roomCount = dao.getRoomCount();
        floor = dao.getFloor();
        floors = dao.getFloors();
        furnitureType = dao.getFurnitureType();
        houseType = dao.getHouseType();
        parking = dao.getParking();
        ceilingHeight = dao.getCeilingHeight();
        balcony = dao.getBalcony();
        kitchenArea = dao.getKitchenArea();
        livingArea = dao.getLivingArea();
        repair = dao.getRepair();
        sanitaryUnit = dao.getSanitaryUnit();
        yearBuilt = dao.getYearBuilt();
        isAnimals = dao.getIsAnimals();
        isChildren = dao.getIsChildren();
        isClosedArea = dao.getIsClosedArea();
        isCondition = dao.getIsCondition();
        isElevator = dao.getIsElevator();
        isFurnitureInKitchen = dao.getIsFurnitureInKitchen();
        isRefrigerator = dao.getIsRefrigerator();
        isInternet = dao.getIsInternet();
        isTv = dao.getIsTv();
        isWasher = dao.getIsWasher();
    }

    //fields
    @Getter @Setter
    private String durationRent;
    /**
     * roomCount is the only numeric detail; floor, kitchenArea and the other attributes stay
     * strings exactly as the source returns them, so no parsing or range check happens here.
     */
    @Getter @Setter
    private int roomCount;
    @Getter @Setter
    private String floor;
    @Getter @Setter
    private String floors;
    @Getter @Setter
    private String furnitureType;
    @Getter @Setter
    private String houseType;
    @Getter @Setter
    private String parking;
    @Getter @Setter
    private String ceilingHeight;
    @Getter @Setter
    private String balcony;
    @Getter @Setter
    private String kitchenArea;
    @Getter @Setter
    private String livingArea;
    @Getter @Setter
    private String repair;
    @Getter @Setter
    private String sanitaryUnit;
    @Getter @Setter
    private String yearBuilt;

    /**
     * Each amenity flag defaults to false. Within this class, only the copy constructors and the
     * setIsX methods below change it.
     */
    private boolean isAnimals;
    private boolean isChildren;
    private boolean isClosedArea;
    private boolean isCondition;
    private boolean isElevator;
    private boolean isFurnitureInKitchen;
    private boolean isRefrigerator;
    private boolean isInternet;
    private boolean isTv;
    private boolean isWasher;

    /**
     * These accessors are written by hand rather than by Lombok, because Lombok would turn a
     * boolean field named isAnimals into isAnimals() and setAnimals(). Writing them out keeps the
     * getIsAnimals/setIsAnimals form that the source classes also use.
     */
    public boolean getIsAnimals() {
        return isAnimals;
    }

    public void setIsAnimals(boolean isAnimals) {
        this.isAnimals = isAnimals;
    }

    public boolean getIsChildren() {
        return isChildren;
    }

    public void setIsChildren(boolean isChildren) {
        this.isChildren = isChildren;
    }

    public boolean getIsClosedArea() {
        return isClosedArea;
    }

    public void setIsClosedArea(boolean isClosedArea) {
        this.isClosedArea = isClosedArea;
    }

    public boolean getIsCondition() {
        return isCondition;
    }

    public void setIsCondition(boolean isCondition) {
        this.isCondition = isCondition;
    }

    public boolean getIsElevator() {
        return isElevator;
    }

    public void setIsElevator(boolean isElevator) {
        this.isElevator = isElevator;
    }

    public boolean getIsFurnitureInKitchen() {
        return isFurnitureInKitchen;
    }

    public void setIsFurnitureInKitchen(boolean isFurnitureInKitchen) {
        this.isFurnitureInKitchen = isFurnitureInKitchen;
    }

    public boolean getIsRefrigerator() {
        return isRefrigerator;
    }

    public void setIsRefrigerator(boolean isRefrigerator) {
        this.isRefrigerator = isRefrigerator;
    }

    public boolean getIsInternet() {
        return isInternet;
    }

    public void setIsInternet(boolean isInternet) {
        this.isInternet = isInternet;
    }

    public boolean getIsTv() {
        return isTv;
    }

    public void setIsTv(boolean isTv) {
        this.isTv = isTv;
    }

    public boolean getIsWasher() {
        return isWasher;
    }

    public void setIsWasher(boolean isWasher) {
        this.isWasher = isWasher;
    }

    /**
     * Returns a fixed label for every instance whatever its field values, so callers can tell the
     * advert kind apart by string.
     */
    @Override
    public String getType() {
        return "rentApartment";
    }
}

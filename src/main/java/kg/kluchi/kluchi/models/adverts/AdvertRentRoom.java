/*
 * A room rental advert that adds room details to Advert and reports "rentRoom" as its IAdvert
 * type. An AdvertListItem constructor and an AdvertDao constructor each call the Advert
 * constructor first. Both then copy the rent duration, floor data, room attributes, sanitary unit,
 * build year and five amenity flags. The no-argument constructor leaves the strings null and the
 * flags false. Flags use hand-written getIsX/setIsX methods named like the source getters, and
 * strings use Lombok accessors.
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import lombok.Getter;
import lombok.Setter;

public class AdvertRentRoom extends Advert implements IAdvert {

    public AdvertRentRoom() {
    }

    /**
     * Copies a room from a list item after super(item) has set the shared fields. Unlike the
     * apartment constructors, this copies five amenity flags and no room count. A null item fails
     * on the first getter.
     */
    public AdvertRentRoom(AdvertListItem item) {
        super(item);
        durationRent = item.getDurationRent();
        floor = item.getFloor();
        floors = item.getFloors();
        furnitureInRoom = item.getFurnitureInRoom();
        roomArea = item.getRoomArea();
        roomInApartment = item.getRoomInApartment();
        roomInDeal = item.getRoomInDeal();
        sanitaryUnit = item.getSanitaryUnit();
        yearBuilt = item.getYearBuilt();
        isAnimals = item.getIsAnimals();
        isChildren = item.getIsChildren();
        isCondition = item.getIsCondition();
        isFurnitureInKitchen = item.getIsFurnitureInKitchen();
        isInternet = item.getIsInternet();
    }

    /**
     * Reads the same fields as the list-item constructor from a stored AdvertDao. Both lists must
     * change together, or the two sources will build different rooms.
     */
    public AdvertRentRoom(AdvertDao dao) {
        super(dao);
        durationRent = dao.getDurationRent();
        floor = dao.getFloor();
        floors = dao.getFloors();
        furnitureInRoom = dao.getFurnitureInRoom();
        roomArea = dao.getRoomArea();
        roomInApartment = dao.getRoomInApartment();
        roomInDeal = dao.getRoomInDeal();
        sanitaryUnit = dao.getSanitaryUnit();
        yearBuilt = dao.getYearBuilt();
        isAnimals = dao.getIsAnimals();
        isChildren = dao.getIsChildren();
        isCondition = dao.getIsCondition();
        isFurnitureInKitchen = dao.getIsFurnitureInKitchen();
        isInternet = dao.getIsInternet();
    }

    @Getter @Setter
    private String durationRent;
    @Getter @Setter
    private String floor;
    @Getter @Setter
    private String floors;
    /**
     * The room-specific attributes are strings stored as the source returns them, with no parsing
     * or validation here.
     */
    @Getter @Setter
    private String furnitureInRoom;
    @Getter @Setter
    private String roomArea;
    @Getter @Setter
    private String roomInApartment;
    @Getter @Setter
    private String roomInDeal;
    @Getter @Setter
    private String sanitaryUnit;
    @Getter @Setter
    private String yearBuilt;

    /**
     * These five flags default to false and change only through the constructors or the setters
     * below.
     */
    private boolean isAnimals;
    private boolean isChildren;
    private boolean isCondition;
    private boolean isFurnitureInKitchen;
    private boolean isInternet;

    /**
     * Written by hand so the accessor keeps the getIsAnimals form; Lombok would name a boolean
     * isAnimals field's getter isAnimals().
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

    public boolean getIsCondition() {
        return isCondition;
    }

    public void setIsCondition(boolean isCondition) {
        this.isCondition = isCondition;
    }

    public boolean getIsFurnitureInKitchen() {
        return isFurnitureInKitchen;
    }

    public void setIsFurnitureInKitchen(boolean isFurnitureInKitchen) {
        this.isFurnitureInKitchen = isFurnitureInKitchen;
    }

    public boolean getIsInternet() {
        return isInternet;
    }

    public void setIsInternet(boolean isInternet) {
        this.isInternet = isInternet;
    }

    /**
     * Returns the same label for every room advert, whatever its field values.
     */
    @Override
    public String getType() {
        return "rentRoom";
    }
}

/*
 * A house rental advert that adds house details to Advert and reports "rentHouse" as its IAdvert
 * type. It can be built from an AdvertListItem or from an AdvertDao. Both constructors call the
 * Advert constructor first, then copy the rent duration, floors, house and land areas, house type,
 * build year and eight boolean utility and house-form flags. The no-argument constructor leaves
 * the strings null and the flags false. Strings use Lombok accessors, while flags use hand-written
 * getIsX/setIsX pairs whose names match the source getters.
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import lombok.Getter;
import lombok.Setter;

public class AdvertRentHouse extends Advert implements IAdvert {

    public AdvertRentHouse() {
    }

    /**
     * Copies a house from a list item once super(item) has set the shared fields. A null item
     * fails on the first getter call.
     */
    public AdvertRentHouse(AdvertListItem item) {
        super(item);
        durationRent = item.getDurationRent();
        floors = item.getFloors();
        houseArea = item.getHouseArea();
        houseType = item.getHouseType();
        landArea = item.getLandArea();
        yearBuilt = item.getYearBuilt();
        // The eight flags are copied as plain booleans, so a value the source returns as false
        // stays indistinguishable from one that was never set.
        isElectricity = item.getIsElectricity();
        isGas = item.getIsGas();
        isHeating = item.getIsHeating();
        isPartHouse = item.getIsPartHouse();
        isPlumbing = item.getIsPlumbing();
        isSeparateHouse = item.getIsSeparateHouse();
        isSewerage = item.getIsSewerage();
        isTownHouse = item.getIsTownHouse();
    }

    /**
     * Same copy sequence as the list-item constructor, reading from a stored AdvertDao. Keep both
     * in step when adding fields.
     */
    public AdvertRentHouse(AdvertDao dao) {
        super(dao);
        durationRent = dao.getDurationRent();
        floors = dao.getFloors();
        houseArea = dao.getHouseArea();
        houseType = dao.getHouseType();
        landArea = dao.getLandArea();
        yearBuilt = dao.getYearBuilt();
        isElectricity = dao.getIsElectricity();
        isGas = dao.getIsGas();
        isHeating = dao.getIsHeating();
        isPartHouse = dao.getIsPartHouse();
        isPlumbing = dao.getIsPlumbing();
        isSeparateHouse = dao.getIsSeparateHouse();
        isSewerage = dao.getIsSewerage();
        isTownHouse = dao.getIsTownHouse();
    }

    @Getter @Setter
    private String durationRent;
    @Getter @Setter
    private String floors;
    /**
     * House and land areas are kept as strings exactly as the source provides them; nothing here
     * converts or checks them.
     */
    @Getter @Setter
    private String houseArea;
    @Getter @Setter
    private String houseType;
    @Getter @Setter
    private String landArea;
    @Getter @Setter
    private String yearBuilt;

    /**
     * Defaults are false. These flags change only through the constructors or the setIsX methods
     * below.
     */
    private boolean isElectricity;
    private boolean isGas;
    private boolean isHeating;
    private boolean isPartHouse;
    private boolean isPlumbing;
    private boolean isSeparateHouse;
    private boolean isSewerage;
    private boolean isTownHouse;

    /**
     * Written by hand so the names keep the is prefix; Lombok would produce isElectricity() and
     * setElectricity() for this boolean field.
     */
    public boolean getIsElectricity() {
        return isElectricity;
    }

    public void setIsElectricity(boolean isElectricity) {
        this.isElectricity = isElectricity;
    }

    public boolean getIsGas() {
        return isGas;
    }

    public void setIsGas(boolean isGas) {
        this.isGas = isGas;
    }

    public boolean getIsHeating() {
        return isHeating;
    }

    public void setIsHeating(boolean isHeating) {
        this.isHeating = isHeating;
    }

    public boolean getIsPartHouse() {
        return isPartHouse;
    }

    public void setIsPartHouse(boolean isPartHouse) {
        this.isPartHouse = isPartHouse;
    }

    public boolean getIsPlumbing() {
        return isPlumbing;
    }

    public void setIsPlumbing(boolean isPlumbing) {
        this.isPlumbing = isPlumbing;
    }

    public boolean getIsSeparateHouse() {
        return isSeparateHouse;
    }

    public void setIsSeparateHouse(boolean isSeparateHouse) {
        this.isSeparateHouse = isSeparateHouse;
    }

    public boolean getIsSewerage() {
        return isSewerage;
    }

    public void setIsSewerage(boolean isSewerage) {
        this.isSewerage = isSewerage;
    }

    public boolean getIsTownHouse() {
        return isTownHouse;
    }

    public void setIsTownHouse(boolean isTownHouse) {
        this.isTownHouse = isTownHouse;
    }

    /**
     * A constant label returned for every instance, independent of field values.
     */
    @Override
    public String getType() {
        return "rentHouse";
    }
}

/*
 * Apartment-for-sale advert model that extends the shared Advert base with apartment details:
 * areas, floor data, building and finish descriptors, a room count, and a set of yes/no amenity
 * and exchange flags. Each data constructor fills the base part through super and then copies
 * every apartment field one-to-one from its source, which is an AdvertListItem or an AdvertDao
 * record. The no-argument constructor leaves those fields at Java defaults so the setters can fill
 * them. Total area is not held here but passed to the inherited setTotalArea, so it lives wherever
 * Advert keeps it. getType reports the fixed kind key "sellApartment".
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;

public class AdvertSaleApartment extends Advert implements IAdvert {
    /**
     * Areas, floor, floor count, year, ceiling height and the other descriptors are kept as text
     * exactly as the source returns them. Nothing here parses or checks them, so a value such as
     * "5", an empty string or null passes through unchanged.
     */
    private String  livingArea,            // жилая площадь
                    kitchenArea,           // площадь кухни
                    floor,                 // этаж
                    floors,                // этажность
                    furnitureType,         // тип мебели
                    houseType,             // тип дома
                    repair,                // ремонт
                    parking,               // парковка
                    yearBuilt,             // год постройки
                    ceilingHeight,         // высота потолков
                    balcony,               // балкон
                    sanitaryUnit;          // санузел
    /**
     * Unlike the other details, the room count is a primitive int. It reads 0 after the
     * no-argument constructor, which cannot be told apart from a real zero.
     */
    private int     roomCount;             // количество комнат
    /**
     * Amenity and exchange flags are primitive booleans that default to false, so an unset flag
     * and an explicit "no" look the same.
     */
    private boolean isElevator,            // лифт
                    isInternet,            // интернет
                    isCondition,
                    isClosedArea,          // закрытая территория
                    isExchangeAuto,        // обмен авто
                    isExchangeHouse,       // обмен на дом
                    isFurnitureInKitchen,  // мебель в кухне
                    isHouseNotArended;     // Дом не сдан

    /**
     * Builds the advert from an AdvertListItem. super(item) fills the common advert fields first,
     * then each apartment field is copied from the getter of the same name, with no conversion or
     * fallback value.
     */
    public AdvertSaleApartment(AdvertListItem item) {
        super(item);
        // Total area goes through the inherited setter because this class declares no field of its
        // own for it. The house and room adverts, by contrast, keep a separate copy.
        setTotalArea(                           item.getTotalArea());
        this.livingArea =                       item.getLivingArea();
        this.kitchenArea =                      item.getKitchenArea();
        this.roomCount =                        item.getRoomCount();
        this.floor =                            item.getFloor();
        this.floors =                           item.getFloors();
        this.furnitureType =                    item.getFurnitureType();
        this.houseType =                        item.getHouseType();
        this.repair =                           item.getRepair();
        this.parking =                          item.getParking();
        this.yearBuilt =                        item.getYearBuilt();
        this.ceilingHeight =                    item.getCeilingHeight();
        this.balcony =                          item.getBalcony();
        this.sanitaryUnit =                     item.getSanitaryUnit();
        this.isElevator =                       item.getIsElevator();
        this.isInternet =                       item.getIsInternet();
        this.isCondition =                      item.getIsCondition();
        this.isClosedArea =                     item.getIsClosedArea();
        this.isExchangeAuto =                   item.getIsExchangeAuto();
        this.isExchangeHouse =                  item.getIsExchangeHouse();
        this.isFurnitureInKitchen =             item.getIsFurnitureInKitchen();
        this.isHouseNotArended =                item.getIsHouseNotArended();
    }

    /**
     * Does the same copy as the AdvertListItem constructor, field for field and in the same order,
     * but reads from an AdvertDao record. A new field must be added to both constructors, or one
     * source will leave it at its default.
     */
    public AdvertSaleApartment(AdvertDao realmResult) {
        super(realmResult);
        setTotalArea(                           realmResult.getTotalArea());
        this.livingArea =                       realmResult.getLivingArea();
        this.kitchenArea =                      realmResult.getKitchenArea();
        this.roomCount =                        realmResult.getRoomCount();
        this.floor =                            realmResult.getFloor();
        this.floors =                           realmResult.getFloors();
        this.furnitureType =                    realmResult.getFurnitureType();
        this.houseType =                        realmResult.getHouseType();
        this.repair =                           realmResult.getRepair();
        this.parking =                          realmResult.getParking();
        this.yearBuilt =                        realmResult.getYearBuilt();
        this.ceilingHeight =                    realmResult.getCeilingHeight();
        this.balcony =                          realmResult.getBalcony();
        this.sanitaryUnit =                     realmResult.getSanitaryUnit();
        this.isElevator =                       realmResult.getIsElevator();
        this.isInternet =                       realmResult.getIsInternet();
        this.isCondition =                      realmResult.getIsCondition();
        this.isClosedArea =                     realmResult.getIsClosedArea();
        this.isExchangeAuto =                   realmResult.getIsExchangeAuto();
        this.isExchangeHouse =                  realmResult.getIsExchangeHouse();
        this.isFurnitureInKitchen =             realmResult.getIsFurnitureInKitchen();
        this.isHouseNotArended =                realmResult.getIsHouseNotArended();
    }

    /**
     * Leaves every apartment field at its Java default (null text, 0 rooms, false flags) for the
     * caller to fill through the setters.
     */
    public AdvertSaleApartment() {
        super();
    }

    /**
     * Overrides the kind query with a constant key. The sibling sale classes return "sellArea",
     * "sellHouse", "sellOther" and "sellRoom", so this value must stay distinct from them.
     */
    @Override
    public String getType() {
        return "sellApartment";
    }

    /**
     * Boolean accessors use the getIs... form, matching the getIsElevator-style getters that both
     * constructors read from AdvertListItem and AdvertDao.
     */
    public boolean getIsElevator() {
        return isElevator;
    }

    public void setIsElevator(boolean isElevator) {
        this.isElevator = isElevator;
    }

    public String getRepair() {
        return repair;
    }

    public void setRepair(String repair) {
        this.repair = repair;
    }

    public String getKitchenArea() {
        return kitchenArea;
    }

    public void setKitchenArea(String kitchenArea) {
        this.kitchenArea = kitchenArea;
    }

    public int getRoomCount() {
        return roomCount;
    }

    /**
     * Accepts any int, including negatives, since no range check is made.
     */
    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getFurnitureType() {
        return furnitureType;
    }

    public void setFurnitureType(String furnitureType) {
        this.furnitureType = furnitureType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getParking() {
        return parking;
    }

    public void setParking(String parking) {
        this.parking = parking;
    }

    public boolean getIsInternet() {
        return isInternet;
    }

    public void setIsInternet(boolean isInternet) {
        this.isInternet = isInternet;
    }

    public boolean getIsCondition() {
        return isCondition;
    }

    public void setIsCondition(boolean isCondition) {
        this.isCondition = isCondition;
    }

    public boolean getIsClosedArea() {
        return isClosedArea;
    }

    public void setIsClosedArea(boolean isClosedArea) {
        this.isClosedArea = isClosedArea;
    }

    public String getBalcony() {
        return balcony;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public String getSanitaryUnit() {
        return sanitaryUnit;
    }

    public void setSanitaryUnit(String sanitaryUnit) {
        this.sanitaryUnit = sanitaryUnit;
    }

    public boolean getIsExchangeAuto() {
        return isExchangeAuto;
    }

    public void setIsExchangeAuto(boolean isExchangeAuto) {
        this.isExchangeAuto = isExchangeAuto;
    }

    public boolean getIsExchangeHouse() {
        return isExchangeHouse;
    }

    public void setIsExchangeHouse(boolean isExchangeHouse) {
        this.isExchangeHouse = isExchangeHouse;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public String getCeilingHeight() {
        return ceilingHeight;
    }

    public void setCeilingHeight(String ceilingHeight) {
        this.ceilingHeight = ceilingHeight;
    }

    public String getLivingArea() {
        return livingArea;
    }

    public void setLivingArea(String livingArea) {
        this.livingArea = livingArea;
    }

    /**
     * This flag is filled from the source's getIsHouseNotArended. The house advert keeps a flag
     * with the same field comment under the name isHouseNotCompleted, so the two classes do not
     * share one getter name for it.
     */
    public boolean getIsHouseNotArended() {
        return isHouseNotArended;
    }

    public void setIsHouseNotArended(boolean isHouseNotArended) {
        this.isHouseNotArended = isHouseNotArended;
    }

    public boolean getIsFurnitureInKitchen() {
        return isFurnitureInKitchen;
    }

    public void setIsFurnitureInKitchen(boolean isFurnitureInKitchen) {
        this.isFurnitureInKitchen = isFurnitureInKitchen;
    }
}

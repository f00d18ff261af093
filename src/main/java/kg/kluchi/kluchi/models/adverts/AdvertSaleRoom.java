/*
 * Room-for-sale advert model that adds room details to the Advert base: building descriptors,
 * rooms in the deal, floor data, ceiling height, total and kitchen areas, finish and furniture,
 * and amenity and exchange flags. Each data constructor runs super first and then copies every
 * room field one-to-one from an AdvertListItem or an AdvertDao record. The no-argument constructor
 * leaves those fields at defaults for the setters. Like the house advert, it keeps total area in
 * its own field behind overridden accessors. getType reports "sellRoom".
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;

public class AdvertSaleRoom extends Advert implements IAdvert {
    /**
     * All descriptive and numeric-looking values, including the number of rooms in the deal, are
     * kept as text. Unlike the apartment's int roomCount, roomInDeal can be null or any string,
     * and nothing here parses or checks it. The totalArea declared here is this class's own copy,
     * used by the overridden accessors.
     */
    private String  houseType,           // тип дома
                    yearBuilt,           // год постройки
                    roomInDeal,          // всего комнат в сделке
                    floor,               // этаж
                    floors,              // этажность
                    ceilingHeight,       // высота потолков
                    totalArea,           // общая площадь
                    kitchenArea,         // площадь кухни
                    balcony,             // балкон
                    sanitaryUnit,        // санузел
                    repair,              // ремонт
                    furnitureType;       // тип мебели
    /**
     * Primitive booleans that default to false, so an unset flag and an explicit "no" cannot be
     * told apart.
     */
    private boolean isInternet,          // интернет
                    isElevator,          // лифт
                    isFurnitureInKitchen,// мебель на кухне
                    isCondition,
                    isExchangeAuto,      // обмен на авто
                    isExchangeHouse;     // обмен на дом

    /**
     * Fills the common advert part via super(item), then copies each room field from the
     * AdvertListItem getter of the same name. Total area is assigned directly to this class's
     * field rather than through setTotalArea.
     */
    public AdvertSaleRoom(AdvertListItem item) {
        super(item);
        this.houseType =            item.getHouseType();
        this.yearBuilt =            item.getYearBuilt();
        this.roomInDeal =           item.getRoomInDeal();
        this.floor =                item.getFloor();
        this.floors =               item.getFloors();
        this.ceilingHeight =        item.getCeilingHeight();
        this.totalArea =            item.getTotalArea();
        this.kitchenArea =          item.getKitchenArea();
        this.balcony =              item.getBalcony();
        this.sanitaryUnit =         item.getSanitaryUnit();
        this.repair =               item.getRepair();
        this.furnitureType =        item.getFurnitureType();
        this.isInternet =           item.getIsInternet();
        this.isElevator =           item.getIsElevator();
        this.isFurnitureInKitchen = item.getIsFurnitureInKitchen();
        this.isCondition =          item.getIsCondition();
        this.isExchangeAuto =       item.getIsExchangeAuto();
        this.isExchangeHouse =      item.getIsExchangeHouse();
    }

    /**
     * Mirrors the AdvertListItem constructor for an AdvertDao record in the same field order. Both
     * constructors must be extended together when a room field is added.
     */
    public AdvertSaleRoom(AdvertDao realmResult) {
        super(realmResult);
        this.houseType =            realmResult.getHouseType();
        this.yearBuilt =            realmResult.getYearBuilt();
        this.roomInDeal =           realmResult.getRoomInDeal();
        this.floor =                realmResult.getFloor();
        this.floors =               realmResult.getFloors();
        this.ceilingHeight =        realmResult.getCeilingHeight();
        this.totalArea =            realmResult.getTotalArea();
        this.kitchenArea =          realmResult.getKitchenArea();
        this.balcony =              realmResult.getBalcony();
        this.sanitaryUnit =         realmResult.getSanitaryUnit();
        this.repair =               realmResult.getRepair();
        this.furnitureType =        realmResult.getFurnitureType();
        this.isInternet =           realmResult.getIsInternet();
        this.isElevator =           realmResult.getIsElevator();
        this.isFurnitureInKitchen = realmResult.getIsFurnitureInKitchen();
        this.isCondition =          realmResult.getIsCondition();
        this.isExchangeAuto =       realmResult.getIsExchangeAuto();
        this.isExchangeHouse =      realmResult.getIsExchangeHouse();
    }

    /**
     * Leaves every room field null or false until the setters fill it.
     */
    public AdvertSaleRoom() {
        super();
    }

    /**
     * Constant kind key that separates room adverts from the apartment, house, area and other sale
     * kinds.
     */
    @Override
    public String getType() {
        return "sellRoom";
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public String getRoomInDeal() {
        return roomInDeal;
    }

    /**
     * Accepts any string, with no check that it holds a number.
     */
    public void setRoomInDeal(String roomInDeal) {
        this.roomInDeal = roomInDeal;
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

    public String getCeilingHeight() {
        return ceilingHeight;
    }

    public void setCeilingHeight(String ceilingHeight) {
        this.ceilingHeight = ceilingHeight;
    }

    /**
     * Overrides the inherited getter to return this class's own field, so an Advert reference
     * reads the room's total area.
     */
    @Override
    public String getTotalArea() {
        return totalArea;
    }

    /**
     * Overrides the inherited setter to write this class's own field without calling the base
     * setter, keeping it paired with the getter above.
     */
    @Override
    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }

    public String getKitchenArea() {
        return kitchenArea;
    }

    public void setKitchenArea(String kitchenArea) {
        this.kitchenArea = kitchenArea;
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

    public String getRepair() {
        return repair;
    }

    public void setRepair(String repair) {
        this.repair = repair;
    }

    public String getFurnitureType() {
        return furnitureType;
    }

    public void setFurnitureType(String furnitureType) {
        this.furnitureType = furnitureType;
    }

    public boolean getIsInternet() {
        return isInternet;
    }

    public void setIsInternet(boolean isInternet) {
        this.isInternet = isInternet;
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

    public boolean getIsCondition() {
        return isCondition;
    }

    public void setIsCondition(boolean isCondition) {
        this.isCondition = isCondition;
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
}

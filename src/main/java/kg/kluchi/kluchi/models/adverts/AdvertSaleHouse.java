/*
 * House-for-sale advert model that adds house details to the Advert base: building descriptors,
 * house, land and total areas, and flags for gas, utilities, house form and exchange options. Each
 * data constructor runs super first and then copies every house field one-to-one from an
 * AdvertListItem or an AdvertDao record. The no-argument constructor leaves those fields at Java
 * defaults for the setters. Total area is held in this class's own field, and getTotalArea and
 * setTotalArea are overridden to use it, so a read through an Advert reference returns this copy.
 * getType reports "sellHouse".
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;

public class AdvertSaleHouse extends Advert implements IAdvert {
    /**
     * Areas, floor count and year are stored as text as received, with no parsing or range check.
     * The totalArea declared here is this class's own copy, read and written only by the
     * overridden accessors at the end of the class, so the field and those two methods must change
     * together.
     */
    private String  houseType,           // тип дома
                    yearBuilt,           // год постройки
                    floors,              // этажность
                    houseArea,           // площадь дома
                    landArea,            // площадь участка
                    totalArea,           // общая площадь
                    balcony;             // балкон
    /**
     * Flags are primitive booleans that default to false. The three house-form flags (separate,
     * part of a house, townhouse) are set independently, so nothing here prevents several of them,
     * or none, from being true.
     */
    private boolean isGas,               // газ на участке
                    isExchangeAuto,      // обмен авто
                    isExchangeHouse,     // обмен дом
                    isSeparateHouse,     // отдельно стоящий
                    isPartHouse,         // часть дома
                    isTownHouse,         // таунхаус
                    isHouseNotCompleted, // дом не сдан
                    isElectricity,       // электричество
                    isPlumbing,          // водопровод
                    isSewerage,          // канализация
                    isHeating;           // отопление

    /**
     * Fills the common advert part via super(item), then copies each house field from the
     * AdvertListItem getter of the same name. Total area is assigned straight to this class's
     * field rather than through setTotalArea.
     */
    public AdvertSaleHouse(AdvertListItem item) {
        super(item);
        this.houseType =            item.getHouseType();
        this.yearBuilt =            item.getYearBuilt();
        this.floors =               item.getFloors();
        this.houseArea =            item.getHouseArea();
        this.landArea =             item.getLandArea();
        this.totalArea =            item.getTotalArea();
        this.balcony =              item.getBalcony();
        this.isGas =                item.getIsGas();
        this.isExchangeAuto =       item.getIsExchangeAuto();
        this.isExchangeHouse =      item.getIsExchangeHouse();
        this.isSeparateHouse =      item.getIsSeparateHouse();
        this.isPartHouse =          item.getIsPartHouse();
        this.isTownHouse =          item.getIsTownHouse();
        this.isHouseNotCompleted =  item.getIsHouseNotCompleted();
        this.isElectricity =        item.getIsElectricity();
        this.isPlumbing =           item.getIsPlumbing();
        this.isSewerage =           item.getIsSewerage();
        this.isHeating =            item.getIsHeating();
    }

    /**
     * Mirrors the AdvertListItem constructor for an AdvertDao record, field for field. A field
     * added to one constructor must be added to the other, or that source will leave it at its
     * default.
     */
    public AdvertSaleHouse(AdvertDao realmResult) {
        super(realmResult);
        this.houseType =            realmResult.getHouseType();
        this.yearBuilt =            realmResult.getYearBuilt();
        this.floors =               realmResult.getFloors();
        this.houseArea =            realmResult.getHouseArea();
        this.landArea =             realmResult.getLandArea();
        this.totalArea =            realmResult.getTotalArea();
        this.balcony =              realmResult.getBalcony();
        this.isGas =                realmResult.getIsGas();
        this.isExchangeAuto =       realmResult.getIsExchangeAuto();
        this.isExchangeHouse =      realmResult.getIsExchangeHouse();
        this.isSeparateHouse =      realmResult.getIsSeparateHouse();
        this.isPartHouse =          realmResult.getIsPartHouse();
        this.isTownHouse =          realmResult.getIsTownHouse();
        this.isHouseNotCompleted =  realmResult.getIsHouseNotCompleted();
        this.isElectricity =        realmResult.getIsElectricity();
        this.isPlumbing =           realmResult.getIsPlumbing();
        this.isSewerage =           realmResult.getIsSewerage();
        this.isHeating =            realmResult.getIsHeating();
    }

    /**
     * Leaves every house field at its Java default (null text, false flags) for the setters to
     * fill.
     */
    public AdvertSaleHouse() {
        super();
    }

    /**
     * Constant kind key that separates house adverts from the sibling sale kinds.
     */
    @Override
    public String getType() {
        return "sellHouse";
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

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getBalcony() {
        return balcony;
    }

    public void setBalcony(String balcony) {
        this.balcony = balcony;
    }

    public boolean getIsGas() {
        return isGas;
    }

    public void setIsGas(boolean isGas) {
        this.isGas = isGas;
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

    public boolean getIsSeparateHouse() {
        return isSeparateHouse;
    }

    public void setIsSeparateHouse(boolean isSeparateHouse) {
        this.isSeparateHouse = isSeparateHouse;
    }

    public boolean getIsPartHouse() {
        return isPartHouse;
    }

    public void setIsPartHouse(boolean isPartHouse) {
        this.isPartHouse = isPartHouse;
    }

    public boolean getIsTownHouse() {
        return isTownHouse;
    }

    public void setIsTownHouse(boolean isTownHouse) {
        this.isTownHouse = isTownHouse;
    }

    /**
     * This flag is filled from the source's getIsHouseNotCompleted. The apartment advert carries a
     * flag with the same field comment under the name isHouseNotArended.
     */
    public boolean getIsHouseNotCompleted() {
        return isHouseNotCompleted;
    }

    public void setIsHouseNotCompleted(boolean isHouseNotCompleted) {
        this.isHouseNotCompleted = isHouseNotCompleted;
    }

    public boolean getIsElectricity() {
        return isElectricity;
    }

    public void setIsElectricity(boolean isElectricity) {
        this.isElectricity = isElectricity;
    }

    public boolean getIsPlumbing() {
        return isPlumbing;
    }

    public void setIsPlumbing(boolean isPlumbing) {
        this.isPlumbing = isPlumbing;
    }

    public boolean getIsSewerage() {
        return isSewerage;
    }

    public void setIsSewerage(boolean isSewerage) {
        this.isSewerage = isSewerage;
    }

    public boolean getIsHeating() {
        return isHeating;
    }

    public void setIsHeating(boolean isHeating) {
        this.isHeating = isHeating;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    /**
     * Overrides the inherited getter to return this class's own field, so code that holds the
     * object as an Advert sees the house's total area.
     */
    @Override
    public String getTotalArea() {
        return totalArea;
    }

    /**
     * Overrides the inherited setter to write this class's own field without calling the base
     * setter, which keeps reads through getTotalArea consistent with writes.
     */
    @Override
    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }
}

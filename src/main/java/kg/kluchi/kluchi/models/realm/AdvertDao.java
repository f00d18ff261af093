/*
 * Flattens every kind of property advert into one Realm-persisted record that can be stored
 * locally and read back. There is one constructor for each of the ten rent and sale advert types
 * and one for AdvertListItem. Each constructor first puts in an empty image list, a blank Video
 * and a blank PointRealm. It then copies the shared fields (id, owner, price, address, coordinates
 * and so on) plus the subset of detail fields that its source type carries. Fields a source type
 * does not supply keep Java defaults: null strings, 0 for ints and false for flags. Coordinates
 * and images are converted into Realm-storable forms on the way in, and back into plain Point and
 * List objects by their getters.
 */
package kg.kluchi.kluchi.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.Point;
import kg.kluchi.kluchi.models.Video;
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
 * Extending RealmObject makes Realm store each instance field as a column. That is why the
 * coordinates are held as PointRealm and the images as RealmList<String>, with getPoint/setPoint
 * and getImages/setImages converting to and from Point and List.
 */
public class AdvertDao extends RealmObject{
    /**
     * Realm requires this value to be unique among stored AdvertDao objects; every constructor
     * takes it straight from the source advert's getId(), so the source id decides which row the
     * record maps to.
     */
    @PrimaryKey
    private int id;

    /**
     * Copied from getUserId() of the source advert.
     */
    private String userId;
    /**
     * Copied unchanged from getObject() of the source advert; nothing in this class reads or
     * interprets the value.
     */
    private String object;

    /**
     * Set by every constructor from the source's getIsCommerce(), whatever the advert kind.
     */
    private boolean isCommerce;
    /**
     * Set by every constructor from getRent() of the source, so a sale advert stores whatever flag
     * its source reports rather than a value fixed by the constructor chosen.
     */
    private boolean rent;
    /**
     * Stored as a double and paired with currency; no conversion or rounding happens here.
     */
    private double price;

    private String description;
    /**
     * Filled from getCreationDate() of the source, so the field and getter names differ from the
     * source's; the text is stored as given, with no date parsing.
     */
    private String createDate;
    private String address;
    /**
     * Every constructor leaves this non-null: the default one puts in an empty PointRealm and the
     * others replace it with one built from the source's latitude and longitude.
     */
    private PointRealm point;
    private String phone;
    /**
     * Filled from the source's getCityId() and exposed as getCity(); the int is stored as is.
     */
    private int city;
    private String currency;
    /**
     * Assigned from getTotalArea() by every constructor, so unlike most detail fields it is filled
     * for all advert kinds.
     */
    private String totalArea;
    /**
     * Copied from the source's getViews(); this class never increments it.
     */
    private int views;

    //for rent
    private String durationRent;    //Срок ареды

    //for sale, rent
    private int roomCount;          //Количество комнат
    /**
     * Filled only by the rent apartment, rent room, sale apartment, sale room and list-item
     * constructors; house, area and other adverts leave it null.
     */
    private String floor;           //Этаж
    /**
     * Filled by the apartment, room and house constructors of both rent and sale, and by the
     * list-item one; area and other adverts leave it null.
     */
    private String floors;          //Этажей
    /**
     * Filled by rent apartment, sale apartment, sale room and list item; a rented room uses
     * furnitureInRoom instead.
     */
    private String furnitureType;   //Тип мебилировки
    /**
     * Left null only for rent room, rent area, rent other, sale area and sale other adverts.
     */
    private String houseType;       //Тип дома
    /**
     * Filled only by the rent apartment, sale apartment and list-item constructors.
     */
    private String parking;         //Паркинг
    private String ceilingHeight;   //Высота потолков
    /**
     * Filled by rent apartment, sale apartment, sale room, sale house and list item; a rented
     * house never sets it.
     */
    private String balcony;         //Балкон
    private String kitchenArea;     //Плошадь кухни
    /**
     * Filled only by the rent apartment, sale apartment and list-item constructors.
     */
    private String livingArea;      //Жилая плошадь
    private String repair;          //Ремонт
    /**
     * Filled by both apartment constructors, both room constructors and the list-item one.
     */
    private String sanitaryUnit;    //Санузел
    /**
     * Kept as a string, not a number; filled by both apartment, both room and both house
     * constructors plus the list-item one.
     */
    private String yearBuilt;       //год постоянки

    // Property Room
    private String roomArea;        //Площадь комнаты
    /**
     * Set by both room constructors; every other source leaves it null.
     */
    private String roomInDeal;      //Комнаты в сделке
    /**
     * Set only by the rent room constructor.
     */
    private String furnitureInRoom; //Мебел в комнате
    /**
     * Set only by the rent room constructor, as is roomArea above.
     */
    private String roomInApartment; //комнат в квартире

    // Property House
    private String houseArea;            //Площадь дома
    /**
     * Set only by the two house constructors, together with houseArea.
     */
    private String landArea;             //Площадь участка

    //for rent, sale
    private boolean isAnimals;           //С животными
    /**
     * Set, along with isAnimals, only by the rent apartment, rent room and list-item constructors;
     * every other kind stores false.
     */
    private boolean isChildren;          //С детьми
    /**
     * Set by rent apartment, sale apartment and list item only.
     */
    private boolean isClosedArea;        //Закрытая территория
    private boolean isCondition;         //Состояние
    /**
     * Set by rent apartment, sale apartment, sale room and list item only.
     */
    private boolean isElevator;          //Лифт
    private boolean isFurnitureInKitchen;//Мебел на кухне
    /**
     * Set, with isTv and isWasher, only by the rent apartment and list-item constructors.
     */
    private boolean isRefrigerator;      //Холодильник
    private boolean isInternet;          //Интернет
    private boolean isTv;                //Тв
    private boolean isWasher;            //Стиралная машина

    //for rent, sale
    private boolean isGas;               //Газ
    /**
     * This flag and isGas, isPartHouse, isPlumbing, isSeparateHouse, isSewerage and isTownHouse
     * are set only by the two house constructors; apartments and rooms store false for them.
     */
    private boolean isHeating;           //Отопление
    private boolean isPartHouse;           //Часть дома
    private boolean isPlumbing;        //Сантехника
    private boolean isSeparateHouse;     //Отельный дом
    private boolean isSewerage;          //Канализация
    private boolean isTownHouse;         //Таунхаус
    /**
     * Set, along with isExchangeHouse, only by the sale apartment, sale room and sale house
     * constructors; rent adverts always store false.
     */
    private boolean isExchangeAuto;      //Обмен на авто
    private boolean isExchangeHouse;     //Обмен на квартиру
    /**
     * Set only by the sale apartment constructor.
     */
    private boolean isHouseNotArended;   //Дом не сдается
    /**
     * Set only by the sale house constructor.
     */
    private boolean isHouseNotCompleted; //Дом не доделан

    /**
     * Set only by the two house constructors, like the utility flags above.
     */
    private boolean isElectricity;           //Электроэнергия

    /**
     * Every constructor first puts in a new Video and then replaces it with the reference returned
     * by the source's getVideo(), so the field ends up holding whatever that getter gives back.
     */
    private Video video;

    /**
     * Kept as a RealmList so Realm can persist the strings; callers never see this list directly,
     * because getImages returns an ArrayList built from it and setImages swaps in a new RealmList.
     */
    private RealmList<String> images;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads stored
     * records. It starts with an empty image list, a blank Video and a blank PointRealm, so
     * getImages and getPoint work on a fresh object before any setter is called.
     */
    public AdvertDao() {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();
    }

    /* rent */
    public AdvertDao(AdvertRentApartment advertRentApartment){
        // Maps a rent-apartment advert, the widest of the rent types: the apartment details, the
        // rental-comfort flags (animals, children, fridge, TV, washer) and the rental duration.
        // Room-only and house-only fields stay null or false. The source must return non-null
        // getPoint() and getImages(), because both are dereferenced without checks and a null
        // would throw NullPointerException out of the constructor.
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.totalArea = advertRentApartment.getTotalArea();
        this.durationRent = advertRentApartment.getDurationRent();
        this.roomCount = advertRentApartment.getRoomCount();
        this.floor = advertRentApartment.getFloor();
        this.floors = advertRentApartment.getFloors();
        this.furnitureType = advertRentApartment.getFurnitureType();
        this.houseType = advertRentApartment.getHouseType();
        this.parking = advertRentApartment.getParking();
        this.ceilingHeight = advertRentApartment.getCeilingHeight();
        this.balcony = advertRentApartment.getBalcony();
        this.kitchenArea = advertRentApartment.getKitchenArea();
        this.livingArea = advertRentApartment.getLivingArea();
        this.repair = advertRentApartment.getRepair();
        this.sanitaryUnit = advertRentApartment.getSanitaryUnit();
        this.yearBuilt = advertRentApartment.getYearBuilt();
        this.isAnimals = advertRentApartment.getIsAnimals();
        this.isChildren = advertRentApartment.getIsChildren();
        this.isClosedArea = advertRentApartment.getIsClosedArea();
        this.isCondition = advertRentApartment.getIsCondition();
        this.isElevator = advertRentApartment.getIsElevator();
        this.isFurnitureInKitchen = advertRentApartment.getIsFurnitureInKitchen();
        this.isRefrigerator = advertRentApartment.getIsRefrigerator();
        this.isInternet = advertRentApartment.getIsInternet();
        this.isTv = advertRentApartment.getIsTv();
        this.isWasher = advertRentApartment.getIsWasher();
        this.id = advertRentApartment.getId();
        this.userId = advertRentApartment.getUserId();
        this.object = advertRentApartment.getObject();
        this.rent = advertRentApartment.getRent();
        this.price = advertRentApartment.getPrice();
        this.description = advertRentApartment.getDescription();
        this.createDate = advertRentApartment.getCreationDate();
        this.address = advertRentApartment.getAddress();
        // Builds a new PointRealm from the source's Point instead of storing that Point, because
        // the field must hold the Realm-storable type; for example, a Point with lat 42.87 and lng
        // 74.59 becomes PointRealm(42.87, 74.59).
        this.point = new PointRealm(advertRentApartment.getPoint().getLat(), advertRentApartment.getPoint().getLng());
        this.phone = advertRentApartment.getPhone();
        this.city = advertRentApartment.getCityId();
        this.currency = advertRentApartment.getCurrency();
        this.totalArea = advertRentApartment.getTotalArea();
        this.views = advertRentApartment.getViews();
        this.isCommerce = advertRentApartment.getIsCommerce();
        // Goes through setImages so the source list is copied element by element into a fresh
        // RealmList, replacing the empty one put in above.
        this.setImages(advertRentApartment.getImages());
        this.video = advertRentApartment.getVideo();

    }

    /**
     * Maps a rent-room advert: room area, rooms in the deal and in the apartment, furniture in the
     * room, duration and a few comfort flags. Apartment-only fields such as roomCount, parking and
     * livingArea stay at their defaults. As with the other typed constructors, a null point or
     * image list from the source throws NullPointerException.
     */
    public AdvertDao(AdvertRentRoom advertRentRoom) {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.durationRent = advertRentRoom.getDurationRent();
        this.floor = advertRentRoom.getFloor();
        this.floors = advertRentRoom.getFloors();
        this.furnitureInRoom = advertRentRoom.getFurnitureInRoom();
        this.roomArea = advertRentRoom.getRoomArea();
        this.roomInApartment = advertRentRoom.getRoomInApartment();
        this.roomInDeal = advertRentRoom.getRoomInDeal();
        this.sanitaryUnit = advertRentRoom.getSanitaryUnit();
        this.yearBuilt = advertRentRoom.getYearBuilt();
        this.isAnimals = advertRentRoom.getIsAnimals();
        this.isChildren = advertRentRoom.getIsChildren();
        this.isCondition = advertRentRoom.getIsCondition();
        this.isFurnitureInKitchen = advertRentRoom.getIsFurnitureInKitchen();
        this.isInternet = advertRentRoom.getIsInternet();
        this.id = advertRentRoom.getId();
        this.userId = advertRentRoom.getUserId();
        this.object = advertRentRoom.getObject();
        this.rent = advertRentRoom.getRent();
        this.price = advertRentRoom.getPrice();
        this.description = advertRentRoom.getDescription();
        this.createDate = advertRentRoom.getCreationDate();
        this.address = advertRentRoom.getAddress();
        this.point = new PointRealm(advertRentRoom.getPoint().getLat(), advertRentRoom.getPoint().getLng());
        this.phone = advertRentRoom.getPhone();
        this.city = advertRentRoom.getCityId();
        this.currency = advertRentRoom.getCurrency();
        this.totalArea = advertRentRoom.getTotalArea();
        this.views = advertRentRoom.getViews();
        this.isCommerce = advertRentRoom.getIsCommerce();
        this.setImages(advertRentRoom.getImages());
        this.video = advertRentRoom.getVideo();

    }

    /**
     * Maps a rent-house advert: house and land area, floors, house type, build year and the
     * utility and house-form flags (gas, heating, plumbing, sewerage, electricity, townhouse, part
     * or separate house). Floor, roomCount and the apartment comfort flags stay at defaults.
     */
    public AdvertDao(AdvertRentHouse advertRentHouse){
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.durationRent = advertRentHouse.getDurationRent();
        this.floors = advertRentHouse.getFloors();
        this.houseArea = advertRentHouse.getHouseArea();
        this.houseType = advertRentHouse.getHouseType();
        this.landArea = advertRentHouse.getLandArea();
        this.yearBuilt = advertRentHouse.getYearBuilt();
        this.isElectricity = advertRentHouse.getIsElectricity();
        this.isGas = advertRentHouse.getIsGas();
        this.isHeating = advertRentHouse.getIsHeating();
        this.isPartHouse = advertRentHouse.getIsPartHouse();
        this.isPlumbing = advertRentHouse.getIsPlumbing();
        this.isSeparateHouse = advertRentHouse.getIsSeparateHouse();
        this.isSewerage = advertRentHouse.getIsSewerage();
        this.isTownHouse = advertRentHouse.getIsTownHouse();
        this.id = advertRentHouse.getId();
        this.userId = advertRentHouse.getUserId();
        this.object = advertRentHouse.getObject();
        this.rent = advertRentHouse.getRent();
        this.price = advertRentHouse.getPrice();
        this.description = advertRentHouse.getDescription();
        this.createDate = advertRentHouse.getCreationDate();
        this.address = advertRentHouse.getAddress();
        this.point = new PointRealm(advertRentHouse.getPoint().getLat(), advertRentHouse.getPoint().getLng());
        this.phone = advertRentHouse.getPhone();
        this.city = advertRentHouse.getCityId();
        this.currency = advertRentHouse.getCurrency();
        this.totalArea = advertRentHouse.getTotalArea();
        this.views = advertRentHouse.getViews();
        this.isCommerce = advertRentHouse.getIsCommerce();
        this.setImages(advertRentHouse.getImages());
        this.video = advertRentHouse.getVideo();
    }

    /**
     * Maps a rent-area advert, which adds only the rental duration to the shared fields; every
     * apartment, room and house detail stays null, 0 or false.
     */
    public AdvertDao(AdvertRentArea advertRentArea) {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.durationRent = advertRentArea.getDurationRent();
        this.id = advertRentArea.getId();
        this.userId = advertRentArea.getUserId();
        this.object = advertRentArea.getObject();
        this.rent = advertRentArea.getRent();
        this.price = advertRentArea.getPrice();
        this.description = advertRentArea.getDescription();
        this.createDate = advertRentArea.getCreationDate();
        this.address = advertRentArea.getAddress();
        this.point = new PointRealm(advertRentArea.getPoint().getLat(), advertRentArea.getPoint().getLng());
        this.phone = advertRentArea.getPhone();
        this.city = advertRentArea.getCityId();
        this.currency = advertRentArea.getCurrency();
        this.totalArea = advertRentArea.getTotalArea();
        this.views = advertRentArea.getViews();
        this.isCommerce = advertRentArea.getIsCommerce();
        this.setImages(advertRentArea.getImages());
        this.video = advertRentArea.getVideo();
    }

    /**
     * Maps a rent-other advert exactly as the rent-area constructor does: the shared fields plus
     * durationRent and nothing else.
     */
    public AdvertDao(AdvertRentOther advertRentOther) {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.durationRent = advertRentOther.getDurationRent();
        this.id = advertRentOther.getId();
        this.userId = advertRentOther.getUserId();
        this.object = advertRentOther.getObject();
        this.rent = advertRentOther.getRent();
        this.price = advertRentOther.getPrice();
        this.description = advertRentOther.getDescription();
        this.createDate = advertRentOther.getCreationDate();
        this.address = advertRentOther.getAddress();
        this.point = new PointRealm(advertRentOther.getPoint().getLat(), advertRentOther.getPoint().getLng());
        this.phone = advertRentOther.getPhone();
        this.city = advertRentOther.getCityId();
        this.currency = advertRentOther.getCurrency();
        this.totalArea = advertRentOther.getTotalArea();
        this.views = advertRentOther.getViews();
        this.isCommerce = advertRentOther.getIsCommerce();
        this.setImages(advertRentOther.getImages());
        this.video = advertRentOther.getVideo();
    }

    /* sale */
    public AdvertDao(AdvertSaleApartment advertSaleApartment) {
        // Maps a sale-apartment advert: the same apartment details as the rent version minus the
        // rental-comfort flags and duration, plus the exchange flags and isHouseNotArended, which
        // no other typed constructor sets. durationRent stays null.
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.totalArea = advertSaleApartment.getTotalArea();
        this.livingArea = advertSaleApartment.getLivingArea();
        this.kitchenArea = advertSaleApartment.getKitchenArea();
        this.roomCount = advertSaleApartment.getRoomCount();
        this.floor = advertSaleApartment.getFloor();
        this.floors = advertSaleApartment.getFloors();
        this.furnitureType = advertSaleApartment.getFurnitureType();
        this.houseType = advertSaleApartment.getHouseType();
        this.repair = advertSaleApartment.getRepair();
        this.parking = advertSaleApartment.getParking();
        this.yearBuilt = advertSaleApartment.getYearBuilt();
        this.ceilingHeight = advertSaleApartment.getCeilingHeight();
        this.balcony = advertSaleApartment.getBalcony();
        this.sanitaryUnit = advertSaleApartment.getSanitaryUnit();
        this.isElevator = advertSaleApartment.getIsElevator();
        this.isInternet = advertSaleApartment.getIsInternet();
        this.isCondition = advertSaleApartment.getIsCondition();
        this.isClosedArea = advertSaleApartment.getIsClosedArea();
        this.isExchangeAuto = advertSaleApartment.getIsExchangeAuto();
        this.isExchangeHouse = advertSaleApartment.getIsExchangeHouse();
        this.isFurnitureInKitchen = advertSaleApartment.getIsFurnitureInKitchen();
        this.isHouseNotArended = advertSaleApartment.getIsHouseNotArended();
        this.id = advertSaleApartment.getId();
        this.userId = advertSaleApartment.getUserId();
        this.object = advertSaleApartment.getObject();
        this.rent = advertSaleApartment.getRent();
        this.price = advertSaleApartment.getPrice();
        this.description = advertSaleApartment.getDescription();
        this.createDate = advertSaleApartment.getCreationDate();
        this.address = advertSaleApartment.getAddress();
        this.point = new PointRealm(advertSaleApartment.getPoint().getLat(), advertSaleApartment.getPoint().getLng());
        this.phone = advertSaleApartment.getPhone();
        this.city = advertSaleApartment.getCityId();
        this.currency = advertSaleApartment.getCurrency();
        this.totalArea = advertSaleApartment.getTotalArea();
        this.views = advertSaleApartment.getViews();
        this.isCommerce = advertSaleApartment.getIsCommerce();
        this.setImages(advertSaleApartment.getImages());
        this.video = advertSaleApartment.getVideo();
    }

    /**
     * Maps a sale-room advert. Unlike the rent room it carries apartment-style details (kitchen
     * area, balcony, repair, ceiling height, furniture type) and the exchange flags, but no room
     * area, roomInApartment or furnitureInRoom, so those stay null.
     */
    public AdvertDao(AdvertSaleRoom advertSaleRoom) {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.houseType = advertSaleRoom.getHouseType();
        this.yearBuilt = advertSaleRoom.getYearBuilt();
        this.roomInDeal = advertSaleRoom.getRoomInDeal();
        this.floor = advertSaleRoom.getFloor();
        this.floors = advertSaleRoom.getFloors();
        this.ceilingHeight = advertSaleRoom.getCeilingHeight();
        this.totalArea = advertSaleRoom.getTotalArea();
        this.kitchenArea = advertSaleRoom.getKitchenArea();
        this.balcony = advertSaleRoom.getBalcony();
        this.sanitaryUnit = advertSaleRoom.getSanitaryUnit();
        this.repair = advertSaleRoom.getRepair();
        this.furnitureType = advertSaleRoom.getFurnitureType();
        this.isInternet = advertSaleRoom.getIsInternet();
        this.isElevator = advertSaleRoom.getIsElevator();
        this.isFurnitureInKitchen = advertSaleRoom.getIsFurnitureInKitchen();
        this.isCondition = advertSaleRoom.getIsCondition();
        this.isExchangeAuto = advertSaleRoom.getIsExchangeAuto();
        this.isExchangeHouse = advertSaleRoom.getIsExchangeHouse();
        this.id = advertSaleRoom.getId();
        this.userId = advertSaleRoom.getUserId();
        this.object = advertSaleRoom.getObject();
        this.rent = advertSaleRoom.getRent();
        this.price = advertSaleRoom.getPrice();
        this.description = advertSaleRoom.getDescription();
        this.createDate = advertSaleRoom.getCreationDate();
        this.address = advertSaleRoom.getAddress();
        this.point = new PointRealm(advertSaleRoom.getPoint().getLat(), advertSaleRoom.getPoint().getLng());
        this.phone = advertSaleRoom.getPhone();
        this.city = advertSaleRoom.getCityId();
        this.currency = advertSaleRoom.getCurrency();
        this.totalArea = advertSaleRoom.getTotalArea();
        this.views = advertSaleRoom.getViews();
        this.isCommerce = advertSaleRoom.getIsCommerce();
        this.setImages(advertSaleRoom.getImages());
        this.video = advertSaleRoom.getVideo();
    }

    /**
     * Maps a sale-house advert: the house and land areas, balcony, the utility and house-form
     * flags, the exchange flags and isHouseNotCompleted. No other constructor sets
     * isHouseNotCompleted.
     */
    public AdvertDao(AdvertSaleHouse advertSaleHouse){
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.houseType = advertSaleHouse.getHouseType();
        this.yearBuilt = advertSaleHouse.getYearBuilt();
        this.floors = advertSaleHouse.getFloors();
        this.houseArea = advertSaleHouse.getHouseArea();
        this.landArea = advertSaleHouse.getLandArea();
        this.totalArea = advertSaleHouse.getTotalArea();
        this.balcony = advertSaleHouse.getBalcony();
        this.isGas = advertSaleHouse.getIsGas();
        this.isExchangeAuto = advertSaleHouse.getIsExchangeAuto();
        this.isExchangeHouse = advertSaleHouse.getIsExchangeHouse();
        this.isSeparateHouse = advertSaleHouse.getIsSeparateHouse();
        this.isPartHouse = advertSaleHouse.getIsPartHouse();
        this.isTownHouse = advertSaleHouse.getIsTownHouse();
        this.isHouseNotCompleted = advertSaleHouse.getIsHouseNotCompleted();
        this.isElectricity = advertSaleHouse.getIsElectricity();
        this.isPlumbing = advertSaleHouse.getIsPlumbing();
        this.isSewerage = advertSaleHouse.getIsSewerage();
        this.isHeating = advertSaleHouse.getIsHeating();
        this.id = advertSaleHouse.getId();
        this.userId = advertSaleHouse.getUserId();
        this.object = advertSaleHouse.getObject();
        this.rent = advertSaleHouse.getRent();
        this.price = advertSaleHouse.getPrice();
        this.description = advertSaleHouse.getDescription();
        this.createDate = advertSaleHouse.getCreationDate();
        this.address = advertSaleHouse.getAddress();
        this.point = new PointRealm(advertSaleHouse.getPoint().getLat(), advertSaleHouse.getPoint().getLng());
        this.phone = advertSaleHouse.getPhone();
        this.city = advertSaleHouse.getCityId();
        this.currency = advertSaleHouse.getCurrency();
        this.totalArea = advertSaleHouse.getTotalArea();
        this.views = advertSaleHouse.getViews();
        this.isCommerce = advertSaleHouse.getIsCommerce();
        this.setImages(advertSaleHouse.getImages());
        this.video = advertSaleHouse.getVideo();
    }

    /**
     * Maps a sale-area advert using only the shared fields. No detail field, not even
     * durationRent, is set, so all of them stay at defaults.
     */
    public AdvertDao(AdvertSaleArea advertSaleArea) {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.id = advertSaleArea.getId();
        this.userId = advertSaleArea.getUserId();
        this.object = advertSaleArea.getObject();
        this.rent = advertSaleArea.getRent();
        this.price = advertSaleArea.getPrice();
        this.description = advertSaleArea.getDescription();
        this.createDate = advertSaleArea.getCreationDate();
        this.address = advertSaleArea.getAddress();
        this.point = new PointRealm(advertSaleArea.getPoint().getLat(), advertSaleArea.getPoint().getLng());
        this.phone = advertSaleArea.getPhone();
        this.city = advertSaleArea.getCityId();
        this.currency = advertSaleArea.getCurrency();
        this.totalArea = advertSaleArea.getTotalArea();
        this.views = advertSaleArea.getViews();
        this.isCommerce = advertSaleArea.getIsCommerce();
        this.setImages(advertSaleArea.getImages());
        this.video = advertSaleArea.getVideo();
    }

    /**
     * Maps a sale-other advert exactly as the sale-area constructor does, with shared fields only.
     */
    public AdvertDao(AdvertSaleOther advertSaleOther) {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.id = advertSaleOther.getId();
        this.userId = advertSaleOther.getUserId();
        this.object = advertSaleOther.getObject();
        this.rent = advertSaleOther.getRent();
        this.price = advertSaleOther.getPrice();
        this.description = advertSaleOther.getDescription();
        this.createDate = advertSaleOther.getCreationDate();
        this.address = advertSaleOther.getAddress();
        this.point = new PointRealm(advertSaleOther.getPoint().getLat(), advertSaleOther.getPoint().getLng());
        this.phone = advertSaleOther.getPhone();
        this.city = advertSaleOther.getCityId();
        this.currency = advertSaleOther.getCurrency();
        this.totalArea = advertSaleOther.getTotalArea();
        this.views = advertSaleOther.getViews();
        this.isCommerce = advertSaleOther.getIsCommerce();
        this.setImages(advertSaleOther.getImages());
        this.video = advertSaleOther.getVideo();
    }

    /**
     * Maps a list item, copying the same detail set as the rent-apartment constructor (apartment
     * details, comfort flags and duration). Room-only, house-only and sale-only fields stay at
     * defaults. It is the only constructor that accepts a null image list; its point must still be
     * non-null.
     */
    public AdvertDao(AdvertListItem item) {
        this.images = new RealmList<>();
        this.video = new Video();
        this.point = new PointRealm();

        this.totalArea = item.getTotalArea();
        this.durationRent = item.getDurationRent();
        this.roomCount = item.getRoomCount();
        this.floor = item.getFloor();
        this.floors = item.getFloors();
        this.furnitureType = item.getFurnitureType();
        this.houseType = item.getHouseType();
        this.parking = item.getParking();
        this.ceilingHeight = item.getCeilingHeight();
        this.balcony = item.getBalcony();
        this.kitchenArea = item.getKitchenArea();
        this.livingArea = item.getLivingArea();
        this.repair = item.getRepair();
        this.sanitaryUnit = item.getSanitaryUnit();
        this.yearBuilt = item.getYearBuilt();
        this.isAnimals = item.getIsAnimals();
        this.isChildren = item.getIsChildren();
        this.isClosedArea = item.getIsClosedArea();
        this.isCondition = item.getIsCondition();
        this.isElevator = item.getIsElevator();
        this.isFurnitureInKitchen = item.getIsFurnitureInKitchen();
        this.isRefrigerator = item.getIsRefrigerator();
        this.isInternet = item.getIsInternet();
        this.isTv = item.getIsTv();
        this.isWasher = item.getIsWasher();
        this.id = item.getId();
        this.userId = item.getUserId();
        this.object = item.getObject();
        this.rent = item.getRent();
        this.price = item.getPrice();
        this.description = item.getDescription();
        this.createDate = item.getCreationDate();
        this.address = item.getAddress();
        this.point = new PointRealm(item.getPoint().getLat(), item.getPoint().getLng());
        this.phone = item.getPhone();
        this.city = item.getCityId();
        this.currency = item.getCurrency();
        this.totalArea = item.getTotalArea();
        this.views = item.getViews();
        this.isCommerce = item.getIsCommerce();
        // With a null list the empty RealmList from the start of the constructor is kept, so the
        // stored record has no images instead of setImages throwing on the null.
        if (item.getImages()!= null) {
            this.setImages(item.getImages());
        }
        // A null video from the item replaces the placeholder Video, because the assignment is not
        // guarded like the images are.
        this.video = item.getVideo();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    /**
     * Named getRent rather than isRent; code that maps these objects by getter names depends on
     * this spelling matching the source adverts' getRent().
     */
    public boolean getRent() {
        return rent;
    }

    public void setRent(boolean rent) {
        this.rent = rent;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the text copied from the source's getCreationDate(); no parsing or formatting
     * happens here.
     */
    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Rebuilds a plain Point from the stored PointRealm on each call, so changes to the returned
     * Point never reach the stored coordinates. Call setPoint to change them.
     */
    public Point getPoint() {
        try {
            // If reading the coordinates throws, for example because point is null on a record
            // that was never given one, control drops to the catch below instead of propagating.
            return new Point(this.point.getLat(), this.point.getLng());
        }catch (Exception e) {
            e.printStackTrace();
            // Falls back to a Point made by its no-argument constructor after printing the stack
            // trace, so callers get an object rather than an exception and cannot tell a failed
            // read from a real point.
            return new Point();
        }
    }

    /**
     * Replaces the stored PointRealm with a new one instead of changing the old one's fields. A
     * null argument throws NullPointerException, because point.getLat() is called unguarded.
     */
    public void setPoint(Point point) {
        this.point = new PointRealm(point.getLat(), point.getLng());
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the int taken from the source's getCityId(); no lookup of a city name is done here.
     */
    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTotalArea() {
        return totalArea;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }

    public String getDurationRent() {
        return durationRent;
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

    public String getCeilingHeight() {
        return ceilingHeight;
    }

    public void setCeilingHeight(String ceilingHeight) {
        this.ceilingHeight = ceilingHeight;
    }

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

    public String getSanitaryUnit() {
        return sanitaryUnit;
    }

    public void setSanitaryUnit(String sanitaryUnit) {
        this.sanitaryUnit = sanitaryUnit;
    }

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

    public String getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(String yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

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

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public boolean getIsCommerce() {
        return isCommerce;
    }

    public void setIsCommerce(boolean isCommerce) {
        this.isCommerce = isCommerce;
    }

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

    public boolean getIsHouseNotArended() {
        return isHouseNotArended;
    }

    public void setIsHouseNotArended(boolean isHouseNotArended) {
        this.isHouseNotArended = isHouseNotArended;
    }

    public boolean getIsHouseNotCompleted() {
        return isHouseNotCompleted;
    }

    public void setIsHouseNotCompleted(boolean isHouseNotCompleted) {
        this.isHouseNotCompleted = isHouseNotCompleted;
    }

    /**
     * Returns a new ArrayList holding the stored strings in the same order, so adding to or
     * removing from the result leaves the persisted RealmList unchanged. An empty RealmList gives
     * an empty list, never null.
     */
    public List<String> getImages() {
        List<String> strings = new ArrayList<>();
        // Copies one element at a time because the caller gets a java.util.List, not the RealmList
        // itself; duplicate entries are copied as they are.
        for (String str: this.images){
            strings.add(str);
        }
        return strings;
    }

    /**
     * Builds a fresh RealmList from the given strings and swaps it in whole, so the old list is
     * dropped rather than cleared. A null argument throws NullPointerException in the loop; only
     * the AdvertListItem constructor checks for null before calling.
     */
    public void setImages(List<String> images) {
        RealmList<String> r = new RealmList<>();
        // Keeps order and duplicates: for example ["a.jpg", "a.jpg", "b.jpg"] is stored as three
        // entries in that order. Null elements are passed to RealmList.add as they are.
        for (String s: images) {
            r.add(s);
        }
        // Assigned only after the loop finishes, so an exception while copying leaves the previous
        // image list in place.
        this.images = r;
    }
}

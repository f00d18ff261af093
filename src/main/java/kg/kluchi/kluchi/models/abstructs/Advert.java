/*
 * The common advert record, filled from JSON, copied from another advert, or built from a stored
 * AdvertDao. Lombok generates the annotated getters and setters. rent and isCommerce have
 * hand-written accessors instead, and isCommerce has no setter, so only the constructors set it.
 * The copy constructor assigns references, so the copy shares the original's images list, Point
 * and Video.
 */
package kg.kluchi.kluchi.models.abstructs;

import java.util.List;

import kg.kluchi.kluchi.models.Point;
import kg.kluchi.kluchi.models.Video;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import lombok.Getter;
import lombok.Setter;

/**
 * Fields shared by every advert; the field names are the JSON keys. AdvertSaleHouse and
 * AdvertSaleRoom declare their own totalArea, so Gson cannot map those two classes.
 */
public class Advert {

    @Getter @Setter
    private int id;
    @Getter
    private String userId;
    @Getter @Setter
    private String advertType;
    @Getter @Setter
    private String object;
    /**
     * getRent and getIsRent both read this field, so either accessor name returns the same value.
     */
    private boolean rent;
    private boolean isCommerce;
    @Getter @Setter
    private double price;
    @Getter @Setter
    private String currency;
    @Getter
    private String description;
    @Getter @Setter
    private String otherName;
    @Getter @Setter
    private String creationDate;
    @Getter @Setter
    private String address;
    @Getter @Setter
    private Point point;
    @Getter
    private String phone;
    @Getter @Setter
    private int cityId;
    @Getter @Setter
    private int views;
    @Getter @Setter
    private List<String> images;
    @Getter @Setter
    private Video video;
    /**
     * The copy constructors skip this field. A subclass that needs it must set it.
     */
    @Getter @Setter
    private String totalArea;

    public Advert() {
    }

    /**
     * Copies the shared fields except totalArea, which the subclasses copy themselves.
     */
    public Advert(Advert advert) {
        // A shallow field-by-field copy: mutable members such as images stay shared with the
        // source advert.
        id = advert.id;
        userId = advert.userId;
        advertType = advert.advertType;
        object = advert.object;
        rent = advert.rent;
        isCommerce = advert.isCommerce;
        price = advert.price;
        currency = advert.currency;
        description = advert.description;
        otherName = advert.otherName;
        creationDate = advert.creationDate;
        address = advert.address;
        point = advert.point;
        phone = advert.phone;
        cityId = advert.cityId;
        views = advert.views;
        images = advert.images;
        video = advert.video;
    }

    /**
     * Copies what a stored favourite holds, except totalArea, which the subclasses copy themselves.
     */
    public Advert(AdvertDao dao) {
        // advertType and otherName are never set here and stay null, like totalArea. creationDate
        // comes from getCreateDate and cityId from getCity.
        id = dao.getId();
        userId = dao.getUserId();
        object = dao.getObject();
        rent = dao.getRent();
        isCommerce = dao.getIsCommerce();
        price = dao.getPrice();
        currency = dao.getCurrency();
        description = dao.getDescription();
        creationDate = dao.getCreateDate();
        address = dao.getAddress();
        point = dao.getPoint();
        phone = dao.getPhone();
        cityId = dao.getCity();
        views = dao.getViews();
        images = dao.getImages();
        video = dao.getVideo();
    }

    public boolean getRent() {
        return rent;
    }

    /**
     * Same flag as getRent.
     */
    public boolean getIsRent() {
        return rent;
    }

    public void setRent(boolean rent) {
        this.rent = rent;
    }

    /**
     * isCommerce has no setter, so after construction only this getter touches it.
     */
    public boolean getIsCommerce() {
        return isCommerce;
    }
}

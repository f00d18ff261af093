/*
 * Stores four advert counts per city as one Realm row. Lombok generates getters for the four
 * counts but none for id.
 */
package kg.kluchi.kluchi.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;

/**
 * Advert counts of one city, keyed by the city id.
 */
public class AdvertCountDao extends RealmObject {

    /**
     * Realm requires this public no-argument constructor.
     */
    public AdvertCountDao() {
    }

    public AdvertCountDao(int id, int rent, int sell, int commerceRent, int commerceSell) {
        this.id = id;
        this.rent = rent;
        this.sell = sell;
        this.commerceRent = commerceRent;
        this.commerceSell = commerceSell;
    }

    @PrimaryKey
    private int id;

    @Getter
    private int rent;

    @Getter
    private int sell;

    @Getter
    private int commerceRent;

    @Getter
    private int commerceSell;
}

package kg.kluchi.kluchi.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;
import lombok.Setter;

/**
 * A point stored in Realm: the picked map point (id 1) or an advert's location (id 0).
 */
public class PointRealm extends RealmObject {

    /**
     * Realm needs this public no-argument constructor.
     */
    public PointRealm() {
    }

    public PointRealm(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @PrimaryKey
    private int id;

    @Getter @Setter
    private double lat;

    @Getter @Setter
    private double lng;
}

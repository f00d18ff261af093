package kg.kluchi.kluchi.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Setter;

/**
 * The exchange rate read from the rates XML, stored as a single row.
 */
public class CurrencyDao extends RealmObject {

    /**
     * Realm needs this public no-argument constructor.
     */
    public CurrencyDao() {
    }

    @PrimaryKey
    @Setter
    private int id;

    @Setter
    private String ISOCode;

    @Setter
    private int nominal;

    @Setter
    private double value;
}

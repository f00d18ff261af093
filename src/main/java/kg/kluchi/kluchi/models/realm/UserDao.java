/*
 * Realm row keyed by an integer primary key; only the session id has a getter, and the
 * two-argument constructor sets both fields.
 */
package kg.kluchi.kluchi.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import lombok.Getter;

/**
 * The signed-in user's server session.
 */
public class UserDao extends RealmObject {

    public UserDao() {
    }

    public UserDao(int id, String sessionId) {
        this.id = id;
        this.sessionId = sessionId;
    }

    @PrimaryKey
    private int id;

    @Getter
    private String sessionId;
}

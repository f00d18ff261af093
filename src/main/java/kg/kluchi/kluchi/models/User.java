/*
 * Realm-persisted user record keyed by a String id, holding email and image URL strings behind
 * plain accessors.
 */
package kg.kluchi.kluchi.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject{

    @PrimaryKey
    private String id;
    private String email;
    private String imageUrl;

    /**
     * Public no-argument constructor that Realm requires to create instances.
     */
    public User() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

}

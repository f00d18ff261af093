/*
 * Realm-persisted image record keyed by an int id and holding an image string; as an
 * AdvertResource it always reports ConstantManager.TYPE_IMAGE as its item type.
 */
package kg.kluchi.kluchi.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.models.abstructs.AdvertResource;

public class Image extends RealmObject implements AdvertResource {

    @PrimaryKey
    private int id;
    private String image;

    /**
     * Realm needs this public no-argument constructor to build instances.
     */
    public Image() {
    }

    public Image(int id, String image) {
        this.id = id;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * No separator precedes "image": id 5 with "a.jpg" prints "id 5image a.jpg".
     */
    @Override
    public String toString() {
        return "id " + id + "image " + image;
    }

    @Override
    public int getItemType() {
        return ConstantManager.TYPE_IMAGE;
    }
}

/*
 * A Realm-stored record that pairs an integer id with a text string, both exposed through
 * Lombok-generated getters and setters.
 */
package kg.kluchi.kluchi.models.abstructs;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class TextItem extends RealmObject {

    public TextItem() {
    }

    @Getter @Setter
    private int id;

    @Getter @Setter
    private String text;

}

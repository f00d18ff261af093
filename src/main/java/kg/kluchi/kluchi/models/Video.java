/*
 * A Realm-stored media entry holding a preview image string and a video string, which reports
 * ConstantManager.TYPE_VIDEO as its AdvertResource item type.
 */
package kg.kluchi.kluchi.models;

import io.realm.RealmObject;

import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.models.abstructs.AdvertResource;
import lombok.Getter;
import lombok.Setter;

public class Video extends RealmObject implements AdvertResource {

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public Video() {
    }

    public Video(String previewImage, String video) {
        this.previewImage = previewImage;
        this.video = video;
    }

    @Getter @Setter
    private String previewImage;
    @Getter @Setter
    private String video;

    @Override
    public int getItemType() {
        return ConstantManager.TYPE_VIDEO;
    }
}

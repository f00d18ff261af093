/*
 * An "other" rental advert that adds only a rent duration to Advert. The duration is copied from
 * an AdvertListItem or an AdvertDao after the Advert constructor runs, and the advert reports
 * "rentOther" as its type.
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import lombok.Getter;
import lombok.Setter;

public class AdvertRentOther extends Advert implements IAdvert {

    public AdvertRentOther() {
    }

    @Getter @Setter
    private String durationRent;

    /**
     * The Advert constructor handles the shared data; only the rent duration is copied here.
     */
    public AdvertRentOther(AdvertListItem item) {
        super(item);
        durationRent = item.getDurationRent();
    }

    public AdvertRentOther(AdvertDao dao) {
        super(dao);
        durationRent = dao.getDurationRent();
    }

    @Override
    public String getType() {
        return "rentOther";
    }
}

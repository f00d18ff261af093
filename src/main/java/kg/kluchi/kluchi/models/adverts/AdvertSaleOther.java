/*
 * Sale advert kind that adds no fields of its own: all three constructors defer to the Advert
 * base, and its only behaviour is reporting the kind key "sellOther".
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;

public class AdvertSaleOther extends Advert implements IAdvert {

    public AdvertSaleOther(AdvertListItem item) {
        super(item);
    }

    public AdvertSaleOther(AdvertDao realmResult) {
        super(realmResult);
    }

    public AdvertSaleOther() {
        super();
    }

    @Override
    public String getType() {
        return "sellOther";
    }
}

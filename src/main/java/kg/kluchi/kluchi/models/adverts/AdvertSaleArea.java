/*
 * Sale advert kind that adds no fields of its own: all three constructors defer to the Advert
 * base, and its only behaviour is reporting the kind key "sellArea".
 */
package kg.kluchi.kluchi.models.adverts;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.Advert;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.realm.AdvertDao;

public class AdvertSaleArea extends Advert implements IAdvert {

    public AdvertSaleArea(AdvertListItem item) {
        super(item);
    }

    public AdvertSaleArea(AdvertDao realmResult) {
        super(realmResult);
    }

    public AdvertSaleArea() {
        super();
    }

    @Override
    public String getType() {
        return "sellArea";
    }
}

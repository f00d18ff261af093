/*
 * Wraps an AdvertListItem in a new AdvertRentHouse, so callers holding only an IAdvertFactory get
 * this class without naming it.
 */
package kg.kluchi.kluchi.models.adverts.factory;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.adverts.AdvertRentHouse;

public class RentHouseFactory implements IAdvertFactory {
    @Override
    public IAdvert create(AdvertListItem item) {
        return new AdvertRentHouse(item);
    }
}

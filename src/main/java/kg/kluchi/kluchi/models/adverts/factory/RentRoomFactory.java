/*
 * Wraps an AdvertListItem in a new AdvertRentRoom, so callers holding only an IAdvertFactory get
 * this class without naming it.
 */
package kg.kluchi.kluchi.models.adverts.factory;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.IAdvert;
import kg.kluchi.kluchi.models.adverts.AdvertRentRoom;

public class RentRoomFactory implements IAdvertFactory {
    @Override
    public IAdvert create(AdvertListItem item) {
        return new AdvertRentRoom(item);
    }
}

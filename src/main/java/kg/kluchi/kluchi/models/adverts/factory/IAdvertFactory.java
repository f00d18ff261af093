/*
 * Contract for converting one AdvertListItem into an IAdvert implementation.
 */
package kg.kluchi.kluchi.models.adverts.factory;

import kg.kluchi.kluchi.models.AdvertListItem;
import kg.kluchi.kluchi.models.abstructs.IAdvert;

public interface IAdvertFactory {
    IAdvert create(AdvertListItem item);
}

/*
 * A contract for adverts to report their kind as a string, such as "rentRoom" from AdvertRentRoom.
 */
package kg.kluchi.kluchi.models.abstructs;

public interface IAdvert {
    String getType();
}

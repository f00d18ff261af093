/*
 * An abstract base holding one package-visible AdvertListItem, which createAdvert replaces with a
 * new empty instance each time it is called.
 */
package kg.kluchi.kluchi.models.abstructs;

import kg.kluchi.kluchi.models.AdvertListItem;

public abstract class AdvertBuilder {

    AdvertListItem advert;

    void createAdvert() {
        advert = new AdvertListItem();
    }

}

/*
 * The detail attribute rows of one advert, taken from the JSON key "items".
 */
package kg.kluchi.kluchi.models.rest;

import java.util.List;

public class AdvertResponse {

    private List<AdvertItem> items;

    public List<AdvertItem> getItems() {
        return items;
    }
}

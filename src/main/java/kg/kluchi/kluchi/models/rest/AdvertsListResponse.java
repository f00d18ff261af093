/*
 * Holds a page of advert list items plus a found count. CallAction delivers this body for the
 * plain, my-adverts and search listing calls.
 */
package kg.kluchi.kluchi.models.rest;

import java.util.ArrayList;
import java.util.List;

import kg.kluchi.kluchi.models.AdvertListItem;

public class AdvertsListResponse {
    private int foundAdverts;
    private List<AdvertListItem> adverts;

    /**
     * Starts with an empty list, so getAdverts on a fresh instance is never null. The two-argument
     * constructor and setAdverts store whatever list they receive, including null.
     */
    public AdvertsListResponse() {
        adverts = new ArrayList<>();
    }

    public AdvertsListResponse(int foundAdverts, List<AdvertListItem> adverts) {
        this.foundAdverts = foundAdverts;
        this.adverts = adverts;
    }

    public int getFoundAdverts() {
        return foundAdverts;
    }

    public void setFoundAdverts(int foundAdverts) {
        this.foundAdverts = foundAdverts;
    }

    public List<AdvertListItem> getAdverts() {
        return adverts;
    }

    public void setAdverts(List<AdvertListItem> adverts) {
        this.adverts = adverts;
    }
}

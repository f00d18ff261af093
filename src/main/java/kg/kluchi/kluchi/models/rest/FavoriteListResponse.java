/*
 * Body of the favorites call, delivered by CallAction.executeFavoriteList. Unlike
 * AdvertsListResponse, the no-arg constructor here leaves the list null.
 */
package kg.kluchi.kluchi.models.rest;

import java.util.List;

import kg.kluchi.kluchi.models.abstructs.Advert;

public class FavoriteListResponse {
    private List<Advert> favorites;

    public FavoriteListResponse() {
    }

    public FavoriteListResponse(List<Advert> favorites) {
        this.favorites = favorites;
    }

    public List<Advert> getFavorites() {
        return favorites;
    }

    public void setFavorites(List<Advert> favorites) {
        this.favorites = favorites;
    }
}

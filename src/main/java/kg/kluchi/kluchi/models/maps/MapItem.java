/*
 * A clustering marker for one advert. The constructor builds the LatLng once from the given
 * coordinates. getPosition, getTitle and getSnippet supply what the ClusterItem interface asks
 * for. getAdvert gives back the advert row the marker stands for.
 */
package kg.kluchi.kluchi.models.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import kg.kluchi.kluchi.models.AdvertListItem;

/**
 * A map marker for one advert.
 */
public class MapItem implements ClusterItem {

    private LatLng position;
    private String title;
    private String snippet;
    private AdvertListItem advert;

    public MapItem(double lat, double lng, String title, String snippet, AdvertListItem advert) {
        // Building the LatLng once means getPosition returns the same object on every call.
        this.position = new LatLng(lat, lng);
        this.title = title;
        this.snippet = snippet;
        this.advert = advert;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return snippet;
    }

    /**
     * The advert row passed in, returned as is.
     */
    public AdvertListItem getAdvert() {
        return advert;
    }
}

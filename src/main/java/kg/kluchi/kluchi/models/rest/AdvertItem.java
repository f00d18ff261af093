package kg.kluchi.kluchi.models.rest;

/**
 * One attribute row of an advert's detail screen.
 */
public class AdvertItem {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}

package kg.kluchi.kluchi.models.rest;

/**
 * Ids of the signed-in user's adverts.
 */
public class MyAdvertsResponse {

    private String[] userAdverts;

    public String[] getUserAdverts() {
        return userAdverts;
    }
}

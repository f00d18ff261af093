/*
 * Request body that CallAction.executeAdvertsList builds from its arguments and posts through
 * postAdvertsList, carrying a city, two paging counts and two flags. Every field is a primitive,
 * so the no-arg constructor yields city 0, zero counts and both flags false.
 */
package kg.kluchi.kluchi.models.rest;

public class AdvertListRequest {
    private int cityId;
    private int maxShowCountAdverts;
    private int skipAdverts;
    private boolean justCount;
    private boolean commerce;

    public AdvertListRequest() {
    }

    public AdvertListRequest(int cityId, int maxShowCountAdverts, int skipAdverts, boolean justCount, boolean commerce) {
        this.cityId = cityId;
        this.maxShowCountAdverts = maxShowCountAdverts;
        this.skipAdverts = skipAdverts;
        this.justCount = justCount;
        this.commerce = commerce;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getMaxShowCountAdverts() {
        return maxShowCountAdverts;
    }

    public void setMaxShowCountAdverts(int maxShowCountAdverts) {
        this.maxShowCountAdverts = maxShowCountAdverts;
    }

    public boolean isJustCount() {
        return justCount;
    }

    public void setJustCount(boolean justCount) {
        this.justCount = justCount;
    }

    /**
     * The accessor names use an Is prefix while the field is named commerce; both accessors read
     * and write that one field.
     */
    public boolean getIsCommerce() {
        return commerce;
    }

    public void setIsCommerce(boolean commerce) {
        this.commerce = commerce;
    }
}

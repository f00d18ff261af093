/*
 * Reply to creating or editing an advert, which CallAction.executeCreateAdvertNew and
 * executeEditAdvertNew pass to the item delegate on HTTP 200. The success flag is the server's own
 * verdict and is separate from the HTTP status.
 */
package kg.kluchi.kluchi.models.rest;

public class AdvertCreateResponse {
    private String advertId;
    private boolean success;

    public AdvertCreateResponse() {
    }

    public AdvertCreateResponse(String advertId, boolean success) {
        this.advertId = advertId;
        this.success = success;
    }

    public String getAdvertId() {
        return advertId;
    }

    public void setAdvertId(String advertId) {
        this.advertId = advertId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}

/*
 * Generic success-and-error reply that CallAction.executeViewedAdvert and executeDeleteAdvert
 * deliver. It implements Serializable, so it can go through Java serialization.
 */
package kg.kluchi.kluchi.models.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdvertModelResponse implements Serializable{
    /**
     * Gson maps the lowercase JSON keys onto these capitalised fields. Without the annotations,
     * Gson would look for keys named Success and Error instead.
     */
    @SerializedName("success")
    private boolean Success;
    @SerializedName("error")
    private String Error;

    public AdvertModelResponse() {
    }

    public AdvertModelResponse(boolean success, String error) {
        Success = success;
        Error = error;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getError() {
        return Error;
    }

    public void setError(String error) {
        Error = error;
    }
}

package kg.kluchi.kluchi.models.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to adding or removing a favourite.
 */
public class FavotireResponse {

    @SerializedName("success")
    private boolean Success;

    public boolean isSuccess() {
        return Success;
    }
}

package kg.kluchi.kluchi.models.rest;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to login: the server session id for the signed-in user.
 */
public class LoginResponse {

    @SerializedName("success")
    private boolean Success;
    private String sessionId;

    public boolean isSuccess() {
        return Success;
    }

    public String getSessionId() {
        return sessionId;
    }
}

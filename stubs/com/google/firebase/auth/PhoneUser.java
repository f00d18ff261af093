// Stand-in for the account Firebase Auth signs in by phone number (a FirebaseUser): the number is its uid,
// it has no email or photo, and its ID token is an unsigned JWT naming the uid and the number.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

class PhoneUser extends FirebaseUser {

    private final String phone;

    PhoneUser(String phone) {
        this.phone = phone;
    }

    @Override
    public String getUid() {
        return phone;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getPhoneNumber() {
        return phone;
    }

    @Override
    public Uri getPhotoUrl() {
        return null;
    }

    @Override
    public boolean isEmailVerified() {
        return false;
    }

    @Override
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", getUid());
        claims.addProperty("phone_number", phone);
        return Tasks.forResult(new GetTokenResult(base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(claims.toString()) + ".unsigned"));
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}

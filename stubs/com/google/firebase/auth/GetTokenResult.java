// Stand-in for Firebase's com.google.firebase.auth.GetTokenResult: an ID token.
package com.google.firebase.auth;

public class GetTokenResult {

    private final String token;

    public GetTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}

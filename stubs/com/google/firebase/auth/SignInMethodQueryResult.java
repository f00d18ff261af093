// Stand-in for Firebase's com.google.firebase.auth.SignInMethodQueryResult: the result of a
// sign-in method lookup for an email.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    List<String> getSignInMethods();
}

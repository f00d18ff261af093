// Stand-in for Firebase's com.google.firebase.auth.FirebaseUser: a signed-in account.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;

/**
 * Declares far fewer abstract members than Firebase's class.
 */
public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();

    public abstract boolean isEmailVerified();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}

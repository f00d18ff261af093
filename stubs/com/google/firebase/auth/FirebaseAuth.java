// Stand-in for Firebase's com.google.firebase.auth.FirebaseAuth: the signed-in account is the phone number
// given on FirebaseUI's stand-in sign-in screen, kept in the app's shared preferences as Firebase keeps it
// on disk. No other accounts exist: email/password sign-in fails and an email lookup finds no methods.
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.Collections;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final String PHONE = "phone";

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        String phone = prefs().getString(PHONE, null);
        return phone == null ? null : new PhoneUser(phone);
    }

    public void signOut() {
        prefs().edit().remove(PHONE).apply();
    }

    // Called by the stand-in sign-in screen once the user has given a phone number.
    public Task<AuthResult> signInWithPhoneNumber(String phone) {
        prefs().edit().putString(PHONE, phone).apply();
        return Tasks.forResult(new AuthResult() {
        });
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new Exception("Пользователь не найден"));
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        return Tasks.forResult(() -> Collections.emptyList());
    }

    private static SharedPreferences prefs() {
        return FirebaseApp.getInstance().getApplicationContext().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }
}

// Stand-in for Firebase's com.google.firebase.auth.FirebaseAuth: no accounts exist, so nobody is
// signed in, email/password sign-in fails and an email lookup finds no sign-in methods.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return Tasks.forException(new Exception("Пользователь не найден"));
    }

    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        return Tasks.forResult(new SignInMethodQueryResult() {
        });
    }
}

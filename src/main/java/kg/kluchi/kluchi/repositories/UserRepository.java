/*
 * Handles user sign-in against Firebase Authentication and checks local sign-in state in Realm.
 * signIn reports through toasts and activity launches rather than a return value, and isCheckEmail
 * hands its result to a listener once Firebase answers. The context passed to the constructor is
 * used for toasts and for launching activities, and it must be an Activity for signIn's listener.
 * The create, remove, update and find methods return false without touching storage.
 */
package kg.kluchi.kluchi.repositories;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.interfaces.OnEmailCheckListener;
import kg.kluchi.kluchi.models.User;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.views.activities.MainActivity;

public class UserRepository implements IUserRepository {
    private final static String TAG = "UserRepository";
    private Context context;
    private FirebaseAuth mAuth;

    public UserRepository(Context context) {
        this.context = context;
        mAuth = FirebaseAuth.getInstance();
    }

    public boolean isSignIn() {
        // Opens its own Realm and closes it before returning, so it does not depend on any other
        // repository's instance; any stored UserDao counts as signed in.
        Realm realm = Realm.getDefaultInstance();

        UserDao user = realm.where(UserDao.class).findFirst();

        boolean isIn = user != null;

        realm.close();
        return isIn;
    }

    @Override
    public boolean IsExist(String email) {
        // The check finishes later, so the false below is returned before either toast appears and
        // does not reflect the lookup.
        isCheckEmail(email, exists -> {
            if(exists){
                Toast.makeText(context, "The email was registered before!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "The email not registered before!", Toast.LENGTH_SHORT).show();
            }
        });
        return false;
    }

    public void signIn(String email, String pass) {
        mAuth.signInWithEmailAndPassword(email, pass)
                .addOnCompleteListener((Activity) context, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        Log.d(TAG, "signInWithEmail:success");
                        if (mAuth.getCurrentUser().isEmailVerified()) {
                            // The three flags start MainActivity as a new task and clear the
                            // existing back stack.
                            context.startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                        } else {
                            // For an unverified email, the user is signed out and shown a message
                            // only when Create returns true.
                            if (Create(new User())) {
                                mAuth.signOut();
                                showToast(context.getString(R.string.message_login_email_verify_invalid));
                            }
                        }
                    } else {
                        // If sign in fails, display a message to the user.
                        showToast(context.getString(R.string.email_pass_valid_err));
                        Log.w(TAG, "signInWithEmail:failure", task.getException());
                    }
                });
    }

    @Override
    public boolean Create(User entity) {
        return false;
    }

    @Override
    public boolean Remove(User entity) {
        return false;
    }

    @Override
    public boolean Update(User entity) {
        return false;
    }

    @Override
    public boolean Find(User entity) {
        return false;
    }

    public void showToast(String str) {
        Toast.makeText(context, str, Toast.LENGTH_LONG).show();
    }

    /**
     * The answer arrives later on the callback. The caller gets nothing synchronously. An email
     * counts as registered when the lookup succeeds and finds at least one sign-in method for it.
     */
    public void isCheckEmail(String email, OnEmailCheckListener onEmailCheckListener) {
        mAuth.fetchSignInMethodsForEmail(email)
                .addOnCompleteListener(task -> {
                    onEmailCheckListener.onSucess(task.isSuccessful() && !task.getResult().getSignInMethods().isEmpty());
                });
    }
}

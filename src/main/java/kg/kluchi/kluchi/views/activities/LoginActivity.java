/*
 * Runs FirebaseUI sign-in with Google and phone providers as soon as the screen is created, then
 * trades the Firebase user for a server session. On a successful sign-in it asks Firebase for a
 * fresh ID token and passes it to requestLogin. requestLogin sends the token through
 * CallAction.executeLogin, and a successful reply stores the session id in Realm and opens
 * MainActivity. After Firebase sign-in, each failure shows a toast, signs out of Firebase and
 * calls onBackPressed. Request code 123 links the sign-in launch in onCreate to the check in
 * onActivityResult.
 */
package kg.kluchi.kluchi.views.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.firebase.ui.auth.AuthUI;
import com.firebase.ui.auth.ErrorCodes;
import com.firebase.ui.auth.IdpResponse;
import com.google.firebase.auth.FirebaseAuth;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.Arrays;

import kg.kluchi.kluchi.R;
import kg.kluchi.kluchi.config.ConstantManager;
import kg.kluchi.kluchi.models.User;
import kg.kluchi.kluchi.models.realm.AdvertDao;
import kg.kluchi.kluchi.models.realm.UserDao;
import kg.kluchi.kluchi.models.rest.LoginResponse;
import kg.kluchi.kluchi.network.CallAction;
import kg.kluchi.kluchi.utils.BaseActivity;

public class LoginActivity extends AppCompatActivity {
    private static final String TAG = "LoginActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the system status bar for the whole sign-in flow.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Choose authentication providers
        startActivityForResult(
                AuthUI.getInstance()
                        .createSignInIntentBuilder()
                        .setIsSmartLockEnabled(false,true)
                        .setAvailableProviders(Arrays.asList(
                                new AuthUI.IdpConfig.GoogleBuilder().build(),
                                new AuthUI.IdpConfig.PhoneBuilder().build()))
                        .setTheme(R.style.GreenTheme)
                        .build(),
                123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result of the sign-in flow started in onCreate with code 123 is handled; any
        // other result is ignored.
        if (requestCode==123) {

            IdpResponse response = IdpResponse.fromResultIntent(data);

            if (resultCode == RESULT_OK) {
                User user = new User();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                // The Firebase uid always becomes the user id. Email and photo are copied only
                // when Firebase has them, and for the photo only the path part of the URI is kept.
                user.setId(firebaseAuth.getCurrentUser().getUid());
                if (firebaseAuth.getCurrentUser().getEmail()!=null)
                user.setEmail(firebaseAuth.getCurrentUser().getEmail());
                if (firebaseAuth.getCurrentUser().getPhotoUrl()!=null)
                user.setImageUrl(firebaseAuth.getCurrentUser().getPhotoUrl().getPath());

                // getIdToken(true) forces a fresh token before it goes to the server. If the task
                // fails, the user is told, signed out of Firebase and taken back, as on a failed
                // login.
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true)
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful())
                                requestLogin(task.getResult().getToken());
                            else {
                                showMessageToast(getString(R.string.unknown_error));
                                firebaseAuth.signOut();
                                onBackPressed();
                            }
                        });

                } else  {
                // No response is handled as a cancelled sign-in: a toast is shown and the activity
                // closes.
                if (response==null){
                    showMessageToast(getString(R.string.sign_in_cancelled));
                    finish();
                    return;
                }
                // A network error only shows a toast and returns, so the activity stays open.
                if (response.getError().getErrorCode() == ErrorCodes.NO_NETWORK) {
                    showMessageToast(getString(R.string.no_internet_connection));
                    return;
                }
                // Any other error is shown as an unknown error and logged with its cause.
                showMessageToast(getString(R.string.unknown_error));
                Log.e(TAG, "Sign-in error: ", response.getError());
            }
        }
    }

    private void requestLogin(String token) {
        Log.d(TAG, "requestLogin: ");
        // The callback runs the Realm work through runOnUiThread, so the Realm instance is opened,
        // written and closed inside that one runnable.
        CallAction action = new CallAction(this, new CallAction.DelegateItem<LoginResponse>(){
            @Override
            public void onSuccess(LoginResponse response) {
                Log.d(TAG, "onSuccess: "+response);
                // If the server rejects the token, Firebase sign-out happens before the toast and
                // the back navigation, so no Firebase user is left signed in without a server
                // session.
                if (response.isSuccess()) {
                    runOnUiThread(() -> {
                        Realm realm = Realm.getDefaultInstance();
                        try {
                            RealmResults<AdvertDao> cacheData = realm.where(AdvertDao.class).findAll();

                            if (cacheData != null) {
                                int count = cacheData.size();
                            }

                            realm.beginTransaction();

                            // Saves the server session id under the fixed id
                            // ConstantManager.USER_ID in one transaction.
                            realm.insertOrUpdate(new UserDao(ConstantManager.USER_ID, response.getSessionId()));

                            realm.commitTransaction();
                        } catch (Exception ex) {
                            // Any exception rolls back the open transaction; the finally block
                            // then closes the Realm if it is still open.
                            realm.cancelTransaction();
                            ex.printStackTrace();
                        } finally {
                            if (!realm.isClosed()) {
                                realm.close();
                            }
                        }
                    });
                    // startActivity and finish are called outside the posted runnable, right after
                    // it is queued.
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    if (firebaseAuth!=null)
                    firebaseAuth.signOut();
                    showMessageToast(getString(R.string.unknown_error));
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Object obj) {
                // A failed request is handled like a rejected one: toast, Firebase sign-out, back
                // navigation, then the failure object is logged.
                showMessageToast(getString(R.string.unknown_error));
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                if (firebaseAuth!=null)
                firebaseAuth.signOut();
                onBackPressed();
                Log.e(TAG, "onFailure: "+obj.toString() );
            }
        });
        // With no network the request is never sent; the user is told, signed out of Firebase
        // and taken back, as on a failed login.
        if (BaseActivity.isNetworkAvaible(this)) {
            action.executeLogin(token);
        } else {
            showMessageToast(getString(R.string.no_internet_connection));
            FirebaseAuth.getInstance().signOut();
            onBackPressed();
        }
    }

    public void showMessageToast(String message){
        Log.d(TAG, "showMessageToast: ");
        // The toast is posted to the UI thread and uses the application context, so
        // showMessageToast can be called from the network and Firebase callbacks.
        runOnUiThread(() ->
                Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show());
    }
}

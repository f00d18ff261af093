// Stand-in for FirebaseUI's sign-in screen, opened by AuthUI's sign-in intent: a phone-number field and a
// button. The button signs that number in on the FirebaseAuth stand-in and returns RESULT_OK with an
// IdpResponse, or the NO_NETWORK error when there is no network; Back cancels (no result data).
package com.firebase.ui.auth;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.firebase.auth.FirebaseAuth;

public class SignInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText phone = new EditText(this);
        phone.setId(android.R.id.edit);
        phone.setHint("Номер телефона");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        Button button = new Button(this);
        button.setId(android.R.id.button1);
        button.setText("Войти");
        button.setOnClickListener(v -> signIn(phone));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(phone);
        layout.addView(button);
        setContentView(layout);
    }

    private void signIn(EditText phone) {
        String number = phone.getText().toString().trim();
        if (number.isEmpty()) {
            phone.setError("Введите номер телефона");
            return;
        }
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            setResult(RESULT_CANCELED, new Intent().putExtra(IdpResponse.EXTRA_ERROR_CODE, ErrorCodes.NO_NETWORK));
        } else {
            FirebaseAuth.getInstance().signInWithPhoneNumber(number);
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }
}

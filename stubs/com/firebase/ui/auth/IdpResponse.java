// Stand-in for FirebaseUI's com.firebase.ui.auth.IdpResponse: the outcome of the sign-in screen.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {

    // Result extra holding an ErrorCodes code when sign-in failed.
    public static final String EXTRA_ERROR_CODE = "error_code";

    private final FirebaseUiException error;

    private IdpResponse(FirebaseUiException error) {
        this.error = error;
    }

    // null when the screen was left without a result (cancelled).
    public static IdpResponse fromResultIntent(Intent data) {
        if (data == null) {
            return null;
        }
        return new IdpResponse(data.hasExtra(EXTRA_ERROR_CODE)
                ? new FirebaseUiException(data.getIntExtra(EXTRA_ERROR_CODE, ErrorCodes.UNKNOWN_ERROR)) : null);
    }

    public FirebaseUiException getError() {
        return error;
    }
}

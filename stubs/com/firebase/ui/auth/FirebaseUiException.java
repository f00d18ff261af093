// Stand-in for FirebaseUI's com.firebase.ui.auth.FirebaseUiException: a sign-in error with an ErrorCodes code.
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {

    private final int errorCode;

    public FirebaseUiException(int errorCode) {
        super("Ошибка входа: " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

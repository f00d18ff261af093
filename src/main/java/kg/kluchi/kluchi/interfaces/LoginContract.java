/*
 * Declares the login screen's view and presenter halves. The presenter checks any number of
 * EditText fields and returns a boolean, and the view shows failure or success text or navigates
 * by a string key.
 */
package kg.kluchi.kluchi.interfaces;

import android.widget.EditText;

import kg.kluchi.kluchi.utils.BasePresenter;
import kg.kluchi.kluchi.utils.BaseView;

public interface LoginContract {
    interface View extends BaseView<Presenter> {

        void showFailedMessage(String message);

        void showSuccessfulMessage(String message);

        void navigateTo(String where);
    }

    interface Presenter extends BasePresenter {
        boolean validateLoginFields(EditText... field);
    }

}

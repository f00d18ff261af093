/*
 * Argument-free callback for a phone call request.
 */
package kg.kluchi.kluchi.interfaces;

public interface OnPhoneCallClickListener {

    void onCallPhone();

}

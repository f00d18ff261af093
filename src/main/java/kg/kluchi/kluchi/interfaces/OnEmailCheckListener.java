/*
 * Single callback reporting whether a checked email already exists.
 */
package kg.kluchi.kluchi.interfaces;

public interface OnEmailCheckListener {
    void onSucess(boolean exists);
}

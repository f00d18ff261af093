/*
 * Pulses the whole layout, children included, from full to 40% opacity and back, 800 ms each way,
 * until stopShimmerAnimation clears it. Starting it again replaces the running animation.
 */
package kg.kluchi.kluchi.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

/**
 * Placeholder container that pulses its content's opacity while loading.
 */
public class ShimmerFrameLayout extends FrameLayout {

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmerAnimation() {
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(800);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void stopShimmerAnimation() {
        clearAnimation();
    }
}

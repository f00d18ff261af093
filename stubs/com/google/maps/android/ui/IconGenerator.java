// Stand-in for android-maps-utils' com.google.maps.android.ui.IconGenerator: draws its content view
// (by default a text view showing the makeIcon text) over its background into a bitmap.
package com.google.maps.android.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IconGenerator {

    private final FrameLayout container;
    private final TextView textView;

    public IconGenerator(Context context) {
        container = new FrameLayout(context);
        textView = new TextView(context);
        setContentView(textView);
    }

    public void setContentView(View contentView) {
        container.removeAllViews();
        container.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setBackground(Drawable background) {
        container.setBackground(background);
    }

    // text shows only while the default text view is the content.
    public Bitmap makeIcon(CharSequence text) {
        textView.setText(text);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        int width = Math.max(1, container.getMeasuredWidth());
        int height = Math.max(1, container.getMeasuredHeight());
        container.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        container.draw(new Canvas(bitmap));
        return bitmap;
    }
}

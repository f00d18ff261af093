// Stand-in for com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx: Material's
// BottomNavigationView with the chainable setters the app calls, done through Material's own API.
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Material's label animation is left as it is: after setTextSize both labels of an item have
    // the same size, so selection shows no size change.
    public BottomNavigationViewEx enableAnimation(boolean enable) {
        return this;
    }

    // Off: every item shows its label.
    public BottomNavigationViewEx enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_AUTO : LABEL_VISIBILITY_LABELED);
        return this;
    }

    // Off: the selected item does not move sideways.
    public BottomNavigationViewEx enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
        return this;
    }

    // Size in sp for every item label. Item views are rebuilt when the menu changes, so call again then.
    public BottomNavigationViewEx setTextSize(float sp) {
        setTextSize((ViewGroup) getMenuView(), sp);
        return this;
    }

    private static void setTextSize(ViewGroup group, float sp) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(sp);
            } else if (child instanceof ViewGroup) {
                setTextSize((ViewGroup) child, sp);
            }
        }
    }

    // Selects the menu item at index and notifies the item-selected listener.
    public BottomNavigationViewEx setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
        return this;
    }
}

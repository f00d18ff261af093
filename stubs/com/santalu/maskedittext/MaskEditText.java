// Stand-in for com.santalu.maskedittext.MaskEditText: a plain edit text, no input mask is applied.
package com.santalu.maskedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskEditText extends AppCompatEditText {

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

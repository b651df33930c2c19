/* Stand-in: maskara's MaskEditText (a text field with an input mask), from a UI library that Maven
   Central does not serve. The app only declares and inflates it, so it is the text field it extends;
   the mask from the layout is not applied. */
package com.santalu.maskara.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskEditText extends AppCompatEditText {

    public MaskEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

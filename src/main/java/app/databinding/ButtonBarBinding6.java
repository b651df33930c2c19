/*
 * Holds twenty views of a button-bar layout for subclasses to use: ten are handed in by the
 * caller, and the other ten are looked up by id under the root view when the object is built.
 * Every field is final and is set once in the constructor, so the set of views cannot change
 * afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

public abstract class ButtonBarBinding6 extends g_2 {
    public final AppCompatButton firstButton;
    public final AppCompatTextView firstLabel;
    public final LinearLayoutCompat firstLayout;
    public final AppCompatButton fifthButton;
    public final AppCompatButton fourthButton;
    public final AppCompatButton secondButton;
    public final AppCompatTextView secondLabel;
    public final LinearLayoutCompat secondLayout;
    public final AppCompatButton thirdButton;
    public final LinearLayoutCompat thirdLayout;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;
    public final AppCompatButton llButtonError;
    public final AppCompatButton llButtonEnroll;
    public final AppCompatButton llButtonOutstanding;
    public final AppCompatButton dismissButton;
    public final AppCompatButton closeButton;
    public final AppCompatButton transferOptionsButton;
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;

    /**
     * Each parameter goes to one field: b1 to b5 become the first to fifth button, ll1 to ll3 the
     * three layouts, and tv1 and tv2 the two labels. The base class receives the component, the
     * root and 0.
     */
    public ButtonBarBinding6(Object bindingComponent, View view, AppCompatButton b1, AppCompatButton b2, AppCompatButton b3, AppCompatButton b4, AppCompatButton b5, LinearLayoutCompat ll1, LinearLayoutCompat ll2, LinearLayoutCompat ll3, AppCompatTextView tv1, AppCompatTextView tv2) {
        super(bindingComponent, view, 0);
        this.firstButton = b1;
        this.secondButton = b2;
        this.thirdButton = b3;
        this.fourthButton = b4;
        this.fifthButton = b5;
        this.firstLayout = ll1;
        this.secondLayout = ll2;
        this.thirdLayout = ll3;
        this.firstLabel = tv1;
        this.secondLabel = tv2;
        // findViewById searches the root and its descendants and returns null when no view has the
        // id, so any of these ten fields may be null for a layout that lacks it. A view that has
        // the id but another type fails the assignment with a ClassCastException.
        this.messageText = view.findViewById(R.id.messageText);
        this.titleText = view.findViewById(R.id.titleText);
        this.llButtonError = view.findViewById(R.id.llButtonError);
        this.llButtonEnroll = view.findViewById(R.id.llButtonEnroll);
        this.llButtonOutstanding = view.findViewById(R.id.llButtonOutstanding);
        this.dismissButton = view.findViewById(R.id.dismissButton);
        this.closeButton = view.findViewById(R.id.closeButton);
        this.transferOptionsButton = view.findViewById(R.id.transferOptionsButton);
        this.primaryButton = view.findViewById(R.id.primaryButton);
        this.secondaryButton = view.findViewById(R.id.secondaryButton);
    }
}

/*
 * Abstract binding that holds one layout's action button and three text views, fixed at
 * construction, plus a SessionViewModel that concrete subclasses receive through setData.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import f1.d_2;
import f1.g_2;
import app.ui3.SessionViewModel;

public abstract class ActionBinding2 extends g_2 {

    public final AppCompatButton actionButton;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView titleText;
    public SessionViewModel data;

    /**
     * The text view arguments map by position: the first goes to titleText, the second to bodyText
     * and the third to footerText.
     */
    public ActionBinding2(d_2 bindingComponent, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(bindingComponent, view, 0);
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.bodyText = appCompatTextView2;
        this.footerText = appCompatTextView3;
    }

    public abstract void setData(SessionViewModel itemModel);
}

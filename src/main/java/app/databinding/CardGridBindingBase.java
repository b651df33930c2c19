/*
 * Abstract holder that stores eight image views, four MaterialCardView cards and four text views
 * handed in by a subclass, passing the binding component and root to f1.g_2 along with 0. It keeps
 * no other state and has no binding logic of its own; every field is public, final and set once in
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public abstract class CardGridBindingBase extends f1.g_2 {

    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final AppCompatImageView icon4;

    public final AppCompatImageView icon5;

    public final AppCompatImageView icon6;

    public final AppCompatImageView icon7;

    public final AppCompatImageView icon8;

    public final MaterialCardView card1;

    public final MaterialCardView card2;

    public final MaterialCardView card3;

    public final MaterialCardView card4;

    public final AppCompatTextView title1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public CardGridBindingBase(Object bindingComponent, View root, AppCompatImageView icon1,
                               AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4, AppCompatImageView icon5, AppCompatImageView icon6,
                               AppCompatImageView icon7, AppCompatImageView icon8, MaterialCardView card1,
                               MaterialCardView card2, MaterialCardView card3, MaterialCardView card4,
                               AppCompatTextView title1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4) {
        // Arguments are assigned strictly by position; the eight icons share one type, as do the
        // four text views, so passing them in the wrong order still compiles and silently swaps
        // views.
        super(bindingComponent, root, 0);

        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.title1 = title1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
    }

}

/*
 * Abstract holder for a card layout. A root ConstraintLayout, a MaterialCardView, a
 * NestedScrollView and fourteen text views are passed into the constructor and kept in final
 * fields. One more view, layoutRedemptionDetails, is not passed in but is looked up by id under
 * the given view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Binding for a card and a scroll view holding text views.
 */
public abstract class ScrollCardBinding extends binding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final NestedScrollView scrollView;
    public final MaterialCardView cardView;
    public final LinearLayoutCompat layoutRedemptionDetails;

    /**
     * After the three containers, the text views are taken by position: the fourth argument
     * becomes textView1 and the seventeenth becomes textView14.
     */
    public ScrollCardBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, MaterialCardView cardView, NestedScrollView scrollView, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14) {
        super(bindingComponent, view, 0);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        // findViewById searches view and its descendants and returns null when none has this id,
        // so code using layoutRedemptionDetails must allow for null on layouts that lack that
        // view.
        this.layoutRedemptionDetails = view.findViewById(R.id.layoutRedemptionDetails);
    }
}

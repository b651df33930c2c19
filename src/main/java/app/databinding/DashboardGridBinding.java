/*
 * Holds final references to the views of a grid layout: a root ConstraintLayout, fourteen image
 * views numbered ivBalance1 to ivBalance14, seven cards, one further image view and seven text
 * views. The abstract class adds no bindable data. Its constructor stores each view it receives
 * and passes the component and root, with 0, to f1.g_2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public abstract class DashboardGridBinding extends f1.g_2 {
    @NonNull public final ConstraintLayout rootLayout;
    /**
     * ivBalance1 through ivBalance14 are fourteen distinct fields, and this class links none of
     * them to a card or text view.
     */
    @NonNull public final AppCompatImageView ivBalance1;

    @NonNull public final AppCompatImageView ivBalance2;
    @NonNull
    public final AppCompatImageView ivBalance3;
    @NonNull
    public final AppCompatImageView ivBalance4;
    @NonNull
    public final AppCompatImageView ivBalance5;
    @NonNull
    public final AppCompatImageView ivBalance6;
    @NonNull
    public final AppCompatImageView ivBalance7;
    @NonNull
    public final AppCompatImageView ivBalance8;
    @NonNull
    public final AppCompatImageView ivBalance9;
    @NonNull
    public final AppCompatImageView ivBalance10;
    @NonNull
    public final AppCompatImageView ivBalance11;
    @NonNull
    public final AppCompatImageView ivBalance12;
    @NonNull
    public final AppCompatImageView ivBalance13;
    @NonNull
    public final AppCompatImageView ivBalance14;
    /**
     * There are seven cards but fourteen ivBalance images, so card numbers and image numbers do
     * not line up one to one.
     */
    @NonNull
    public final MaterialCardView cardView1;
    @NonNull
    public final MaterialCardView cardView2;
    @NonNull
    public final MaterialCardView cardView3;
    @NonNull
    public final MaterialCardView cardView4;
    @NonNull
    public final MaterialCardView cardView5;
    @NonNull
    public final MaterialCardView cardView6;
    @NonNull
    public final MaterialCardView cardView7;
    /**
     * imageView is separate from the ivBalance series and carries no number.
     */
    @NonNull
    public final AppCompatImageView imageView;
    /**
     * textView1 to textView7 match the seven cards in count only; nothing here pairs textViewN
     * with cardViewN.
     */
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView6;
    @NonNull
    public final AppCompatTextView textView7;

    /**
     * Takes 32 arguments: component, root, then the 30 views in field order. Most arguments share
     * the AppCompatImageView, AppCompatTextView or MaterialCardView types, so a swapped pair
     * compiles and silently binds the wrong view.
     */
    public DashboardGridBinding(f1.d_2 component, View root, ConstraintLayout rootLayout, AppCompatImageView ivBalance1, AppCompatImageView ivBalance2, AppCompatImageView ivBalance3, AppCompatImageView ivBalance4, AppCompatImageView ivBalance5, AppCompatImageView ivBalance6, AppCompatImageView ivBalance7, AppCompatImageView ivBalance8, AppCompatImageView ivBalance9, AppCompatImageView ivBalance10, AppCompatImageView ivBalance11, AppCompatImageView ivBalance12, AppCompatImageView ivBalance13, AppCompatImageView ivBalance14, MaterialCardView cardView1, MaterialCardView cardView2, MaterialCardView cardView3, MaterialCardView cardView4, MaterialCardView cardView5, MaterialCardView cardView6, MaterialCardView cardView7, AppCompatImageView imageView, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7) {
        // 0 is passed as the third superclass argument, as in CardDetailBinding2.
        super(component, root, 0);
        // No view is checked for null before it is stored.
        this.rootLayout = rootLayout;
        this.ivBalance1 = ivBalance1;
        this.ivBalance2 = ivBalance2;
        this.ivBalance3 = ivBalance3;
        this.ivBalance4 = ivBalance4;
        this.ivBalance5 = ivBalance5;
        this.ivBalance6 = ivBalance6;
        this.ivBalance7 = ivBalance7;
        this.ivBalance8 = ivBalance8;
        this.ivBalance9 = ivBalance9;
        this.ivBalance10 = ivBalance10;
        this.ivBalance11 = ivBalance11;
        this.ivBalance12 = ivBalance12;
        this.ivBalance13 = ivBalance13;
        this.ivBalance14 = ivBalance14;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.cardView3 = cardView3;
        this.cardView4 = cardView4;
        this.cardView5 = cardView5;
        this.cardView6 = cardView6;
        this.cardView7 = cardView7;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}

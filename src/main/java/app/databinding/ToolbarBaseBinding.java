/*
 * Abstract holder for fourteen views of one layout. Twelve of them arrive through the constructor
 * in a fixed order, and two more are looked up by id on the root view. It keeps no dirty flags or
 * data, passes 0 to g_2 and leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;

public abstract class ToolbarBaseBinding extends g_2 {
    public final AppCompatButton actionButton;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView captionView;
    public final AppCompatImageView closeIcon;
    public final LinearLayoutCompat extraLayout;
    public final AppCompatTextView footerText;
    public final LinearLayoutCompat footerLayout;
    public final LinearLayoutCompat headerLayout;
    public final AppCompatImageView iconView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView totalAmountDue;
    public final AppCompatTextView minimumAmountDue;

    public ToolbarBaseBinding(Object bindingComponent, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView,
                              AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2,
                              AppCompatImageView appCompatImageView3, LinearLayoutCompat linearLayoutCompat3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, 0);
        // Parameters map to fields strictly by position, so a subclass must pass views in this
        // order. For example, the third argument becomes iconView and the last becomes footerText.
        this.actionButton = appCompatButton;
        this.titleView = appCompatTextView;
        this.iconView = appCompatImageView;
        this.closeIcon = appCompatImageView2;
        this.subtitleView = appCompatTextView2;
        this.headerLayout = linearLayoutCompat;
        this.footerLayout = linearLayoutCompat2;
        this.arrowIcon = appCompatImageView3;
        this.extraLayout = linearLayoutCompat3;
        this.badgeIcon = appCompatImageView4;
        this.captionView = appCompatTextView3;
        this.footerText = appCompatTextView4;
        // These two are found by id under the given view rather than passed in. findViewById
        // returns null when no view there has that id, and the result takes the field's type on
        // assignment.
        this.totalAmountDue = view.findViewById(R.id.totalAmountDue);
        this.minimumAmountDue = view.findViewById(R.id.minimumAmountDue);
    }
}

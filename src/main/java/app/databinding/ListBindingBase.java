/*
 * Abstract binding base for a list screen that stores eight views passed in by a subclass, looks
 * up three more by id inside root, and carries an OnboardingViewModel item that subclasses apply
 * through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import account.onboarding.OnboardingViewModel;
import com.garvanix.android.R;

public abstract class ListBindingBase extends f1.g_2 {

    public final AppCompatButton button;

    public final ImageView imageView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final RecyclerView recyclerView;

    public final FrameLayout container;

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;
    public final AppCompatTextView lblAccountContent;
    public final AppCompatImageView ivProduct;
    public final AppCompatTextView lblAccountName;

    /**
     * Public and not assigned in this class, so it stays null until set from outside.
     */
    public OnboardingViewModel item;

    public ListBindingBase(Object bindingComponent, View root, AppCompatButton button, ImageView imageView, AppCompatTextView titleView, AppCompatTextView subtitleView,
                           RecyclerView recyclerView, FrameLayout container, AppCompatImageView iconView, AppCompatTextView labelView) {
        super(bindingComponent, root, 0);

        this.button = button;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.iconView = iconView;
        this.labelView = labelView;
        // findViewById returns null when root holds no view with that id, so these three fields
        // can be null even though the constructor's other views come from the caller.
        this.lblAccountContent = root.findViewById(R.id.lblAccountContent);
        this.ivProduct = root.findViewById(R.id.ivProduct);
        this.lblAccountName = root.findViewById(R.id.lblAccountName);
    }

    public abstract void setItem(OnboardingViewModel itemV2);

}

/*
 * Holds six views of a card layout and an OnboardingViewModel slot that subclasses fill through
 * setItemModel, and passes 0 as the local field count to f1.g_2.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.FrameLayout;
import account.onboarding.OnboardingViewModel;

public abstract class ItemCardBinding extends f1.g_2 {

    public final AppCompatButton actionButton;
    /**
     * Uses the carbon widget FrameLayout, unlike overlayLayout, which is the platform
     * android.widget.FrameLayout.
     */
    public final FrameLayout container;
    public final AppCompatTextView titleText;
    public final android.widget.FrameLayout overlayLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    /**
     * Public and left for subclasses to set in setItemModel; nothing in this class reads it.
     */
    public OnboardingViewModel itemModel;

    public ItemCardBinding(f1.d_2 bindingComponent, View root, AppCompatButton actionButton, FrameLayout container, AppCompatTextView titleText, android.widget.FrameLayout overlayLayout, AppCompatTextView subtitleText, AppCompatTextView footerText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.container = container;
        this.titleText = titleText;
        this.overlayLayout = overlayLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setItemModel(OnboardingViewModel next);
}

/*
 * Abstract base that keeps final references to a list screen's views, all passed in by a subclass:
 * a button, text views, a RecyclerView, a framed card, a progress bar and an icon. Subclasses
 * implement setViewModel for the OnboardingViewModel kept in viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;

import account.onboarding.OnboardingViewModel;

public abstract class ListBinding extends f1.g_2 {
    public final AppCompatButton button;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final RecyclerView recyclerView;

    /**
     * This FrameLayout is the imported widget type, not android.widget.FrameLayout, so callers
     * must pass that type.
     */
    public final FrameLayout cardFrame;

    public final ProgressBar progressBar;

    public final AppCompatImageView iconView;

    public final AppCompatTextView footerView;

    public final AppCompatTextView footerLabel;

    public final AppCompatTextView extraLabel;

    /**
     * The constructor leaves this field untouched, so it is null until set.
     */
    public OnboardingViewModel viewModel;

    public ListBinding(Object bindingComponent, View root, AppCompatButton button, AppCompatTextView titleView,
                          AppCompatTextView subtitleView, RecyclerView recyclerView, FrameLayout cardFrame,
                      ProgressBar progressBar, AppCompatImageView iconView, AppCompatTextView footerView, AppCompatTextView footerLabel, AppCompatTextView extraLabel) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.cardFrame = cardFrame;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.footerView = footerView;
        this.footerLabel = footerLabel;
        this.extraLabel = extraLabel;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

}

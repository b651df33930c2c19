/*
 * Nine views come in as constructor arguments and previewImage is found by id on the root. All
 * view fields are final, while viewModel can be replaced, and only subclasses define how the model
 * reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingComponent;
import databinding.ViewBinding;
import app.transfer.viewmodel.ObveTraViewModel;
import com.garvanix.android.R;

/**
 * Holds the seek bar panel views and a ObveTraViewModel for concrete subclasses to bind.
 */
public abstract class SeekBarPanelBinding extends ViewBinding {
    /**
     * Not final and not read in this class.
     */
    public ObveTraViewModel viewModel;
    public final AppCompatButton btnCancel;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ProgressBar progressBar;
    public final AppCompatSeekBar seekBar;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;
    public final AppCompatImageView previewImage;
    /**
     * Text views are taken by position. The first one (named appCompatTextView2) becomes titleText
     * and the second becomes subtitleText, followed by valueText and footerText.
     */
    public SeekBarPanelBinding(BindingComponent bindingComponent, View view,
                                  AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
                                  ProgressBar progressBar, AppCompatSeekBar appCompatSeekBar,
                                  AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView3,
                                  AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, 2);
        this.btnCancel = appCompatButton;
        // The two image view arguments map in order: the first to leftIcon and the second to
        // rightIcon.
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.progressBar = progressBar;
        this.seekBar = appCompatSeekBar;
        this.titleText = appCompatTextView2;
        this.subtitleText = appCompatTextView;
        this.valueText = appCompatTextView3;
        this.footerText = appCompatTextView4;
        // Searched on the root view and its descendants. It is null when no view has that id, and
        // a ClassCastException is thrown when the view found is not an AppCompatImageView.
        this.previewImage = view.findViewById(R.id.previewImage);
    }

    /**
     * Implementations take the new model; this class never calls it.
     */
    public abstract void setViewModel(ObveTraViewModel viewModel);
}

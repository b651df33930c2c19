/*
 * Base for a binding whose views come partly from the constructor and partly from id lookups under
 * root, with a nested AppBarBinder and a SavedBillersEditViewModel; subclasses implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.billers.edit.SavedBillersEditViewModel;

import carbon.widget.FrameLayout;
import com.garvanix.android.R;

public abstract class FrameBindingBase extends f1.g_2 {

    public static final int NONE;
    /**
     * This is carbon.widget.FrameLayout, not android.widget.FrameLayout, so subclasses must pass
     * that type.
     */
    public final FrameLayout frameLayout;
    public final AppCompatImageView imageView;
    public final AppBarBinder includedBinding;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat actionsLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatImageView imgFavoriteLogo;
    public final LinearLayoutCompat inputContainer;
    public SavedBillersEditViewModel viewModel;

    static {
        NONE = 0;
    }

    public FrameBindingBase(f1.d_2 bindingComponent, View root, FrameLayout frameLayout, AppCompatImageView imageView, AppBarBinder includedBinding, AppCompatTextView titleText, LinearLayoutCompat actionsLayout, AppCompatTextView subtitleText) {
        super(bindingComponent, root, 2);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.includedBinding = includedBinding;
        this.titleText = titleText;
        this.actionsLayout = actionsLayout;
        this.subtitleText = subtitleText;
        // These two are not constructor arguments; findViewById returns null when root has no such
        // id, so either may be null.
        this.imgFavoriteLogo = root.findViewById(R.id.imgFavoriteLogo);
        this.inputContainer = root.findViewById(R.id.inputContainer);
    }

    public abstract void setViewModel(SavedBillersEditViewModel viewModel);

}

/*
 * Holds the views of a form: an icon, title text, a custom edit text, a password field with its
 * error text, two buttons and a progress bar, plus an ApplicationViewModel. Four views arrive
 * through the constructor. The rest are found by id on the root view during construction and are
 * null where the layout lacks the id.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.garvanix.android.utils.custom_edittext.CustomEditText;

import binding.BindingBase;
import binding.BindingComponent;
import app.bottomsheet.ApplicationViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class EditTextFormBinding extends BindingBase {

    public final AppCompatImageView icon;
    public final LinearLayoutCompat root2;
    public final CustomEditText tiet;
    public final AppCompatTextView tvTitle;
    public final AppCompatEditText editText;
    public final AppCompatEditText txtPassword;
    public final AppCompatTextView txtPasswordError;
    public final AppCompatTextView title;
    public final AppCompatButton actionButton;
    public final AppCompatButton secondaryButton;
    public final ProgressBar progressBar;
    /**
     * Stays null until some code assigns it; getModel returns this field directly.
     */
    public ApplicationViewModel mPresenter;

    public EditTextFormBinding(BindingComponent bindingComponent, View view, AppCompatImageView appCompatImageView, LinearLayoutCompat linearLayoutCompat, CustomEditText customEditText, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, 4);
        this.icon = appCompatImageView;
        this.root2 = linearLayoutCompat;
        this.tiet = customEditText;
        this.tvTitle = appCompatTextView;
        // editText comes from its own lookup, so it is a different view from tiet unless the
        // layout gives the custom edit text that id.
        this.editText = view.findViewById(R.id.editText);
        // txtPassword is assigned the same CustomEditText as tiet, so both fields name one view
        // and text set through either shows in both.
        this.txtPassword = customEditText;
        this.txtPasswordError = view.findViewById(R.id.txtPasswordError);
        this.title = view.findViewById(R.id.title);
        this.actionButton = view.findViewById(R.id.actionButton);
        this.secondaryButton = view.findViewById(R.id.secondaryButton);
        this.progressBar = view.findViewById(R.id.progressBar);
    }

    public abstract void setModel(ApplicationViewModel applicationViewModel);

  /** The value last given to setModel. */
  public ApplicationViewModel getModel() {
    return mPresenter;
  }
}

/*
 * Abstract binding that holds a recycler list, an action button, a progress bar, an image and two
 * text views from one layout, plus the EnrollmentViewModel they are bound to. Concrete subclasses
 * supply setViewModel and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.belmenia.EnrollmentViewModel;
import binding.BindingComponent;
import binding.ViewBinding;

public abstract class ListScreenBinding extends ViewBinding {
  public final RecyclerView recyclerView;

  public final AppCompatButton actionButton;

  public final ProgressBar progressBar;

  public final AppCompatImageView imageView;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  /**
   * Not assigned by this constructor, so it starts null.
   */
  public EnrollmentViewModel viewModel;

  public ListScreenBinding(BindingComponent bindingComponent, View view, RecyclerView recyclerView2, AppCompatButton actionButton2, ProgressBar progressBar2, AppCompatImageView appCompatImageView, AppCompatTextView titleView2, AppCompatTextView subtitleView2) {
    // Passes 1 to the base constructor, then stores each view as given, without null checks.
    super(bindingComponent, view, 1);
    this.recyclerView = recyclerView2;
    this.actionButton = actionButton2;
    this.progressBar = progressBar2;
    this.imageView = appCompatImageView;
    this.titleView = titleView2;
    this.subtitleView = subtitleView2;
  }

  public abstract void setViewModel(EnrollmentViewModel enrollmentViewModel);
}

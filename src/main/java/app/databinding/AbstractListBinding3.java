/*
 * Declares an abstract view-binding base that keeps an action button, a RecyclerView and a text
 * view emptyText, plus a nullable EnrollmentViewModel that is set through the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.belmenia.EnrollmentViewModel;

public abstract class AbstractListBinding3 extends f1.g_2 {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView emptyText;

  @Nullable
  public EnrollmentViewModel viewModel;

  /**
   * Unlike its siblings, this constructor takes the root first and the binding component last, yet
   * it still forwards the component first to the superclass, together with the constant 1.
   */
  public AbstractListBinding3(@NonNull final View root, @NonNull final AppCompatButton actionButton,
      @NonNull final AppCompatTextView emptyText, @NonNull final RecyclerView listView,
      @NonNull final f1.d_2 bindingComponent) {
    super(bindingComponent, root, 1);
    this.actionButton = actionButton;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable final EnrollmentViewModel viewModel);
}

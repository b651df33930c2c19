/*
 * Abstract binding base holding five views of a scrolling screen as final fields set once by the
 * constructor: the title, subtitle and footer text views, the scroll view, and its constraint
 * layout content. The static inflate passes the layout, parent and attach flag to inflateInternal
 * with DataBindingUtil's default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import binding.BaseBinding;
import binding.BindingComponent;

public abstract class ScrollContentBinding extends BaseBinding {
  public final AppCompatTextView footerView;

  public final ConstraintLayout scrollContent;

  public final NestedScrollView scrollView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView titleView;

  /**
   * The parameter order differs from the field order (scrollView comes before scrollContent), so
   * callers must pass the views in the order declared here.
   */
  public ScrollContentBinding(BindingComponent _bindingComponent, View _root,
      AppCompatTextView footerView, NestedScrollView scrollView, ConstraintLayout scrollContent,
      AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.footerView = footerView;
    this.scrollContent = scrollContent;
    this.scrollView = scrollView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  /** Inflates layout/fragment_account_linking; the data-binding mapper builds the binding for its root tag. */
  public static ScrollContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_account_linking, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}

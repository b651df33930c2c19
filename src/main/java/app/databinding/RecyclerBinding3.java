/*
 * Abstract binding base with a single RecyclerView, plus a static inflate helper for the
 * saved-payments fragment layout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import bindingcore.BindingComponent;
import bindingcore.ViewBinding;

public abstract class RecyclerBinding3 extends ViewBinding {

  public static final int NO_FLAGS = 0;

  // From data binding
  public final RecyclerView recyclerView;

  public RecyclerBinding3(final BindingComponent bindingComponent,
      final View root_, final RecyclerView recyclerView) {
    super(bindingComponent, root_, 0);
    this.recyclerView = recyclerView;
  }

  /** Inflates layout/fragment_saved_payments; the data-binding mapper builds the binding for its root tag. */
  public static RecyclerBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attachToRoot flag are passed through unchanged, together with the
    // default binding component.
    return inflateInternal(inflater, com.garvanix.android.R.layout.fragment_saved_payments, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}

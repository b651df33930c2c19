/*
 * Abstract base whose contentView is set by one of two constructors, from either a TextView or a
 * FrameLayout. Only the second constructor also stores a SwipeRefreshLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.FrameLayout;

import databinding.BindingComponent;
import databinding.ViewBinding;

public abstract class SwipeContentBinding extends ViewBinding
{
  public final View contentView;
  
  /**
   * Typed as Object, so users cast it back to SwipeRefreshLayout. It stays null after the TextView
   * constructor.
   */
  public Object refreshContainer;
  
  public SwipeContentBinding(Object bindingComponent, View view, TextView textView) {
    super(bindingComponent, view, 0);
    this.contentView = textView;
  }
  
  public SwipeContentBinding(Object bindingComponent, View view, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout) {
    // Passes 4 as the third base-constructor argument, where the TextView constructor passes 0.
    super(bindingComponent, view, 4);
    this.contentView = frameLayout;
    this.refreshContainer = swipeRefreshLayout;
  }
}

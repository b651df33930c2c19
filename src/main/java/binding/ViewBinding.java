package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import f1.g_2;

/** The name under which these bindings extend ViewDataBinding (through its short form g_2). */
public abstract class ViewBinding extends g_2 {

  protected ViewBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** mapBindings, as the bindings call it by this name: g_2.n, which also binds the included layouts. */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return n(bindingComponent, root, numBindings, includes, viewsWithIds);
  }
}

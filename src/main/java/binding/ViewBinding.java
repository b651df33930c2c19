package binding;

import android.view.View;

import f1.g_2;

/** The name under which these bindings extend ViewDataBinding (through its short form g_2). */
public abstract class ViewBinding extends g_2 {

  protected ViewBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

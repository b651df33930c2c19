package bindingcore;

import android.view.View;

import f1.g_2;

/** The name under which these bindings extend ViewDataBinding (through its short form g_2). */
public abstract class BindingBase extends g_2 {

  protected BindingBase(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}

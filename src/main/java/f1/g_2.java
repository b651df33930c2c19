package f1;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.io.Serializable;

/**
 * Short name of ViewDataBinding. The bindings write its members either under their short names
 * (e, j, l, o, u, ...) or under the full ones, so each pair hands on to the other: a binding
 * overrides one of the two and the runtime reaches it through either.
 */
public abstract class g_2 extends ViewDataBinding {

  /** The SDK level the bindings check, under both the names they read it by. */
  public static final int SDK_INT = getBuildSdkInt();
  public static final int n = SDK_INT;

  /** The root view (getRoot), under the short name the screens read it by. */
  public final View d;

  protected g_2(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
    this.d = root;
  }

  /** mapBindings: the views of the layout, by the slots in viewsWithIds and the view tags, the root in slot 0. */
  public static Object[] n(Object bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] included = new Object[numBindings];
    if (includes != null) bindIncludes((DataBindingComponent) bindingComponent, root, 0, includes, included);
    Object[] views = mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    for (int i = 0; i < numBindings; i++) {
      if (included[i] != null) views[i] = included[i];
    }
    // The root is always slot 0; a root tag that doesn't start with "layout" leaves it unclaimed.
    if (views.length > 0 && views[0] == null) views[0] = root;
    return views;
  }

  /**
   * The includes' names are hidden text, which no included layout's tag carries, so mapBindings
   * binds none of them: each layout included under a slot's view (tag binding_n, or the root for
   * slot 0) is bound here first into its slot, found by its layout id, and mapBindings then passes
   * over its bound views.
   */
  private static void bindIncludes(DataBindingComponent bindingComponent, View view, int slot,
      IncludedLayouts includes, Object[] bindings) {
    if (!(view instanceof ViewGroup)) return;
    ViewGroup parent = (ViewGroup) view;
    int[] layoutIds = slot >= 0 && slot < includes.layoutIds.length ? includes.layoutIds[slot] : null;
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      Object tag = child.getTag();
      boolean bound = false;
      for (int j = 0; layoutIds != null && j < layoutIds.length; j++) {
        String layoutTag = "layout/" + child.getResources().getResourceEntryName(layoutIds[j]) + "_0";
        if (layoutTag.equals(tag) && bindings[includes.indexes[slot][j]] == null) {
          bindings[includes.indexes[slot][j]] = DataBindingUtil.bind(child, bindingComponent);
          bound = true;
        }
      }
      if (!bound) {
        int childSlot = !(tag instanceof String) ? slot
            : ((String) tag).startsWith("binding_") ? Integer.parseInt(((String) tag).substring(8)) : -1;
        bindIncludes(bindingComponent, child, childSlot, includes, bindings);
      }
    }
  }

  /** mapBindings, under the name some bindings call it by. */
  public static Object[] map(Object bindingComponent, View root, int numBindings,
      IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return n(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  /** getColorFromResource, colour id first, under the name some bindings call it by. */
  public static int getColor(int colorId, View view) {
    return getColorFromResource(view, colorId);
  }

  /** updateLiveDataRegistration. */
  protected boolean updateLiveData(int localFieldId, LiveData<?> observable) {
    return updateLiveDataRegistration(localFieldId, observable);
  }

  /** safeUnbox: null reads as false. */
  public static boolean r(Boolean value) {
    return safeUnbox(value);
  }

  /** getColorFromResource, with the colour id first. */
  public static int h(int colorId, View view) {
    return getColorFromResource(view, colorId);
  }

  /** getColorFromResource, as the bindings call it: colour id first. */
  protected static int getColorFromResource(int colorId, View view) {
    return getColorFromResource(view, colorId);
  }

  public void t(View root) {
    setRootTag(root);
  }

  @Override
  public void setRootTag(View root) {
    super.setRootTag(root);
  }

  public void q() {
    requestRebind();
  }

  public void d(int fieldId) {
    notifyPropertyChanged(fieldId);
  }

  public boolean v(int localFieldId, LiveData<?> observable) {
    return updateLiveDataRegistration(localFieldId, observable);
  }

  /** setLifecycleOwner; a binding that overrides s still gets every owner set on it. */
  public void s(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    s(lifecycleOwner);
  }

  public void e() {
    executeBindings();
  }

  /** The binding that includes this one (mContainingBinding); pending work then runs through it. */
  public ViewDataBinding j;

  /** executeBindingsOn(this): runs this binding's pending work now, as its container does. */
  public void f() {
    executeBindingsOn(this);
  }

  /** Set while this binding runs its pending work, so an include it flushes then runs its own. */
  private boolean executingPending;

  @Override
  public void executePendingBindings() {
    if (j != null && !(j instanceof g_2 && ((g_2) j).executingPending)) {
      j.executePendingBindings();
    } else {
      executingPending = true;
      try {
        super.executePendingBindings();
      } finally {
        executingPending = false;
      }
    }
  }

  @Override
  protected void executeBindings() {
    e();
  }

  public boolean j() {
    return hasPendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    return j();
  }

  /** Set while l() hands on to invalidateAll, so a binding that overrides neither stops there. */
  private boolean handingOn;

  public void l() {
    handingOn = true;
    try {
      invalidateAll();
    } finally {
      handingOn = false;
    }
  }

  /**
   * A binding that overrides neither name writes its invalidateAll body under requestRebind and
   * calls invalidateAll for the runtime's rebind request, so that request is what it gets here.
   */
  @Override
  public void invalidateAll() {
    if (handingOn) {
      super.requestRebind();
    } else {
      l();
    }
  }

  public boolean o(int localFieldId, int fieldId, Object object) {
    return onFieldChange(localFieldId, fieldId, object);
  }

  public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    return o(localFieldId, fieldId, object);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return o(localFieldId, fieldId, object);
  }

  /** The binding's one variable; a value the binding can't hold is refused. */
  public boolean u(Serializable variable) {
    return setVariable(variable);
  }

  public boolean setVariable(Serializable variable) {
    return u(variable);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return (variable == null || variable instanceof Serializable) && u((Serializable) variable);
  }
}

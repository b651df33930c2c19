/*
 * Abstract holder for one platform TextView, passed to g_2 with 0, and for the Serializable model
 * that subclasses bind into it.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import java.io.Serializable;

import f1.d_2;
import f1.g_2;

public abstract class SingleTextBase extends g_2 {
  // fields
  public final TextView textView;
  // variables
  public Serializable model;

  public SingleTextBase(d_2 bindingComponent, View root, TextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}

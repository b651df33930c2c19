/*
 * Holds a single button reference for a layout with no model field, and passes 0 to the base
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import binding.BindingBase;
import binding.BindingComponent;

public abstract class SingleButtonBindingBase extends BindingBase {
  public final AppCompatButton button;

  public SingleButtonBindingBase(BindingComponent component, View view, AppCompatButton button) {
    super(component, view, 0);
    this.button = button;
  }
}

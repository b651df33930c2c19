/*
 * Abstract holder of four views (a button, two constraint panels and a title text) that subclasses
 * receive already built; it passes 0 as g_2's third constructor argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import f1.d_2;
import f1.g_2;

public abstract class CardBinding5
  extends g_2
{
  public final AppCompatButton button;
  public final ConstraintLayout leftPanel;
  public final ConstraintLayout rightPanel;
  public final AppCompatTextView titleText;
  
  /**
   * Arguments are stored by position, so callers must keep this order.
   */
  public CardBinding5(d_2 component, View root, AppCompatButton button, ConstraintLayout leftPanel, ConstraintLayout rightPanel, AppCompatTextView titleText)
  {
    super(component, root, 0);
    this.button = button;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
  }
}

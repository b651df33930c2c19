/*
 * Abstract base whose only code hands its three constructor arguments unchanged to g_2.
 */
package app.databinding;

import android.view.View;

import f1.g_2;

public abstract class BaseBinding3
  extends g_2
{
  public BaseBinding3(Object component, View root, int localFieldCount)
  {
    super(component, root, localFieldCount);
  }
}

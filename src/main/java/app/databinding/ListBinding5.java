/*
 * Abstract holder of one RecyclerView plus an AccountSelectViewModel item field that subclasses
 * set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import f1.d_2;
import f1.g_2;

import ui.checkbook.accountselect.AccountSelectViewModel;

public abstract class ListBinding5
  extends g_2
{
  /**
   * Public and not final; nothing in this class assigns it.
   */
  public AccountSelectViewModel item;
  public final RecyclerView recyclerView;
  
  public ListBinding5(d_2 component, View root, RecyclerView recyclerView)
  {
    super(component, root, 1);
    this.recyclerView = recyclerView;
  }
  
  public abstract void setItem(AccountSelectViewModel item);
}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialogs2.BraleFenViewModel;
import databinding.BindingComponent;
import databinding.ViewBinding;

/**
 * Holds a single title view and the BraleFenViewModel item. Subclasses store the item
 * through setItem.
 */
public abstract class ItemBindingBase extends ViewBinding
{
  public final AppCompatTextView titleText;
  public BraleFenViewModel item;
  
  public ItemBindingBase(BindingComponent paramBindingComponent, View paramView, AppCompatTextView paramTitleText)
  {
    super(paramBindingComponent, paramView, 1);
    this.titleText = paramTitleText;
  }
  
  public abstract void setItem(BraleFenViewModel paramBraleFenViewModel);
}

/*
 * Abstract holder for the views of a card layout. Seven views arrive through the constructor from
 * a subclass, and four more are looked up by id on the root view. Every field is final and
 * assigned once, here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import databinding.BindingComponent;
import databinding.ViewBinding;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatButton;

public abstract class InfoCardBinding extends ViewBinding {
  public final AppCompatImageView actionIcon;
  
  public final TextView primaryLabel;
  
  public final TextView secondaryLabel;
  
  public final AppCompatTextView footerText;
  
  public final AppCompatImageView iconView;
  
  public final LinearLayout leftPanel;
  
  public final LinearLayout rightPanel;
  public final AppCompatButton btnClose;
  public final AppCompatButton btnUpdate;
  public final AppCompatButton btnUnlink;
  public final AppCompatImageView imgAccount;
  
  public InfoCardBinding(BindingComponent bindingComponent, View view, AppCompatImageView iconView, LinearLayout leftPanel, LinearLayout rightPanel, AppCompatImageView actionIcon, TextView primaryLabel, TextView secondaryLabel, AppCompatTextView footerText) {
    super(bindingComponent, view, 0);
    this.iconView = iconView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.actionIcon = actionIcon;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.footerText = footerText;
    // These four are found with findViewById on the root view rather than passed in. Each one is
    // null when the layout has no view with that id, and nothing here checks for that.
    this.btnClose = view.findViewById(R.id.btnClose);
    this.btnUpdate = view.findViewById(R.id.btnUpdate);
    this.btnUnlink = view.findViewById(R.id.btnUnlink);
    this.imgAccount = view.findViewById(R.id.imgAccount);
  }
}

/*
 * Abstract holder for a panel: four views arrive as constructor arguments, four more are looked up
 * by id under root, and the ObveTraViewModel is left to subclasses through model and setModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.viewmodel.ObveTraViewModel;

import f1.d_2;
import f1.g_2;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class PanelBinding
  extends g_2
{
  public final ConstraintLayout container;
  public final AppCompatButton primaryButton;
  public final RecyclerView recyclerView;
  public final AppCompatButton secondaryButton;
  public final AppCompatButton btnScan;
  public final AppCompatButton btnCancel;
  public final LinearLayoutCompat containerBtn;
  public final RecyclerView rvBullet;
  /**
   * Nothing here assigns it, so it stays null until set.
   */
  public ObveTraViewModel model;
  
  public PanelBinding(d_2 component, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout container, RecyclerView recyclerView)
  {
    super(component, root, 1);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.recyclerView = recyclerView;
    // findViewById gives null when root's tree has no view with that id, so btnScan, btnCancel,
    // containerBtn and rvBullet may each be null.
    this.btnScan = root.findViewById(R.id.btnScan);
    this.btnCancel = root.findViewById(R.id.btnCancel);
    this.containerBtn = root.findViewById(R.id.containerBtn);
    this.rvBullet = root.findViewById(R.id.rvBullet);
  }
  
  public abstract void setModel(ObveTraViewModel model);
}

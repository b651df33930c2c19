package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.transfer.viewmodel.ObveTraViewModel;

import f1.d_2;
import f1.g_2;

public abstract class PanelBinding
  extends g_2
{
  public final ConstraintLayout container;
  public final AppCompatButton primaryButton;
  public final RecyclerView recyclerView;
  public final AppCompatButton secondaryButton;
  /**
   * The constructor does not assign this, so it stays null until set.
   */
  public ObveTraViewModel model;
  
  /**
   * The two buttons share a type, so swapping primaryButton and secondaryButton still compiles.
   * Callers must pass them in this order, before container.
   */
  public PanelBinding(d_2 component, View root, AppCompatButton primaryButton, AppCompatButton secondaryButton, ConstraintLayout container, RecyclerView recyclerView)
  {
    super(component, root, 1);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.container = container;
    this.recyclerView = recyclerView;
  }
  
  public abstract void setModel(ObveTraViewModel model);
}

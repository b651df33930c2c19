package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;

/**
 * The views of one pin layout. PINActivity finds them by id and hands them in;
 * the binding only holds them, with the layout root as its root.
 */
public final class PinBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;
  public final AppCompatImageView ivBack;
  public final LinearLayoutCompat llDelete;
  public final LinearLayoutCompat llEight;
  public final LinearLayoutCompat llFive;
  public final LinearLayoutCompat llFour;
  public final LinearLayoutCompat llNine;
  public final LinearLayoutCompat llOne;
  public final LinearLayoutCompat llSeven;
  public final LinearLayoutCompat llSix;
  public final LinearLayoutCompat llThree;
  public final LinearLayoutCompat llTwo;
  public final LinearLayoutCompat llZero;
  public final PinView pinView;

  public PinBinding(LinearLayoutCompat rootView, AppCompatImageView ivBack, LinearLayoutCompat llDelete, LinearLayoutCompat llEight, LinearLayoutCompat llFive, LinearLayoutCompat llFour, LinearLayoutCompat llNine, LinearLayoutCompat llOne, LinearLayoutCompat llSeven, LinearLayoutCompat llSix, LinearLayoutCompat llThree, LinearLayoutCompat llTwo, LinearLayoutCompat llZero, PinView pinView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llDelete = llDelete;
    this.llEight = llEight;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llNine = llNine;
    this.llOne = llOne;
    this.llSeven = llSeven;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.llZero = llZero;
    this.pinView = pinView;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}

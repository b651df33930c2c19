/*
 * Holds the views of a layout bound to an InvestmentViewModel, which a subclass receives through
 * setState. The views are a header, a main container, six cards, two row layouts, four labels, a
 * platform frame layout, a scroll view and twelve text views. Twenty-eight of them arrive as
 * constructor arguments, in exactly the parameter order. Seven more are looked up by id under the
 * root view afterwards. Those seven are null whenever the inflated layout lacks the id, so any
 * code touching them must check for null first.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import binding.BindingBase;
import binding.BindingComponent;

import app.images.InvestmentViewModel;
import com.garvanix.android.R;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class LayoutBindingBase extends BindingBase {
  /**
   * Public and mutable. The base constructor leaves it null, and this class reads it only in
   * getState.
   */
  public InvestmentViewModel stateHolder;

  /**
   * The imported carbon FrameLayout type, which is a different class from the platform
   * android.widget.FrameLayout held by frameLayout.
   */
  public final FrameLayout headerLayout;

  public final FrameLayout mainContainer;

  public final MaterialCardView cardOne;

  public final MaterialCardView cardTwo;

  public final MaterialCardView cardThree;

  public final MaterialCardView cardFour;

  public final FrameLayout rowLayoutOne;

  public final FrameLayout rowLayoutTwo;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final AppCompatTextView textOne;

  public final MaterialCardView cardFive;

  public final MaterialCardView cardSix;

  /**
   * Written fully qualified because the simple name FrameLayout already refers to the carbon
   * widget in this class.
   */
  public final android.widget.FrameLayout frameLayout;

  public final NestedScrollView scrollView;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  public final AppCompatTextView textSix;

  public final AppCompatTextView textSeven;

  public final AppCompatTextView textEight;

  public final AppCompatTextView textNine;

  public final AppCompatTextView textTen;

  public final AppCompatTextView textEleven;

  public final AppCompatTextView textTwelve;
  public final AppCompatTextView amountLabel;
  public final MaterialCardView cvSourceDollar;
  public final MaterialCardView cvSourceDollarNew;
  public final LinearLayoutCompat llPeso;
  public final LinearLayoutCompat llDollar;
  public final MaterialCardView cvSourcePeso;
  public final MaterialCardView cvSource;

  /**
   * Declared abstract so code holding a LayoutBindingBase can pass in the model without knowing
   * which concrete binding it has.
   */
  public abstract void setState(InvestmentViewModel layoutViewModel);

  /**
   * Many parameters share a type, for example four TextView labels and eleven trailing
   * AppCompatTextView arguments. A swapped pair therefore compiles but binds the wrong view to a
   * field.
   */
  public LayoutBindingBase(BindingComponent component, View view, FrameLayout headerLayout, FrameLayout mainContainer, MaterialCardView cardOne, MaterialCardView cardTwo, MaterialCardView cardThree, MaterialCardView cardFour, FrameLayout rowLayoutOne, FrameLayout rowLayoutTwo, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour, AppCompatTextView textOne, MaterialCardView cardFive, MaterialCardView cardSix, android.widget.FrameLayout frameLayout, NestedScrollView scrollView, AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive, AppCompatTextView textSix, AppCompatTextView textSeven, AppCompatTextView textEight, AppCompatTextView textNine, AppCompatTextView textTen, AppCompatTextView textEleven, AppCompatTextView textTwelve) {
    super(component, view, 3);
    this.headerLayout = headerLayout;
    this.mainContainer = mainContainer;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.rowLayoutOne = rowLayoutOne;
    this.rowLayoutTwo = rowLayoutTwo;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.textOne = textOne;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.frameLayout = frameLayout;
    this.scrollView = scrollView;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    // Unlike the fields above, these seven come from findViewById on the root view's subtree. Each
    // one is null on a layout that has no view with that id.
    this.amountLabel = view.findViewById(R.id.amountLabel);
    this.cvSourceDollar = view.findViewById(R.id.cvSourceDollar);
    this.cvSourceDollarNew = view.findViewById(R.id.cvSourceDollarNew);
    this.llPeso = view.findViewById(R.id.llPeso);
    this.llDollar = view.findViewById(R.id.llDollar);
    this.cvSourcePeso = view.findViewById(R.id.cvSourcePeso);
    this.cvSource = view.findViewById(R.id.cvSource);
  }

  /** The value last given to setState. */
  public InvestmentViewModel getState() {
    return stateHolder;
  }
}

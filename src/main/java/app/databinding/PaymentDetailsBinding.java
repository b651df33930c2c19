/*
 * Abstract binding for a cardless withdrawal screen that holds references to a large set of views
 * plus the CardlessWithdrawalViewModel. Thirty-nine views arrive as constructor arguments. The
 * constructor then looks up twenty-six more by resource id under the given root view. Every view
 * field is final and set once in the constructor, so the view set cannot change after
 * construction. Subclasses implement setViewModel; this class has no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import carbon.widget.FrameLayout;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.cardless.withdrawal.CardlessWithdrawalViewModel;
import binding.BindingComponent;
import binding.ViewBinding;
import com.garvanix.android.R;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public abstract class PaymentDetailsBinding extends ViewBinding {
  /**
   * The eleven numbered buttons, like the other view fields down to eleventhLabel, come in through
   * the constructor in this same order.
   */
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  public final AppCompatButton fourthButton;

  public final AppCompatButton fifthButton;

  public final AppCompatButton sixthButton;

  public final AppCompatButton seventhButton;

  public final AppCompatButton eighthButton;

  public final AppCompatButton ninthButton;

  public final AppCompatButton tenthButton;

  public final AppCompatButton eleventhButton;

  public final ConstraintLayout mainLayout;

  public final AppCompatImageView imageView;

  public final ConstraintLayout detailsLayout;

  public final MaterialCardView firstCard;

  public final MaterialCardView secondCard;

  public final MaterialCardView thirdCard;

  /**
   * This is the carbon.widget FrameLayout, not android.widget.FrameLayout, so callers must pass
   * that type.
   */
  public final FrameLayout frameContainer;

  public final LinearLayoutCompat firstLinearLayout;

  public final ConstraintLayout bottomLayout;

  public final LinearLayoutCompat secondLinearLayout;

  public final ConstraintLayout footerLayout;

  public final LinearLayoutCompat thirdLinearLayout;

  public final NestedScrollView scrollView;

  public final IndefinitePagerIndicator pagerIndicator;

  public final LockableRecyclerList recyclerList;

  public final AppCompatImageView secondImageView;

  public final AutoFormatEditText formInput;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  public final AppCompatTextView fifthLabel;

  public final AppCompatTextView sixthLabel;

  public final AppCompatTextView seventhLabel;

  public final AppCompatTextView eighthLabel;

  public final AppCompatTextView ninthLabel;

  public final AppCompatTextView tenthLabel;

  public final AppCompatTextView eleventhLabel;
  /**
   * The fields from here down are not constructor parameters; the constructor finds each by id in
   * the root view's hierarchy.
   */
  public final LinearLayoutCompat amountBgLayout;
  /**
   * amountInputEditText and txtAmount are separate AppCompatEditText lookups, neither of them the
   * formInput passed to the constructor.
   */
  public final AppCompatEditText amountInputEditText;
  public final AppCompatButton btn1000Count;
  public final AppCompatButton btn100Count;
  public final AppCompatButton btn2000Count;
  public final AppCompatButton btn200Count;
  public final AppCompatButton btn20Count;
  public final AppCompatButton btn300Count;
  public final AppCompatButton btn500Count;
  public final AppCompatButton btn50Count;
  public final AppCompatButton btnMore;
  public final AppCompatButton btnOtherAmount;
  public final ConstraintLayout clTooltip;
  public final AppCompatTextView errorMessageTextView;
  public final LinearLayoutCompat llButtons;
  public final LinearLayoutCompat llForm;
  public final LinearLayoutCompat llIsActive;
  public final LinearLayoutCompat llSourceAccountNotAvailable;
  public final RecyclerView recyclerViewAccounts;
  public final IndefinitePagerIndicator sourceAccountIndicator;
  public final RecyclerView sourceAccountList;
  public final AppCompatEditText txtAmount;
  public final AppCompatTextView txtAmountError;
  public final AppCompatTextView txtNotAvailable;
  public final AppCompatTextView txtSource;
  public final AppCompatTextView disclaimerLabel;

  /**
   * The only non-final field; nothing in this class assigns it, so it stays null until set from
   * outside or by a subclass.
   */
  public CardlessWithdrawalViewModel viewModel;

  /**
   * Takes thirty-nine views in a fixed order. The compiler cannot catch two arguments of the same
   * type being swapped at a call site, such as two of the eleven buttons or eleven labels.
   */
  public PaymentDetailsBinding(BindingComponent bindingComponent, View view, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatButton thirdButton, AppCompatButton fourthButton, AppCompatButton fifthButton, AppCompatButton sixthButton, AppCompatButton seventhButton, AppCompatButton eighthButton, AppCompatButton ninthButton, AppCompatButton tenthButton, AppCompatButton eleventhButton, ConstraintLayout mainLayout, AppCompatImageView appCompatImageView, ConstraintLayout detailsLayout, MaterialCardView firstCard, MaterialCardView secondCard, MaterialCardView thirdCard, FrameLayout frameContainer, LinearLayoutCompat firstLinearLayout, ConstraintLayout bottomLayout, LinearLayoutCompat secondLinearLayout, ConstraintLayout footerLayout, LinearLayoutCompat thirdLinearLayout, NestedScrollView scrollView2, IndefinitePagerIndicator pagerIndicator2, LockableRecyclerList recyclerList2, AppCompatImageView secondImageView, AutoFormatEditText formInput2, AppCompatTextView firstLabel2, AppCompatTextView secondLabel2, AppCompatTextView thirdLabel2, AppCompatTextView fourthLabel2, AppCompatTextView fifthLabel2, AppCompatTextView sixthLabel2, AppCompatTextView seventhLabel2, AppCompatTextView eighthLabel2, AppCompatTextView ninthLabel2, AppCompatTextView tenthLabel2, AppCompatTextView eleventhLabel2) {
    // Passes 3 to the base constructor before any field is stored.
    super(bindingComponent, view, 3);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.eleventhButton = eleventhButton;
    this.mainLayout = mainLayout;
    this.imageView = appCompatImageView;
    this.detailsLayout = detailsLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.frameContainer = frameContainer;
    this.firstLinearLayout = firstLinearLayout;
    this.bottomLayout = bottomLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.footerLayout = footerLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.scrollView = scrollView2;
    this.pagerIndicator = pagerIndicator2;
    this.recyclerList = recyclerList2;
    this.secondImageView = secondImageView;
    this.formInput = formInput2;
    this.firstLabel = firstLabel2;
    this.secondLabel = secondLabel2;
    this.thirdLabel = thirdLabel2;
    this.fourthLabel = fourthLabel2;
    this.fifthLabel = fifthLabel2;
    this.sixthLabel = sixthLabel2;
    this.seventhLabel = seventhLabel2;
    this.eighthLabel = eighthLabel2;
    this.ninthLabel = ninthLabel2;
    this.tenthLabel = tenthLabel2;
    this.eleventhLabel = eleventhLabel2;
    // View.findViewById searches the root and its descendants and returns null when no view
    // carries the id, so any of these fields can be null if the layout lacks that view.
    this.amountBgLayout = view.findViewById(R.id.amountBgLayout);
    // The result is cast to the field's type on assignment, so a view of another class under this
    // id throws ClassCastException during construction.
    this.amountInputEditText = view.findViewById(R.id.amountInputEditText);
    this.btn1000Count = view.findViewById(R.id.btn1000Count);
    this.btn100Count = view.findViewById(R.id.btn100Count);
    this.btn2000Count = view.findViewById(R.id.btn2000Count);
    this.btn200Count = view.findViewById(R.id.btn200Count);
    this.btn20Count = view.findViewById(R.id.btn20Count);
    this.btn300Count = view.findViewById(R.id.btn300Count);
    this.btn500Count = view.findViewById(R.id.btn500Count);
    this.btn50Count = view.findViewById(R.id.btn50Count);
    this.btnMore = view.findViewById(R.id.btnMore);
    this.btnOtherAmount = view.findViewById(R.id.btnOtherAmount);
    this.clTooltip = view.findViewById(R.id.clTooltip);
    this.errorMessageTextView = view.findViewById(R.id.errorMessageTextView);
    this.llButtons = view.findViewById(R.id.llButtons);
    this.llForm = view.findViewById(R.id.llForm);
    this.llIsActive = view.findViewById(R.id.llIsActive);
    this.llSourceAccountNotAvailable = view.findViewById(R.id.llSourceAccountNotAvailable);
    this.recyclerViewAccounts = view.findViewById(R.id.recyclerViewAccounts);
    this.sourceAccountIndicator = view.findViewById(R.id.sourceAccountIndicator);
    this.sourceAccountList = view.findViewById(R.id.sourceAccountList);
    this.txtAmount = view.findViewById(R.id.txtAmount);
    this.txtAmountError = view.findViewById(R.id.txtAmountError);
    this.txtNotAvailable = view.findViewById(R.id.txtNotAvailable);
    this.txtSource = view.findViewById(R.id.txtSource);
    // Each lookup walks the view tree again; all twenty-six run once here, so later code can use
    // the fields without searching.
    this.disclaimerLabel = view.findViewById(R.id.disclaimerLabel);
  }

  /**
   * Subclasses define how a view model is stored and bound; this class gives no default.
   */
  public abstract void setViewModel(CardlessWithdrawalViewModel cardlessWithdrawalViewModel);
}

/*
 * Declares the abstract binding type for the fragment_time_deposit_details layout. It holds one
 * final field per view, plus nine nested bindings of types LabelBinding2 and TextOnlyBinding for
 * the header and the rows. Most fields are filled from constructor arguments, and four are looked
 * up by id on the root. The static inflate method hands the layout to DataBindingUtil and returns
 * the result as this type.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.CalbeTiaViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.garvanix.android.models.CalbeTiaAccount;
import com.garvanix.android.models.CalbeTiaAccountDetails;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvanix.android.R;

/**
 * Holds the views of the time-deposit detail screen. The constructor sets every view field once.
 * The concrete subclass implements setViewModel and setAccount.
 */
public abstract class CalbeTiaDetailBinding extends f1.g_2 {
  public final AppCompatImageView backIcon;

  public final FrameLayout bottomCard;

  public final AppCompatTextView dateText;

  public final LinearLayoutCompat detailsLayout;

  public final AppCompatTextView footerText;

  public final AppCompatTextView interestText;

  public final AppCompatTextView maturityText;

  public final AppCompatTextView nameText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView numberText;

  public final LabelBinding2 headerLeft;

  public final LabelBinding2 headerRight;

  public final TextOnlyBinding rowAction;

  public final TextOnlyBinding rowAmount;

  public final TextOnlyBinding rowInterest;

  public final TextOnlyBinding rowRate;

  public final TextOnlyBinding rowStatus;

  public final TextOnlyBinding rowTerm;

  public final AppCompatImageView closeIcon;

  public final AppCompatTextView rateText;

  public final NestedScrollView scrollView;

  public final AppCompatTextView tenureText;

  public final AppCompatTextView titleText;

  public final FrameLayout topCard;

  public final AppCompatTextView statusText;

  public final ImageView statusIcon;

  public final AppCompatTextView amountText;

  public final TextOnlyBinding rowMaturity;

  public final AppCompatTextView balanceText;

  public final SwipeRefreshLayout refreshLayout;
  public final AppCompatTextView txtProductTitle;
  public final AppCompatImageView shareIcon;
  /** Eye icon beside the account number: shows or masks it (UiUpdateHandler kind 3). */
  public final AppCompatImageView cancelButton;
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * The constructor does not set viewModel or account, so they are null until assigned.
   */
  public CalbeTiaViewModel viewModel;

  public CalbeTiaAccount account;

  /**
   * Has no setter in this class and is not set by the constructor, so it stays null until
   * something assigns it directly.
   */
  public CalbeTiaAccountDetails details;

  /**
   * Parameters come in a different order from the field declarations, and many share a type: there
   * are thirteen AppCompatTextView and seven TextOnlyBinding arguments. Each one is stored by
   * name, so swapping two of them at a call site still compiles and silently binds the wrong view.
   */
  public CalbeTiaDetailBinding(Object _bindingComponent, View _root,
      LabelBinding2 headerLeft, LabelBinding2 headerRight, TextOnlyBinding rowAction,
      TextOnlyBinding rowAmount, TextOnlyBinding rowInterest, TextOnlyBinding rowMaturity,
      TextOnlyBinding rowRate, TextOnlyBinding rowStatus, TextOnlyBinding rowTerm,
      AppCompatImageView backIcon, ImageView statusIcon, FrameLayout topCard, FrameLayout bottomCard,
      LinearLayoutCompat detailsLayout, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout,
      AppCompatImageView closeIcon, AppCompatTextView titleText, AppCompatTextView nameText,
      AppCompatTextView numberText, AppCompatTextView balanceText, AppCompatTextView tenureText,
      AppCompatTextView rateText, AppCompatTextView maturityText, AppCompatTextView interestText,
      AppCompatTextView amountText, AppCompatTextView dateText, AppCompatTextView statusText,
      AppCompatTextView noteText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, 2);
    this.headerLeft = headerLeft;
    this.headerRight = headerRight;
    this.rowAction = rowAction;
    this.rowAmount = rowAmount;
    this.rowInterest = rowInterest;
    this.rowMaturity = rowMaturity;
    this.rowRate = rowRate;
    this.rowStatus = rowStatus;
    this.rowTerm = rowTerm;
    this.backIcon = backIcon;
    this.statusIcon = statusIcon;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.detailsLayout = detailsLayout;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.balanceText = balanceText;
    this.tenureText = tenureText;
    this.rateText = rateText;
    this.maturityText = maturityText;
    this.interestText = interestText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.noteText = noteText;
    this.footerText = footerText;
    // These four views are not constructor arguments. findViewById searches _root and its
    // descendants and returns null when no view has the id, so each of these fields is null if the
    // inflated layout lacks that id. The cast to the field's type comes from generic inference, so
    // a view of another type fails here with ClassCastException.
    this.txtProductTitle = _root.findViewById(R.id.txtProductTitle);
    this.shareIcon = _root.findViewById(R.id.shareIcon);
    this.cancelButton = _root.findViewById(R.id.cancelButton);
    this.appBar = _root.findViewById(R.id.appBar);
  }

  public abstract void setViewModel(CalbeTiaViewModel viewModel);

  public abstract void setAccount(CalbeTiaAccount account);

  public static CalbeTiaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root, which must then be non-null. When
    // it is false, root only supplies layout parameters and the caller attaches the view.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_time_deposit_details, root, attachToRoot);
  }
}

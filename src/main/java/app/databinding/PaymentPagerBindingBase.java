/*
 * Holds the views of a share-account payment pager for a subclass to bind, plus the view model
 * that subclass stores through setModel. Seven views come through the constructor, and four of
 * them are stored a second time under another field name, so each such pair of fields refers to
 * one view object.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.garvanix.android.utils.recyclerview.LockableRecyclerList;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import app.share.account.ShareAccountViewModel;

public abstract class PaymentPagerBindingBase extends f1.g_2 {


	public final LinearLayoutCompat mContainer;
	public final IndefinitePagerIndicator mPageIndicator;
	public final LockableRecyclerList mRecyclerList;
	public final AppCompatEditText mEditText;
	public final AppCompatTextView mTitleText;
	public final AutoFormatEditText mAmountEditText;
	public final AppCompatTextView mFooterText;
	// The same views under the names ShareAccountFragment reads.
	public final AppCompatEditText txtAccountNickname;
	public final AutoFormatEditText txtAmount;
	public final AppCompatTextView txtAmountError;
	public final AppCompatTextView txtAccountNicknameError;

	public PaymentPagerBindingBase(f1.d_2 component, View root, LinearLayoutCompat container
		 , IndefinitePagerIndicator pageIndicator, LockableRecyclerList recyclerList, AppCompatEditText editText
		 , AppCompatTextView titleText, AutoFormatEditText amountEditText, AppCompatTextView footerText) {
		// Passes 2 as the third argument, where HeaderBindingBase passes 1.
		super(component, root, 2);

		mContainer = container;
		mPageIndicator = pageIndicator;
		mRecyclerList = recyclerList;
		mEditText = editText;
		mTitleText = titleText;
		mAmountEditText = amountEditText;
		mFooterText = footerText;
		this.txtAccountNickname = editText;
		this.txtAmount = amountEditText;
		// The error fields map onto the footer and title views: the amount error is footerText and
		// the nickname error is titleText, so setting text through either name changes the same
		// view.
		this.txtAmountError = footerText;
		this.txtAccountNicknameError = titleText;
	}

	public abstract void setModel(ShareAccountViewModel viewModel);

	public ShareAccountViewModel mModel;

  /** The value last given to setModel. */
  public ShareAccountViewModel getModel() {
    // Returns null until mModel has been assigned.
    return mModel;
  }
}

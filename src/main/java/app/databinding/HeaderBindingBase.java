/*
 * Holds the views of a header card layout as final fields for a subclass to bind, together with
 * the model that subclass stores through setHeaderModel. Fourteen views arrive through the
 * constructor. Two linear layouts are instead looked up under the root by id, so those two fields
 * stay null when the root holds no view with that id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import app.mps.actions.MpsViewModel;
import com.garvanix.android.R;

public abstract class HeaderBindingBase extends f1.g_2 {


	public final AppCompatButton mActionButton;
	public final AppCompatTextView mLabel;
	public final LinearLayoutCompat mContainer;
	public final MaterialCardView mCard;
	public final AppCompatImageView mIcon;
	public final AppCompatTextView mTitleView;
	public final AppCompatTextView mSubtitleView;
	public final AppCompatTextView mValueView;
	public final AppCompatTextView mDetailView1;
	public final AppCompatTextView mDetailView2;
	public final AppCompatTextView mDetailView3;
	public final AppCompatTextView mDetailView4;
	public final AppCompatTextView mDetailView5;
	public final AppCompatTextView mDetailView6;
	public final LinearLayoutCompat llLinkAccount;
	public final LinearLayoutCompat llUpdate;

	public HeaderBindingBase(f1.d_2 bindingComponent, View root, AppCompatButton actionButton
		 , AppCompatTextView label, LinearLayoutCompat container, MaterialCardView card
		 , AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView
		 , AppCompatTextView valueView, AppCompatTextView detailView1, AppCompatTextView detailView2
		 , AppCompatTextView detailView3, AppCompatTextView detailView4, AppCompatTextView detailView5
		 , AppCompatTextView detailView6) {
		// Passes 1 as the third argument, where PaymentPagerBindingBase passes 2 at the same
		// place.
		super(bindingComponent, root, 1);

		mActionButton = actionButton;
		mLabel = label;
		mContainer = container;
		mCard = card;
		mIcon = icon;
		mTitleView = titleView;
		mSubtitleView = subtitleView;
		mValueView = valueView;
		mDetailView1 = detailView1;
		mDetailView2 = detailView2;
		mDetailView3 = detailView3;
		mDetailView4 = detailView4;
		mDetailView5 = detailView5;
		mDetailView6 = detailView6;
		// These two come from a lookup under root rather than from the caller, so they need no
		// matching constructor argument and are assigned last.
		this.llLinkAccount = root.findViewById(R.id.llLinkAccount);
		this.llUpdate = root.findViewById(R.id.llUpdate);
	}

	public abstract void setHeaderModel(MpsViewModel viewModel);

	/**
	 * Public and never set in this class, so it reads null until some code assigns it.
	 */
	public MpsViewModel mHeaderModel;

}

package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import app.images.InvestmentViewModel;
import com.garvanix.android.R;

/**
 * Holds the views of an investment panel for a data-binding class. It takes fourteen views from
 * its constructor and looks up six more by id in the root view, and it keeps a mutable view model
 * whose setter is left to subclasses.
 */
public abstract class PanelBindingBase extends f1.g_2 {
	
	public final FrameLayout panelOne;
	public final FrameLayout panelTwo;
	public final FrameLayout panelThree;
	public final MaterialCardView cardView;
	
	public final AppCompatTextView titleText;
	public final AppCompatTextView valueText;
	public final AppCompatTextView captionText;
	
	public final View divider;
	public final AppCompatTextView labelOne;
	public final AppCompatTextView labelTwo;
	public final AppCompatTextView labelThree;
	public final AppCompatTextView labelFour;
	
	public final AppCompatTextView labelFive;
	public final AppCompatTextView labelSix;
	public final AppCompatTextView txtReasonForUpdating;
	public final MaterialCardView cvRiskProfile;
	public final MaterialCardView cvMakeAnInvestment;
	public final AppCompatTextView lblMakeAnInvestment;
	public final View space;
	public final AppCompatTextView lblReasonForUpdating;
	
	/**
	 * Not final, so it can be replaced after construction, unlike every view field.
	 */
	public InvestmentViewModel viewModel;
	
	public PanelBindingBase(Object components, View root, FrameLayout panelOne,
							   FrameLayout panelTwo, FrameLayout panelThree, MaterialCardView cardView, AppCompatTextView titleText,
							   AppCompatTextView valueText, AppCompatTextView captionText, View divider,
							   AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
							   AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix) {
		
		super(components, root, 0);
		this.panelOne = panelOne;
		this.panelTwo = panelTwo;
		this.panelThree = panelThree;
		this.cardView = cardView;
		this.titleText = titleText;
		this.valueText = valueText;
		this.captionText = captionText;
		this.divider = divider;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		this.labelThree = labelThree;
		this.labelFour = labelFour;
		this.labelFive = labelFive;
		this.labelSix = labelSix;
		// These lookups search the root view and return null when no view there has the id. The
		// generic return takes each field's type, so a view of another class at one of these ids
		// throws ClassCastException in the constructor.
		this.txtReasonForUpdating = root.findViewById(R.id.txtReasonForUpdating);
		this.cvRiskProfile = root.findViewById(R.id.cvRiskProfile);
		this.cvMakeAnInvestment = root.findViewById(R.id.cvMakeAnInvestment);
		this.lblMakeAnInvestment = root.findViewById(R.id.lblMakeAnInvestment);
		this.space = root.findViewById(R.id.space);
		this.lblReasonForUpdating = root.findViewById(R.id.lblReasonForUpdating);
	}
	
	/**
	 * Each subclass decides how the model is stored and what refresh follows.
	 */
	public abstract void setViewModel(InvestmentViewModel viewModel);
}

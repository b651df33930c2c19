/*
 * Abstract binding for a bill-pay card item. It holds thirteen views and the nested AppBarBinder
 * section, with a public BillPayViewModel field read back by getItem beside an abstract setItem.
 * The constructor also fills three alias fields that point at views already held under other
 * names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import app.billpay.BillPayViewModel;

public abstract class CardItemBinding extends f1.g_2 {

	public static final int DEFAULT_VALUE;

	static {
		// Assigned in the static block rather than at the declaration, so it is not a compile-time
		// constant and is not inlined into other classes; its value is 0.
		DEFAULT_VALUE = 0;
	}

	public final AppCompatButton actionButton;

	public final MaterialCardView cardView;

	public final AppCompatImageView iconImage;

	/**
	 * A nested binding for an included section, not a view; reach its views through its own
	 * fields.
	 */
	public final AppBarBinder detailsSection;

	public final AppCompatTextView titleText;

	public final LinearLayoutCompat footerLayout;

	public final AppCompatTextView subtitleText;

	public final AppCompatTextView priceText;

	public final AppCompatTextView dateText;

	public final AppCompatTextView statusText;

	public final AppCompatTextView countText;

	public final AppCompatTextView noteText;

	public final AppCompatTextView amountText;

	public final View divider;

	// PayBillsConfirmActivityV2's names for the three views it reads that the other names leave
	// unused (matched in the fields' order: lblTotalAmount, txtPoweredBy, txtTotalAmount).
	public final AppCompatTextView lblTotalAmount;
	public final AppCompatTextView txtPoweredBy;
	public final AppCompatTextView txtTotalAmount;

	/**
	 * Public and not final, so getItem returns whatever was last stored here; it is null until
	 * something assigns it.
	 */
	public BillPayViewModel mItem;

	public CardItemBinding(f1.d_2 bindingComponent, View root, AppCompatButton actionButton,
			MaterialCardView cardView, AppCompatImageView iconImage, AppBarBinder detailsSection,
			AppCompatTextView titleText, LinearLayoutCompat footerLayout, AppCompatTextView subtitleText, AppCompatTextView
			priceText, AppCompatTextView dateText, AppCompatTextView statusText,
			AppCompatTextView countText, AppCompatTextView noteText, AppCompatTextView amountText, View divider) {
		super(bindingComponent, root, 1);

		this.actionButton = actionButton;
		this.cardView = cardView;
		this.iconImage = iconImage;
		this.detailsSection = detailsSection;
		this.titleText = titleText;
		this.footerLayout = footerLayout;
		this.subtitleText = subtitleText;
		this.priceText = priceText;
		this.dateText = dateText;
		this.statusText = statusText;
		this.countText = countText;
		this.noteText = noteText;
		this.amountText = amountText;
		this.divider = divider;
		// Each alias is the very object passed for another field, so text set through either name
		// changes the one view on screen.
		this.lblTotalAmount = titleText;
		this.txtPoweredBy = statusText;
		this.txtTotalAmount = amountText;
	}

	public abstract void setItem(BillPayViewModel item);

  /** Inflates this binding's layout (2131624045) without a parent. */
  public static CardItemBinding inflate(android.view.LayoutInflater inflater) {
    // Passes a null parent with attach set to false, so the returned root is not added to any view
    // group; the component comes from DataBindingUtil's default.
    return inflateInternal(inflater, 2131624045, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /** The value last given to setItem. */
  public BillPayViewModel getItem() {
    return mItem;
  }
}

/*
 * Views come from two sources. Twenty-two arrive through the constructor. Thirty-four more are
 * found by id under root, and six of those are wrapped in new LabelBinding2 objects. No data is
 * bound here; subclasses implement setModel, and getModel simply returns the mViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import views.TextRowBinding;
import binding.BindingComponent;
import binding.ViewBinding;
import app.injection.activity.TransactionViewModel;
import com.garvanix.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract holder for a swipe-to-refresh card. It holds nested LabelBinding2 and IconLabelBinding2
 * sub-bindings, a TextRowBinding and many text views, and is bound to a TransactionViewModel.
 */
public abstract class SwipeCardBinding extends ViewBinding {
    /**
     * Nested bindings passed in, such as actionHandler, icon and label1 to label5, are stored as
     * given; only the six LabelBinding2 fields built from lookups are created here.
     */
    public final TextRowBinding actionHandler;
    public final MaterialCardView card;
    public final IconLabelBinding2 icon;
    public final LinearLayoutCompat l1;
    public final LinearLayoutCompat l2;
    public final LabelBinding2 label1;
    public final AppCompatTextView text1;
    public final LinearLayoutCompat l3;
    public final LabelBinding2 label2;
    public final LabelBinding2 label3;
    public final LabelBinding2 label4;
    public final AppCompatTextView text2;
    public final AppCompatTextView text3;
    public final AppCompatTextView text4;
    public final LabelBinding2 label5;
    public final LinearLayoutCompat l4;
    public final AppCompatTextView text5;
    /**
     * No code in this class writes this field, so it stays null until something outside the class
     * assigns it.
     */
    public TransactionViewModel mViewModel;
    public final NestedScrollView scrollView;
    public final LabelBinding2 label;
    public final AppCompatTextView title;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayoutCompat content;
    public final AppCompatTextView labelLayout;
    public final AppCompatTextView header;
    public final NestedScrollView swipeArea;
    public final LabelBinding2 amountLabel;
    public final LabelBinding2 currencyLabel;
    public final LabelBinding2 dateLabel;
    public final LabelBinding2 referenceLabel;
    public final LabelBinding2 statusLabel;
    public final LabelBinding2 typeLabel;
    public final AppCompatTextView txnId;
    public final AppCompatTextView amount;
    public final AppCompatTextView currencyType;
    public final AppCompatTextView date;
    public final AppCompatTextView refNo;
    public final AppCompatTextView status;
    public final AppCompatTextView type;
    public final ShimmerFrameLayout detailShimmer;
    public final LinearLayoutCompat remarksLayout;
    public final AppCompatTextView remarks;
    public final AppCompatTextView from;
    public final AppCompatTextView to;
    public final AppCompatTextView txnTypeLabel;
    public final AppCompatTextView txnType;
    /**
     * Typed as plain View, so its lookup accepts any view class found under that id.
     */
    public final View currency;
    public final LinearLayoutCompat txnTypeLayout;
    public final ShimmerFrameLayout newShimmer;
    public final LinearLayoutCompat detailsContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView disclaimerText;
    public final AppCompatTextView disclaimerCard;
    public final AppCompatTextView indicatorText;
    public final AppCompatTextView currencyText;
    public final AppCompatTextView amountText;

    /**
     * Arguments map by position. icon, card, title, content, scrollView, swipeRefresh and label
     * come first. The next four LinearLayoutCompat arguments fill l1 to l4 and the five
     * LabelBinding2 arguments fill label1 to label5. After them come actionHandler and then the
     * five text views text1 to text5.
     */
    public SwipeCardBinding(BindingComponent bindingComponent, View root, IconLabelBinding2 iconLabelBinding, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, LabelBinding2 labelBinding, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LabelBinding2 labelBinding2, LabelBinding2 labelBinding3, LabelBinding2 labelBinding4, LabelBinding2 labelBinding5, LabelBinding2 labelBinding6, TextRowBinding actionHandler, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
        super(bindingComponent, root, 5);
        this.icon = iconLabelBinding;
        this.card = materialCardView;
        this.title = appCompatTextView;
        this.content = linearLayoutCompat;
        this.scrollView = nestedScrollView;
        this.swipeRefresh = swipeRefreshLayout;
        this.label = labelBinding;
        this.l1 = linearLayoutCompat2;
        this.l2 = linearLayoutCompat3;
        this.l3 = linearLayoutCompat4;
        this.l4 = linearLayoutCompat5;
        this.label1 = labelBinding2;
        this.label2 = labelBinding3;
        this.label3 = labelBinding4;
        this.label4 = labelBinding5;
        this.label5 = labelBinding6;
        this.actionHandler = actionHandler;
        this.text1 = appCompatTextView2;
        this.text2 = appCompatTextView3;
        this.text3 = appCompatTextView4;
        this.text4 = appCompatTextView5;
        this.text5 = appCompatTextView6;
        // Lookups run after every constructor field is set and depend only on root. Each generic
        // findViewById result is cast to its field's type, so a view of a different class under an
        // id throws ClassCastException, while a missing id gives null.
        this.labelLayout = root.findViewById(R.id.labelLayout);
        this.header = root.findViewById(R.id.header);
        this.swipeArea = root.findViewById(R.id.swipeArea);
        // Each of these six wraps whatever findViewById returns, so a missing id reaches the
        // LabelBinding2 constructor as null instead of leaving the field null.
        this.amountLabel = new LabelBinding2(root.findViewById(R.id.amountLabel));
        this.currencyLabel = new LabelBinding2(root.findViewById(R.id.currencyLabel));
        this.dateLabel = new LabelBinding2(root.findViewById(R.id.dateLabel));
        this.referenceLabel = new LabelBinding2(root.findViewById(R.id.referenceLabel));
        this.statusLabel = new LabelBinding2(root.findViewById(R.id.statusLabel));
        this.typeLabel = new LabelBinding2(root.findViewById(R.id.typeLabel));
        this.txnId = root.findViewById(R.id.txnId);
        this.amount = root.findViewById(R.id.amount);
        this.currencyType = root.findViewById(R.id.currencyType);
        this.date = root.findViewById(R.id.date);
        this.refNo = root.findViewById(R.id.refNo);
        this.status = root.findViewById(R.id.status);
        this.type = root.findViewById(R.id.type);
        this.detailShimmer = root.findViewById(R.id.detailShimmer);
        this.remarksLayout = root.findViewById(R.id.remarksLayout);
        this.remarks = root.findViewById(R.id.remarks);
        this.from = root.findViewById(R.id.from);
        this.to = root.findViewById(R.id.to);
        this.txnTypeLabel = root.findViewById(R.id.txnTypeLabel);
        this.txnType = root.findViewById(R.id.txnType);
        this.currency = root.findViewById(R.id.currency);
        this.txnTypeLayout = root.findViewById(R.id.txnTypeLayout);
        this.newShimmer = root.findViewById(R.id.newShimmer);
        this.detailsContainer = root.findViewById(R.id.detailsContainer);
        this.titleText = root.findViewById(R.id.titleText);
        this.dateText = root.findViewById(R.id.dateText);
        this.disclaimerText = root.findViewById(R.id.disclaimerText);
        this.disclaimerCard = root.findViewById(R.id.disclaimerCard);
        this.indicatorText = root.findViewById(R.id.indicatorText);
        this.currencyText = root.findViewById(R.id.currencyText);
        this.amountText = root.findViewById(R.id.amountText);
    }

    /**
     * Implementations receive the model; getModel reflects it only if the implementation also
     * writes mViewModel.
     */
    public abstract void setModel(TransactionViewModel model);

  /** The value last given to setModel. */
  public TransactionViewModel getModel() {
    return mViewModel;
  }
}

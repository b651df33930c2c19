package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

import action.ActionHandler;
import binding.BindingComponent;
import binding.ViewBinding;
import card.CardModel;

/**
 * Abstract holder for a swipe-to-refresh card. It holds nested LabelBinding2 and IconLabelBinding2
 * sub-bindings, an ActionHandler and many text views, and is bound to a CardModel.
 */
public abstract class SwipeCardBinding extends ViewBinding {
    public final ActionHandler actionHandler;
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
    public CardModel mViewModel;
    public final NestedScrollView scrollView;
    public final LabelBinding2 label;
    public final AppCompatTextView title;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayoutCompat content;

    /**
     * The parameter order differs from the field order. The assignments below are the mapping, so
     * callers must pass views in parameter order: icon, card, title, content, scrollView,
     * swipeRefresh, label, l1 to l4, label1 to label5, actionHandler, text1 to text5.
     */
    public SwipeCardBinding(BindingComponent bindingComponent, View root, IconLabelBinding2 iconLabelBinding, MaterialCardView materialCardView, AppCompatTextView appCompatTextView, LinearLayoutCompat linearLayoutCompat, NestedScrollView nestedScrollView, SwipeRefreshLayout swipeRefreshLayout, LabelBinding2 labelBinding, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LabelBinding2 labelBinding2, LabelBinding2 labelBinding3, LabelBinding2 labelBinding4, LabelBinding2 labelBinding5, LabelBinding2 labelBinding6, ActionHandler actionHandler, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6) {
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
    }

    public abstract void setModel(CardModel model);
}

/*
 * Holds the widgets of a detail screen and the InvestmentViewModel bound to them. Most views,
 * including two nested HeaderBinding tabs and two carbon FrameLayout panes, are supplied to the
 * constructor by a subclass. Eight more are looked up by id during construction: six under the
 * binding's root view and two inside the root ConstraintLayout argument. setViewModel is abstract,
 * for the subclass to implement.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.images.InvestmentViewModel;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;
import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;

public abstract class OrderDetailBinding extends f1.g_2 {
    public final ImageView logo;
    public final AppCompatImageView statusIcon;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final HeaderBinding leftTab;
    public final AppCompatTextView titleText;
    public final LinearLayoutCompat itemsLayout;
    public final NestedScrollView scrollContainer;
    public final HeaderBinding rightTab;
    public final RecyclerView itemList;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView feeText;
    public final LinearLayoutCompat totalsLayout;
    public final AppCompatTextView totalText;
    public final FrameLayout rightPane;
    public final FrameLayout leftPane;
    /**
     * Slot 3 of the layout, not the binding's root view: named apart, so that a Kotlin caller's
     * binding.root is the root view (getRoot) that a fragment returns.
     */
    public final ConstraintLayout rootLayout;
    /**
     * From here through highlightText, the fields are filled by id lookups in the constructor
     * rather than by parameters.
     */
    public final RecyclerView uitfList;
    public final AppCompatTextView txtInvest;
    public final ConstraintLayout clTooltip;
    public final MaterialCardView cvCurrentlyNotEnrolled;
    public final LinearLayoutCompat llMakeInvestment;
    public final LinearLayoutCompat llNotYetEnrolled;
    public final AppCompatTextView linkText;
    public final AppCompatTextView highlightText;
    /**
     * Starts null, because the constructor never assigns it.
     */
    public InvestmentViewModel viewModel;

    /**
     * Arguments arrive in a different order from the field declarations and are stored by name,
     * with root going to rootLayout. Several parameters share a type, so a swapped pair would
     * still compile.
     */
    public OrderDetailBinding(f1.d_2 $component, View $root, ConstraintLayout root, ImageView logo, AppCompatImageView statusIcon, ConstraintLayout headerLayout, ConstraintLayout contentLayout, FrameLayout leftPane, FrameLayout rightPane, HeaderBinding leftTab, HeaderBinding rightTab, AppCompatTextView titleText, LinearLayoutCompat itemsLayout, LinearLayoutCompat totalsLayout, NestedScrollView scrollContainer, AppCompatImageView closeIcon, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView amountText, AppCompatTextView feeText, AppCompatTextView totalText, RecyclerView itemList) {
        super($component, $root, 2);
        this.rootLayout = root;
        this.logo = logo;
        this.statusIcon = statusIcon;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.leftPane = leftPane;
        this.rightPane = rightPane;
        this.leftTab = leftTab;
        this.rightTab = rightTab;
        this.titleText = titleText;
        this.itemsLayout = itemsLayout;
        this.totalsLayout = totalsLayout;
        this.scrollContainer = scrollContainer;
        this.closeIcon = closeIcon;
        this.dateText = dateText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.itemList = itemList;
        // findViewById returns null when no view under $root has the id. Any of these six fields
        // can therefore be null, and callers need to check before using them.
        this.uitfList = $root.findViewById(R.id.uitfList);
        this.txtInvest = $root.findViewById(R.id.txtInvest);
        this.clTooltip = $root.findViewById(R.id.clTooltip);
        this.cvCurrentlyNotEnrolled = $root.findViewById(R.id.cvCurrentlyNotEnrolled);
        this.llMakeInvestment = $root.findViewById(R.id.llMakeInvestment);
        this.llNotYetEnrolled = $root.findViewById(R.id.llNotYetEnrolled);
        // Searched only inside the root ConstraintLayout argument, not the whole $root tree, so a
        // view with this id elsewhere under $root is not found.
        this.linkText = root.findViewById(R.id.linkText);
        this.highlightText = root.findViewById(R.id.highlightText);
    }

    public abstract void setViewModel(InvestmentViewModel viewModel);
}

/*
 * Holds the views of a screen with three switches, a swipe-to-refresh scroll area, an item list,
 * filter and empty-state layouts and a nested FrameBinding, plus the AccountViewModel they bind
 * to. A subclass supplies every view to the constructor, which passes the component and root on to
 * f1.g_2 and stores each view in a final field. Nothing is looked up by id, and setViewModel is
 * abstract.
 */
package app.databinding;

import android.view.View;

import app.account2.AccountViewModel;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.ImageView;

public abstract class SettingsBinding extends f1.g_2 {
    public final ImageView avatar;
    public final RecyclerView itemList;
    public final AppCompatImageView badge;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView footerText;
    public final LinearLayoutCompat actionsLayout;
    public final View divider;
    public final LinearLayoutCompat filtersLayout;
    public final LinearLayoutCompat emptyLayout;
    /**
     * A nested FrameBinding object rather than a View, passed in like the other views.
     */
    public final FrameBinding listState;
    public final NestedScrollView scrollContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final SwitchCompat toggleOne;
    public final SwitchCompat toggleTwo;
    public final SwitchCompat toggleThree;
    public final AppCompatTextView hintText;
    public final AppCompatTextView noticeText;
    /**
     * Starts null, because the constructor never assigns it.
     */
    public AccountViewModel viewModel;

    /**
     * $component is typed Object here rather than f1.d_2, and it is passed to the super
     * constructor unchanged. listState comes first among the views even though it is declared late
     * among the fields, so callers must follow this argument order.
     */
    public SettingsBinding(Object $component, View $root, FrameBinding listState, ImageView avatar, RecyclerView itemList, AppCompatImageView badge, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView footerText, LinearLayoutCompat actionsLayout, View divider, LinearLayoutCompat filtersLayout, LinearLayoutCompat emptyLayout, NestedScrollView scrollContainer, SwipeRefreshLayout refreshLayout, SwitchCompat toggleOne, SwitchCompat toggleTwo, SwitchCompat toggleThree, AppCompatTextView hintText, AppCompatTextView noticeText) {
        super($component, $root, 5);
        this.listState = listState;
        this.avatar = avatar;
        this.itemList = itemList;
        this.badge = badge;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerText = footerText;
        this.actionsLayout = actionsLayout;
        this.divider = divider;
        this.filtersLayout = filtersLayout;
        this.emptyLayout = emptyLayout;
        this.scrollContainer = scrollContainer;
        this.refreshLayout = refreshLayout;
        this.toggleOne = toggleOne;
        this.toggleTwo = toggleTwo;
        this.toggleThree = toggleThree;
        this.hintText = hintText;
        this.noticeText = noticeText;
    }

    public abstract void setViewModel(AccountViewModel viewModel);
}

/*
 * Holds the view references and the HomeViewModel variable for one screen's binding, for a
 * concrete subclass to fill and drive. The constructor passes 7 to the ViewBinding super
 * constructor and then stores its sixteen view arguments in the sixteen final fields, each matched
 * by position. Only viewModel can change after construction, and the abstract setViewModel, which
 * each subclass supplies, is the way to change it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import app.ui.dashboard.HomeViewModel;

import databinding.BindingComponent;
import databinding.ViewBinding;

public abstract class DetailBindingBase2 extends ViewBinding {
   public final DashboardGridBinding headerPanel;
   public final EventCardBinding contentPanel;
   public final TextViewPair footerPanel;
   public final IndicatorBinding bottomBar;
   public final AppCompatImageView backIcon;
   public final AppCompatImageView closeIcon;
   public final AppCompatImageView shareIcon;
   public final FrameLayout loadingOverlay;
   public final ContentGridBinding listPanel;
   public final CardGridBindingBase summaryPanel;
   public final TextPairBinding emptyPanel;
   public final ImageView logoImage;
   public final NestedScrollView scrollContainer;
   public final SwipeRefreshLayout refreshLayout;
   public final AppCompatTextView titleText;
   public final AppCompatTextView subtitleText;
   /**
    * Left non-final, unlike the view fields, so a subclass's setViewModel can replace it after
    * construction.
    */
   public HomeViewModel viewModel;

   /**
    * Each argument is stored in the field at the same position, not by name. The parameter names
    * differ from the field names, so reordering arguments at a call site moves views between
    * fields without any error.
    */
   public DetailBindingBase2(BindingComponent component, View viewRootIgnored, DashboardGridBinding deviceModelsList, EventCardBinding summaryInfoContent, TextViewPair transferLimitLabel, IndicatorBinding localTransferLoader, AppCompatImageView closeSearchButton, AppCompatImageView deviceSearchButton, AppCompatImageView enrollmentPanelToggle, FrameLayout loadingLayout, ContentGridBinding otpPinError, CardGridBindingBase otpPhoneInput, TextPairBinding otpPhoneInputLayout, ImageView searchIcon, NestedScrollView receiverContainer, SwipeRefreshLayout receiverInput, AppCompatTextView remarksLabel, AppCompatTextView remarksInput) {
      super(component, viewRootIgnored, 7);
      this.headerPanel = deviceModelsList;
      this.contentPanel = summaryInfoContent;
      this.footerPanel = transferLimitLabel;
      this.bottomBar = localTransferLoader;
      this.backIcon = closeSearchButton;
      this.closeIcon = deviceSearchButton;
      this.shareIcon = enrollmentPanelToggle;
      this.loadingOverlay = loadingLayout;
      this.listPanel = otpPinError;
      this.summaryPanel = otpPhoneInput;
      this.emptyPanel = otpPhoneInputLayout;
      this.logoImage = searchIcon;
      this.scrollContainer = receiverContainer;
      this.refreshLayout = receiverInput;
      this.titleText = remarksLabel;
      this.subtitleText = remarksInput;
   }

   /**
    * Abstract so each concrete binding decides how a new view model is stored and how its views
    * are refreshed from it.
    */
   public abstract void setViewModel(HomeViewModel viewModel);
}

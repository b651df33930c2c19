package com.garvanix.android;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager.widget.ViewPager;

import carbon.widget.FrameLayout;

import com.chaos.view.PinView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.databinding.PinEntryBinding;
import app.databinding.EventBinding;
import app.databinding.CaptureBinding;
import app.databinding.TabsBinding;
import app.databinding.CameraBindingImpl;
import app.databinding.BottomNavBinding;
import app.databinding.ReviewPanelBinding;
import app.databinding.WebViewBinding5;
import app.databinding.SignatureBinding2;
import app.databinding.OrderActionBinding;
import app.databinding.PinEntryBinding3;
import app.databinding.LoadingButtonsBinding;
import app.databinding.PinCodeBinding;
import app.databinding.SignaturePadBinding;
import app.databinding.ActionCardBinding;
import app.databinding.SimpleBinding2;
import app.databinding.ProgressActionBinding3;
import app.databinding.LoginBinding;
import app.databinding.EditFieldBinding;
import app.databinding.PaymentSummaryBinding5;
import app.databinding.PaymentStatusBinding;
import app.databinding.TransferSummaryBinding;
import app.databinding.AbstractToolbarBinding;
import app.databinding.SubscriptionTabsBinding;
import app.databinding.ToggleLayoutBinding;
import app.databinding.ToolbarButtonsBinding;
import app.databinding.AppBarBinder;
import app.databinding.EventDetailsBinding;
import app.databinding.ManageTransactionBinding;
import app.databinding.DetailsHeaderBinding;
import app.databinding.TabsBinding3;
import app.databinding.CardActionBinding;
import app.databinding.PagerSectionBinding;
import app.databinding.PdfViewBinding;
import app.databinding.SectionCardBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.ProfileCardBinding3;
import app.databinding.ItemCardBinding2;
import app.databinding.ListScreenBinding3;
import app.databinding.ActionButtonsBinding9;
import app.databinding.SingleButtonCameraBinding;
import app.databinding.TransferFormBinding;
import app.databinding.CameraBinding2;
import app.databinding.CameraBinding3;
import app.databinding.ButtonsBinding4;
import app.databinding.PaymentSummaryBinding10;
import app.databinding.ButtonPanelBinding3;
import app.databinding.PaymentSummaryBinding12;
import app.databinding.PinEntryBinding6;
import app.databinding.ProgressActionBinding4;

import f1.c_2;
import f1.d_2;
import f1.g_2;

import strings.StringTable;

import v2.BranchDialogFragment;

/**
 * Maps the integer layout ids 1 to 50 to their binding objects. Each id has its own expected tag
 * and its own binding class, except that ids 15 and 37 both build ReviewPanelBinding.
 */
public class DataBinderMapperImpl extends c_2 {

  // Creates the binding for a layout id; the tag must be the layout's expected root tag.
  public static g_2 createBindingForLayout(d_2 bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case first checks the tag and only then builds the binding. Case n reads its expected
    // tag from StringTable id 25851 - 2n and its error text from 25852 - 2n. For example, case 1
    // uses 25849 and 25850, and case 50 uses 25751 and 25752. A new case should take the next pair
    // down.
    switch(layoutId) {
      case 1: {
        // The comparison calls equals on the table string, so a null tag fails the check and
        // throws IllegalArgumentException. It never throws a NullPointerException here. The match
        // must be exact; a tag that differs only in case is rejected.
        if (!StringTable.lookup(25849).equals(tag)) {
          // The message puts the rejected tag together with the second string of the pair, so the
          // exception shows which tag actually arrived.
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25850));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DetailsHeaderBinding.VIEWS_WITH_IDS;
        // The count passed here (10) is the highest index read below plus one (indexes 0 to 9).
        // Keep the count and the indexes in step when the layout changes.
        Object[] views = g_2.n(bindingComponent, view, 10, null, DetailsHeaderBinding.VIEWS_WITH_IDS);
        // The indexes are not in layout order. Each cast must match the view type at that index,
        // or the cast throws ClassCastException before any binding is built.
        AppBarLayout layout = (AppBarLayout) views[4];
        ImageView view1 = (ImageView) views[6];
        FrameLayout layout1 = (FrameLayout) views[3];
        AppCompatTextView view2 = (AppCompatTextView) views[1];
        AppCompatTextView view3 = (AppCompatTextView) views[2];
        FragmentContainerView view4 = (FragmentContainerView) views[9];
        AppCompatImageView view5 = (AppCompatImageView) views[8];
        Toolbar toolbar = (Toolbar) views[5];
        AppCompatTextView view6 = (AppCompatTextView) views[7];
        DetailsHeaderBinding binding = new DetailsHeaderBinding(bindingComponent, view, view1, view2, view3, view5, toolbar, view6);
        // -1L sets all 64 bits of dirtyFlags. Every full case sets this before it clears any tags
        // and before it calls t and l.
        binding.dirtyFlags = -1L;
        // This case clears the tags of its two text view fields as well as the root's tag. The
        // other cases clear only the root's tag.
        binding.firstTextView.setTag(null);
        binding.secondTextView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // Every full case runs its steps in one order: build the binding, set dirtyFlags, clear
        // tags, call t(view), and call l() last. Only then is the binding returned. New cases
        // should keep that order.
        binding.t(view);
        binding.l();
        return binding;
      }
      case 2: {
        if (!StringTable.lookup(25847).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25848));
          throw new IllegalArgumentException(message);
        }
        // Cases that build their binding directly pass only the component and the view. Any view
        // lookup for these happens inside the binding class.
        return new WebViewBinding5(bindingComponent, view);
      }
      case 3: {
        if (!StringTable.lookup(25845).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25846));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PdfViewBinding.VIEWS_WITH_IDS;
        // The count is 6 and indexes 0 to 5 are read. The PDFView at index 4 is passed to the
        // binding along with the button, toolbar and title.
        Object[] views = g_2.n(bindingComponent, view, 6, null, PdfViewBinding.VIEWS_WITH_IDS);
        AppBarLayout layout = (AppBarLayout) views[1];
        AppCompatButton button = (AppCompatButton) views[5];
        PDFView view1 = (PDFView) views[4];
        Toolbar toolbar = (Toolbar) views[2];
        AppCompatTextView view2 = (AppCompatTextView) views[3];
        PdfViewBinding binding = new PdfViewBinding(bindingComponent, view, button, view1, toolbar, view2);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 4: {
        if (!StringTable.lookup(25843).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25844));
          throw new IllegalArgumentException(message);
        }
        return new ProfileCardBinding3(bindingComponent, view);
      }
      case 5: {
        if (!StringTable.lookup(25841).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25842));
          throw new IllegalArgumentException(message);
        }
        return new ListScreenBinding3(bindingComponent, view);
      }
      case 6: {
        if (!StringTable.lookup(25839).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25840));
          throw new IllegalArgumentException(message);
        }
        return new SingleButtonCameraBinding(bindingComponent, view);
      }
      case 7: {
        if (!StringTable.lookup(25837).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25838));
          throw new IllegalArgumentException(message);
        }
        return new CameraBinding2(bindingComponent, view);
      }
      case 8: {
        if (!StringTable.lookup(25835).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25836));
          throw new IllegalArgumentException(message);
        }
        return new CameraBinding3(bindingComponent, view);
      }
      case 9: {
        if (!StringTable.lookup(25833).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25834));
          throw new IllegalArgumentException(message);
        }
        return new PaymentSummaryBinding10(bindingComponent, view);
      }
      case 10: {
        if (!StringTable.lookup(25831).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25832));
          throw new IllegalArgumentException(message);
        }
        return new PaymentSummaryBinding12(bindingComponent, view);
      }
      case 11: {
        if (!StringTable.lookup(25829).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25830));
          throw new IllegalArgumentException(message);
        }
        return new ProgressActionBinding4(bindingComponent, view);
      }
      case 12: {
        if (!StringTable.lookup(25827).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25828));
          throw new IllegalArgumentException(message);
        }
        return new EventBinding(bindingComponent, view);
      }
      case 13: {
        if (!StringTable.lookup(25825).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25826));
          throw new IllegalArgumentException(message);
        }
        return new TabsBinding(bindingComponent, view);
      }
      case 14: {
        if (!StringTable.lookup(25823).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25824));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BottomNavBinding.VIEWS_WITH_IDS;
        // The count is 4 and indexes 0 to 3 are read. The root at index 0 is a CoordinatorLayout
        // here, so its tag is cleared through that cast and not through ConstraintLayout.
        Object[] views = g_2.n(bindingComponent, view, 4, null, BottomNavBinding.VIEWS_WITH_IDS);
        BottomNavigationView view1 = (BottomNavigationView) views[3];
        // In this file, an unqualified FrameLayout means carbon.widget.FrameLayout. The platform
        // class is always written in full as android.widget.FrameLayout.
        FrameLayout layout = (FrameLayout) views[2];
        FragmentContainerView view2 = (FragmentContainerView) views[1];
        BottomNavBinding binding = new BottomNavBinding(bindingComponent, view, view1, layout);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 15: {
        if (!StringTable.lookup(25821).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25822));
          throw new IllegalArgumentException(message);
        }
        return new ReviewPanelBinding(bindingComponent, view);
      }
      case 16: {
        if (!StringTable.lookup(25819).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25820));
          throw new IllegalArgumentException(message);
        }
        return new OrderActionBinding(bindingComponent, view);
      }
      case 17: {
        if (!StringTable.lookup(25817).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25818));
          throw new IllegalArgumentException(message);
        }
        return new LoadingButtonsBinding(bindingComponent, view);
      }
      case 18: {
        if (!StringTable.lookup(25815).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25816));
          throw new IllegalArgumentException(message);
        }
        return new SignaturePadBinding(bindingComponent, view);
      }
      case 19: {
        if (!StringTable.lookup(25813).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25814));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SimpleBinding2.VIEWS_WITH_IDS;
        // The count is 4 and indexes 0 to 3 are read. The root is a ConstraintLayout, as in most
        // cases.
        Object[] views = g_2.n(bindingComponent, view, 4, null, SimpleBinding2.VIEWS_WITH_IDS);
        // This is the platform FrameLayout, not the carbon one imported above, so the fully
        // qualified name is required.
        android.widget.FrameLayout layout = (android.widget.FrameLayout) views[1];
        ProgressBar bar = (ProgressBar) views[3];
        WebView view1 = (WebView) views[2];
        // Only the component, the view and 0 go to this constructor. The views read above are cast
        // but not handed over.
        SimpleBinding2 binding = new SimpleBinding2(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 20: {
        if (!StringTable.lookup(25811).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25812));
          throw new IllegalArgumentException(message);
        }
        return new LoginBinding(bindingComponent, view);
      }
      case 21: {
        if (!StringTable.lookup(25809).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25810));
          throw new IllegalArgumentException(message);
        }
        return new PaymentSummaryBinding5(bindingComponent, view);
      }
      case 22: {
        if (!StringTable.lookup(25807).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25808));
          throw new IllegalArgumentException(message);
        }
        return new TransferSummaryBinding(bindingComponent, view);
      }
      case 23: {
        if (!StringTable.lookup(25805).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25806));
          throw new IllegalArgumentException(message);
        }
        return new AbstractToolbarBinding(bindingComponent, view);
      }
      case 24: {
        if (!StringTable.lookup(25803).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25804));
          throw new IllegalArgumentException(message);
        }
        return new EventDetailsBinding(bindingComponent, view);
      }
      case 25: {
        if (!StringTable.lookup(25801).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25802));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TabsBinding3.VIEWS_WITH_IDS;
        // The count is 7 and indexes 0 to 6 are read. The TabLayout at index 5 and the ViewPager
        // at index 6 go to the binding together.
        Object[] views = g_2.n(bindingComponent, view, 7, null, TabsBinding3.VIEWS_WITH_IDS);
        AppBarLayout layout = (AppBarLayout) views[2];
        TabLayout layout1 = (TabLayout) views[5];
        Toolbar toolbar = (Toolbar) views[3];
        AppCompatTextView view1 = (AppCompatTextView) views[4];
        FrameLayout layout2 = (FrameLayout) views[1];
        ViewPager pager = (ViewPager) views[6];
        TabsBinding3 binding = new TabsBinding3(bindingComponent, view, layout1, toolbar, view1, pager);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 26: {
        if (!StringTable.lookup(25799).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25800));
          throw new IllegalArgumentException(message);
        }
        return new PagerSectionBinding(bindingComponent, view);
      }
      case 27: {
        if (!StringTable.lookup(25797).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25798));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = SimpleTextBinding.VIEWS_WITH_IDS;
        // The count is 5 and indexes 0 to 4 are read.
        Object[] views = g_2.n(bindingComponent, view, 5, null, SimpleTextBinding.VIEWS_WITH_IDS);
        // Index 1 holds an included layout that may be absent. It is passed to AppBarBinder.bind
        // only when it is non-null, so a missing include does not fail here. The result of bind is
        // not kept.
        Object includedView = views[1];
        if (includedView != null) {
          AppBarBinder.bind((View) includedView);
        }
        AppCompatTextView view1 = (AppCompatTextView) views[3];
        LinearLayoutCompat compat = (LinearLayoutCompat) views[4];
        AppCompatTextView view2 = (AppCompatTextView) views[2];
        // As in case 19, the third constructor argument is 0.
        SimpleTextBinding binding = new SimpleTextBinding(bindingComponent, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 28: {
        if (!StringTable.lookup(25795).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25796));
          throw new IllegalArgumentException(message);
        }
        return new ItemCardBinding2(bindingComponent, view);
      }
      case 29: {
        if (!StringTable.lookup(25793).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25794));
          throw new IllegalArgumentException(message);
        }
        return new ActionButtonsBinding9(bindingComponent, view);
      }
      case 30: {
        if (!StringTable.lookup(25791).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25792));
          throw new IllegalArgumentException(message);
        }
        return new TransferFormBinding(bindingComponent, view);
      }
      case 31: {
        if (!StringTable.lookup(25789).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25790));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ButtonsBinding4.VIEWS_WITH_IDS;
        // The count is 9 and indexes 0 to 8 are read. The three buttons at indexes 2, 3 and 7 and
        // the text view at index 8 go to the binding.
        Object[] views = g_2.n(bindingComponent, view, 9, null, ButtonsBinding4.VIEWS_WITH_IDS);
        AppCompatButton button = (AppCompatButton) views[2];
        AppCompatButton button1 = (AppCompatButton) views[3];
        AppCompatButton button2 = (AppCompatButton) views[7];
        AppCompatImageView view1 = (AppCompatImageView) views[1];
        AppCompatTextView view2 = (AppCompatTextView) views[5];
        AppCompatTextView view3 = (AppCompatTextView) views[6];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[8];
        // The constructor takes the three buttons before the text view. Swapping the arguments
        // would still compile while wiring the wrong views.
        ButtonsBinding4 binding = new ButtonsBinding4(bindingComponent, view, button, button1, button2, view5);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 32: {
        if (!StringTable.lookup(25787).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25788));
          throw new IllegalArgumentException(message);
        }
        return new ButtonPanelBinding3(bindingComponent, view);
      }
      case 33: {
        if (!StringTable.lookup(25785).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25786));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PinEntryBinding6.VIEWS_WITH_IDS;
        // The count is 22 and indexes 0 to 21 are read. Cases 33, 34, 39 and 40 read the same
        // index plan: the PinView at 17, the two buttons at 20 and 21, and the two ProgressBars at
        // 9 and 19.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinEntryBinding6.VIEWS_WITH_IDS);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        // Here index 0 is the platform FrameLayout, not a ConstraintLayout. The root tag is
        // therefore cleared through the rootLayout field below, because the ConstraintLayout cast
        // used in other cases would throw.
        android.widget.FrameLayout layout1 = (android.widget.FrameLayout) views[0];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // The PinEntryBinding6 constructor takes 17 views, including the root FrameLayout. The
        // argument order must match the constructor, since many of the arguments share the
        // AppCompatTextView type.
        PinEntryBinding6 binding = new PinEntryBinding6(bindingComponent, view, layout, button, button1, view1, view5, view6, layout1, bar, bar1,
            view8, view9, view10, view11, view12, view13, view15);
        binding.dirtyFlags = -1L;
        // This clears the root's tag through the binding's field, as in case 39. Cases 34 and 40
        // use a cast of index 0 instead.
        binding.rootLayout.setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 34: {
        if (!StringTable.lookup(25783).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25784));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PinEntryBinding.VIEWS_WITH_IDS;
        // This case has the same 22-index plan as case 33, but index 0 is a ConstraintLayout. That
        // is why the root is cleared by a cast here and not through rootLayout.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinEntryBinding.VIEWS_WITH_IDS);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // Unlike case 33, no root FrameLayout is passed. The remaining views keep the same
        // relative order.
        PinEntryBinding binding = new PinEntryBinding(bindingComponent, view, layout, button, button1, view1, view5, view6, bar, bar1, view8, view9,
            view10, view11, view12, view13, view15);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 35: {
        if (!StringTable.lookup(25781).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25782));
          throw new IllegalArgumentException(message);
        }
        return new CaptureBinding(bindingComponent, view);
      }
      case 36: {
        if (!StringTable.lookup(25779).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25780));
          throw new IllegalArgumentException(message);
        }
        return new CameraBindingImpl(bindingComponent, view);
      }
      case 37: {
        if (!StringTable.lookup(25777).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25778));
          throw new IllegalArgumentException(message);
        }
        // This case builds the same binding class as case 15, but it is reached only through id 37
        // and its own expected tag.
        return new ReviewPanelBinding(bindingComponent, view);
      }
      case 38: {
        if (!StringTable.lookup(25775).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25776));
          throw new IllegalArgumentException(message);
        }
        return new SignatureBinding2(bindingComponent, view);
      }
      case 39: {
        if (!StringTable.lookup(25773).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25774));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PinEntryBinding3.VIEWS_WITH_IDS;
        // This case has the same 22-index plan and the same FrameLayout root at index 0 as case
        // 33.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinEntryBinding3.VIEWS_WITH_IDS);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        android.widget.FrameLayout layout1 = (android.widget.FrameLayout) views[0];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // This constructor takes fewer views than case 33's, starting from the same first six. The
        // ProgressBar at index 9 is not among them.
        PinEntryBinding3 binding = new PinEntryBinding3(bindingComponent, view, layout, button, button1, view1, view5, view6, layout1, bar1, view9,
            view10, view11, view12, view13);
        binding.dirtyFlags = -1L;
        // The root is a FrameLayout, so its tag is cleared through rootLayout and not through a
        // ConstraintLayout cast.
        binding.rootLayout.setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 40: {
        if (!StringTable.lookup(25771).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25772));
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = PinCodeBinding.VIEWS_WITH_IDS;
        // This case has the same 22-index plan as case 34, and index 0 is a ConstraintLayout root.
        Object[] views = g_2.n(bindingComponent, view, 22, null, PinCodeBinding.VIEWS_WITH_IDS);
        ConstraintLayout layout = (ConstraintLayout) views[2];
        AppCompatButton button = (AppCompatButton) views[21];
        AppCompatButton button1 = (AppCompatButton) views[20];
        AppCompatTextView view1 = (AppCompatTextView) views[15];
        MaterialCardView view2 = (MaterialCardView) views[12];
        Guideline guideline = (Guideline) views[1];
        AppCompatImageView view3 = (AppCompatImageView) views[3];
        AppCompatTextView view4 = (AppCompatTextView) views[4];
        AppCompatTextView view5 = (AppCompatTextView) views[14];
        AppCompatTextView view6 = (AppCompatTextView) views[10];
        AppCompatTextView view7 = (AppCompatTextView) views[7];
        ProgressBar bar = (ProgressBar) views[9];
        ProgressBar bar1 = (ProgressBar) views[19];
        AppCompatTextView view8 = (AppCompatTextView) views[6];
        AppCompatTextView view9 = (AppCompatTextView) views[13];
        PinView view10 = (PinView) views[17];
        AppCompatTextView view11 = (AppCompatTextView) views[11];
        AppCompatTextView view12 = (AppCompatTextView) views[18];
        AppCompatTextView view13 = (AppCompatTextView) views[16];
        AppCompatTextView view14 = (AppCompatTextView) views[5];
        AppCompatTextView view15 = (AppCompatTextView) views[8];
        // Of the views shown here, this constructor takes the fewest: 11 views after the view
        // argument.
        PinCodeBinding binding = new PinCodeBinding(bindingComponent, view, layout, button, button1, view1, view5, view6, bar1, view9, view10,
            view11, view12, view13);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        binding.t(view);
        binding.l();
        return binding;
      }
      case 41: {
        if (!StringTable.lookup(25769).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25770));
          throw new IllegalArgumentException(message);
        }
        return new ActionCardBinding(bindingComponent, view);
      }
      case 42: {
        if (!StringTable.lookup(25767).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25768));
          throw new IllegalArgumentException(message);
        }
        return new ProgressActionBinding3(bindingComponent, view);
      }
      case 43: {
        if (!StringTable.lookup(25765).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25766));
          throw new IllegalArgumentException(message);
        }
        return new EditFieldBinding(bindingComponent, view);
      }
      case 44: {
        if (!StringTable.lookup(25763).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25764));
          throw new IllegalArgumentException(message);
        }
        return new PaymentStatusBinding(bindingComponent, view);
      }
      case 45: {
        if (!StringTable.lookup(25761).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25762));
          throw new IllegalArgumentException(message);
        }
        return new SubscriptionTabsBinding(bindingComponent, view);
      }
      case 46: {
        if (!StringTable.lookup(25759).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25760));
          throw new IllegalArgumentException(message);
        }
        return new ToggleLayoutBinding(bindingComponent, view);
      }
      case 47: {
        if (!StringTable.lookup(25757).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25758));
          throw new IllegalArgumentException(message);
        }
        return new ToolbarButtonsBinding(bindingComponent, view);
      }
      case 48: {
        if (!StringTable.lookup(25755).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25756));
          throw new IllegalArgumentException(message);
        }
        return new ManageTransactionBinding(bindingComponent, view);
      }
      case 49: {
        if (!StringTable.lookup(25753).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25754));
          throw new IllegalArgumentException(message);
        }
        return new CardActionBinding(bindingComponent, view);
      }
      case 50: {
        if (!StringTable.lookup(25751).equals(tag)) {
          String message = BranchDialogFragment.format(tag, StringTable.lookup(25752));
          throw new IllegalArgumentException(message);
        }
        return new SectionCardBinding(bindingComponent, view);
      }
      // Any id outside 1 to 50, including 0 and negative values, returns null with no tag check,
      // so callers must handle a null binding.
      default: {
        return null;
      }
    }
  }
}

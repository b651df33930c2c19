/*
 * Styles two text views from a QrFlowViewModel's two Boolean LiveData values and turns taps on
 * those texts into updates of the same values. loadingState decides the background drawable, text
 * colour and font of subtitleText, and successState does the same for titleText; each true case
 * uses the same drawable id, colour id and bold font. Dirty bits are 0x1 for a loadingState
 * change, 0x2 for a successState change, 0x4 for a new view model and 0x8 for a full rebind from
 * l(). e() takes and clears them and refreshes only the text whose bits are set. A tap on either
 * text sets one LiveData true and the other false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;
import app.manage.QrFlowViewModel;
import app.payments.PaymentsViewModel;

import com.garvanix.android.R;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import kotlin.Unit;

public final class ToolbarButtonsBinding extends AbstractToolbarBinding2 implements ClickCallback.ClickListener {
  /**
   * Pairs extra ids with slots 3 to 7; the constructor reads slot 5 as the Toolbar and slot 6 as
   * its title, and slots 0 to 2 as the root layout and the two styled texts.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 3);
    sViewsWithIds.put(R.id.appbar, 4);
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.toolbar_title, 6);
    sViewsWithIds.put(R.id.fragment_container, 7);
  }

  /**
   * Starts at -1, but l(), the constructor's last call, overwrites it with exactly 0x8.
   */
  public long mDirtyFlags;

  @NonNull
  public final ClickCallback firstListener;

  @NonNull
  public final ClickCallback secondListener;
  public ToolbarButtonsBinding(@NonNull f1.d_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ToolbarButtonsBinding(@NonNull f1.d_2 bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (Toolbar) bindings[5], (AppCompatTextView) bindings[6]);
    this.mDirtyFlags = -1L;
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    t(root);
    // onClick's case 1 handles firstListener's id and case 2 handles secondListener's; e()
    // attaches firstListener to subtitleText and secondListener to titleText.
    firstListener = new ClickCallback(this, 1);
    secondListener = new ClickCallback(this, 2);
    l();
  }

  @Override
  public final void e() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Drawable viewModelLoadingIsLoadingViewDrawable = null;
    Drawable viewModelSuccessStateIsSuccessDrawable = null;
    PaymentsViewModel.FontStyle viewModelSuccessStateIsSuccessSECONDARYFontStylePRIMARYFontStyle = null;
    int viewModelSuccessStateIsSuccessTVColorCollectBackgroundColorPrimary = 0;
    PaymentsViewModel.FontStyle viewModelLoadingIsLoadingTVFontStyleSECONDARYTVFontStylePRIMARY = null;
    boolean loadingGetValue = false;
    int viewModelLoadingIsLoadingTVColorCollectBackgroundColorPrimaryTVColorAccount = 0;
    QrFlowViewModel viewModel = this.viewModel;
    boolean successStateGetValue = false;
    MutableLiveData<Boolean> viewModelSuccessState = null;
    MutableLiveData<Boolean> viewModelLoadingState = null;
    Boolean loadingStateGetValue = null;
    Boolean viewModelSuccessStateGetValue = null;

    // 15 covers all four bits; 13 (0x1, 0x4, 0x8) selects the loadingState branch and 14 (0x2,
    // 0x4, 0x8) the successState branch. For example, a loadingState change alone leaves 0x1: 13 &
    // 1 is nonzero but 14 & 1 is zero, so only subtitleText is restyled and successState is not
    // read.
    if ((dirtyFlags & 15L) != 0) {
      if ((dirtyFlags & 13L) != 0) {



          if (viewModel != null) {
            // read viewModel.loadingState
            viewModelLoadingState = viewModel.loadingState;
          }
          // Local field id 0 matches o()'s case for on(), which sets bit 0x1; a null view model
          // passes null here.
          v(0, viewModelLoadingState);


          if (viewModelLoadingState != null) {
            // read viewModel.loadingState.getValue()
            loadingStateGetValue = viewModelLoadingState.getValue();
          }

          loadingGetValue = r(loadingStateGetValue);
          if ((dirtyFlags & 13L) != 0) {
            if (loadingGetValue) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 32768L;
            }
            else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 16384L;
            }
          }


          // Colour, drawable and font all follow the same flag, so subtitleText switches its three
          // styles together; the false case gives no background drawable.
          viewModelLoadingIsLoadingTVColorCollectBackgroundColorPrimaryTVColorAccount = ((loadingGetValue) ?
           (h(2131100078, subtitleText)) :
           (h(2131099700, subtitleText)));
          viewModelLoadingIsLoadingViewDrawable = ((loadingGetValue) ?
           (AppCompatResources.getDrawable(subtitleText.getContext(), 2131230982)) :
           (null));
          // read viewModel.loadingState.getValue() ? (PLUS_JAKARTA_SANS_BOLD) : (PLUS_JAKARTA_SANS_MEDIUM)
          viewModelLoadingIsLoadingTVFontStyleSECONDARYTVFontStylePRIMARY = ((loadingGetValue) ?
           (PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_BOLD) :
           (PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_MEDIUM));
      }
      if ((dirtyFlags & 14L) != 0) {



          if (viewModel != null) {
            // read viewModel.successState
            viewModelSuccessState = viewModel.successState;
          }
          // Local field id 1 matches o()'s case for on1(), which sets bit 0x2.
          v(1, viewModelSuccessState);


          if (viewModelSuccessState != null) {
            // read viewModel.successState.getValue()
            viewModelSuccessStateGetValue = viewModelSuccessState.getValue();
          }

          successStateGetValue = r(viewModelSuccessStateGetValue);
          if ((dirtyFlags & 14L) != 0) {
            if (successStateGetValue) {
                    dirtyFlags |= 32L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
            }
            else {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
            }
          }


          // read viewModel.successState.getValue() ? (PLUS_JAKARTA_SANS_BOLD) : (PLUS_JAKARTA_SANS_MEDIUM)
          viewModelSuccessStateIsSuccessSECONDARYFontStylePRIMARYFontStyle = ((successStateGetValue) ?
           (PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_BOLD) :
           (PaymentsViewModel.FontStyle.PLUS_JAKARTA_SANS_MEDIUM));
          // Mirrors the subtitle styling with the same ids, so the two texts look alike whenever
          // their flags agree.
          viewModelSuccessStateIsSuccessDrawable = ((successStateGetValue) ?
           (AppCompatResources.getDrawable(titleText.getContext(), 2131230982)) :
           (null));
          viewModelSuccessStateIsSuccessTVColorCollectBackgroundColorPrimary = ((successStateGetValue) ?
           (h(2131100078, titleText)) :
           (h(2131099700, titleText)));
      }
    }
    if ((dirtyFlags & 14L) != 0) {

      this.titleText.setBackground(viewModelSuccessStateIsSuccessDrawable);
      this.titleText.setTextColor(viewModelSuccessStateIsSuccessTVColorCollectBackgroundColorPrimary);
      PaymentsViewModel.setFont(this.titleText, viewModelSuccessStateIsSuccessSECONDARYFontStylePRIMARYFontStyle);
    }
    // Only bit 0x8 attaches listeners, so setViewModel (0x4) or a LiveData change leaves the
    // existing listeners in place.
    if ((dirtyFlags & 8L) != 0) {

      this.titleText.setOnClickListener(this.secondListener);
      this.subtitleText.setOnClickListener(this.firstListener);
    }
    if ((dirtyFlags & 13L) != 0) {

      this.subtitleText.setBackground(viewModelLoadingIsLoadingViewDrawable);
      this.subtitleText.setTextColor(viewModelLoadingIsLoadingTVColorCollectBackgroundColorPrimaryTVColorAccount);
      PaymentsViewModel.setFont(this.subtitleText, viewModelLoadingIsLoadingTVFontStyleSECONDARYTVFontStylePRIMARY);
    }
  }

  @Override
  public final void onClick(final int sourceId) {
    switch(sourceId) {
      case 1: {
              QrFlowViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



                  // Subtitle tap: posts successEvent, then sets loadingState true and successState
                  // false, so when e() next reads them subtitleText gets the bold, drawable-backed
                  // style and titleText the plain one.
                  viewModel.successEvent.setValue(new Event<>(Unit.INSTANCE));
                  viewModel.loadingState.setValue(true);
                  viewModel.successState.setValue(false);
        }
        break;
      }
      case 2: {
              QrFlowViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



                  // Title tap is the mirror case: it posts errorEvent, then sets successState true
                  // and loadingState false, moving the bold style to titleText once e() next reads
                  // them.
                  viewModel.errorEvent.setValue(new Event<>(Unit.INSTANCE));
                  viewModel.successState.setValue(true);
                  viewModel.loadingState.setValue(false);
        }
        break;
      }
    }
  }
  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    // Returns false for any local field id other than 0 and 1; each handler returns false unless
    // fieldId is 0, and in that case it only sets its own bit.
    switch (localFieldId) {
      case 0 :
        return on(((LiveData<Boolean>) object), fieldId);
      case 1 :
        return on1(((LiveData<Boolean>) object), fieldId);
    }
    return false;
  }
  private boolean on(LiveData<Boolean> viewModelLoadingState, int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean on1(LiveData<Boolean> viewModelSuccessState, int fieldId) {
    if (fieldId == 0) {
        synchronized (this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by the single bit 0x8,
            // which still passes all three masks in e().
            mDirtyFlags = 0x8L;
    }
    q();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable QrFlowViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
            mDirtyFlags |= 0x4L;
    }
    d(18);
    q();
  }

  @Override
  public final boolean u(Serializable variable) {
    // Accepts no variable: any argument returns false.
    return false;
  }

}

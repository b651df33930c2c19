/*
 * Drives the visibility of a card layout from three Boolean LiveData of an MpsViewModel (saving,
 * loading and processing) and turns two clicks into events on that model. The constructor maps 55
 * view slots, hands most of them to CardSummaryBinding, builds the included detail views from slot
 * 12 with bindDetailViews, and creates listeners with ids 1 and 2. Dirty bits link the pieces:
 * onFieldChange sets 0x1, 0x2 and 0x4 for the saving, loading and processing data, setModel sets
 * 0x8 and invalidateAll sets 0x10. executeBindings takes and clears those bits under the lock,
 * re-reads and re-registers each affected LiveData, then writes only the views whose inputs
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.garvanix.android.models.Event;

import java.io.Serializable;

import binding.BindingComponent;
import binding.ViewBinding;
import app.account.listeners.ClickPositionListener;
import app.mps.actions.MpsViewModel;
import strings.StringPool;
import views.ViewFinder;

import kotlin.Unit;

public final class ItemDetailBinding2 extends CardSummaryBinding implements ClickPositionListener.PositionClickCallback {
   /**
    * Maps view ids to slots 12 to 54 of the array mapBindings fills; slots 0 to 11 are not in this
    * table.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   /**
    * loadingProgress follows the saving state and refreshProgress follows the processing state,
    * while resultsLayout and footerLayout are switched by the loading state.
    */
   public final ProgressBar loadingProgress;
   public final ProgressBar refreshProgress;
   public final LinearLayoutCompat resultsLayout;
   public final LinearLayoutCompat footerLayout;

   /**
    * Starts with every bit set until the constructor's invalidateAll replaces it with 16; bits 0x1
    * to 0x10 are the ones executeBindings tests.
    */
   public long mDirtyFlags = -1L;

   /**
    * firstListener reports id 1 and is attached to logoView; secondListener reports id 2 and is
    * attached to actionButton, both in executeBindings.
    */
   public final ClickPositionListener firstListener;
   public final ClickPositionListener secondListener;

   static {
      sViewsWithIds.put(2131428289, 12);
      sViewsWithIds.put(2131428078, 13);
      sViewsWithIds.put(2131429277, 14);
      sViewsWithIds.put(2131430597, 15);
      sViewsWithIds.put(2131429432, 16);
      sViewsWithIds.put(2131427575, 17);
      sViewsWithIds.put(2131429114, 18);
      sViewsWithIds.put(2131430182, 19);
      sViewsWithIds.put(2131430598, 20);
      sViewsWithIds.put(2131429218, 21);
      sViewsWithIds.put(2131429254, 22);
      sViewsWithIds.put(2131429195, 23);
      sViewsWithIds.put(2131427865, 24);
      sViewsWithIds.put(2131430351, 25);
      sViewsWithIds.put(2131429219, 26);
      sViewsWithIds.put(2131427866, 27);
      sViewsWithIds.put(2131430350, 28);
      sViewsWithIds.put(2131428351, 29);
      sViewsWithIds.put(2131429222, 30);
      sViewsWithIds.put(2131430354, 31);
      sViewsWithIds.put(2131430353, 32);
      sViewsWithIds.put(2131428799, 33);
      sViewsWithIds.put(2131427662, 34);
      sViewsWithIds.put(2131429180, 35);
      sViewsWithIds.put(2131429255, 36);
      sViewsWithIds.put(2131429183, 37);
      sViewsWithIds.put(2131427869, 38);
      sViewsWithIds.put(2131430241, 39);
      sViewsWithIds.put(2131429181, 40);
      sViewsWithIds.put(2131427870, 41);
      sViewsWithIds.put(2131430240, 42);
      sViewsWithIds.put(2131428353, 43);
      sViewsWithIds.put(2131429184, 44);
      sViewsWithIds.put(2131430246, 45);
      sViewsWithIds.put(2131430243, 46);
      sViewsWithIds.put(2131428684, 47);
      sViewsWithIds.put(2131427661, 48);
      sViewsWithIds.put(2131428675, 49);
      sViewsWithIds.put(2131430229, 50);
      sViewsWithIds.put(2131429269, 51);
      sViewsWithIds.put(2131428076, 52);
      sViewsWithIds.put(2131428453, 53);
      sViewsWithIds.put(2131430586, 54);
   }

   public ItemDetailBinding2(BindingComponent bindable, View root) {
      // The array has 55 entries, slots 0 to 54, matching the highest slot in sViewsWithIds.
      this(bindable, root, ViewBinding.mapBindings(bindable, root, 55, null, sViewsWithIds));
   }

   private ItemDetailBinding2(BindingComponent bindable, View root, Object[] bindings) {
      // Slot 12 is not cast to a view: it goes through bindDetailViews, which returns null for an
      // empty slot and throws if the included layout lacks a required child.
      super(
            (f1.d_2) bindable,
            root,
            (AppCompatButton) bindings[10],
            (LinearLayout) bindings[48],
            (LinearLayout) bindings[34],
            (FrameLayout) bindings[3],
            (MaterialCardView) bindings[8],
            (FrameLayout) bindings[7],
            (FrameLayout) bindings[5],
            bindDetailViews(bindings[12]),
            (AppCompatImageView) bindings[29],
            (AppCompatImageView) bindings[43],
            (AppCompatTextView) bindings[47],
            (AppCompatTextView) bindings[33],
            (LinearLayoutCompat) bindings[18],
            (ConstraintLayout) bindings[40],
            (LinearLayoutCompat) bindings[44],
            (LinearLayoutCompat) bindings[4],
            (LinearLayoutCompat) bindings[26],
            (LinearLayoutCompat) bindings[30],
            (LinearLayoutCompat) bindings[51],
            (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[19],
            (AppCompatTextView) bindings[50],
            (TextView) bindings[42],
            (TextView) bindings[39],
            (LinearLayoutCompat) bindings[46],
            (TextView) bindings[45],
            (TextView) bindings[28],
            (TextView) bindings[25],
            (LinearLayoutCompat) bindings[32],
            (TextView) bindings[31],
            (AppCompatTextView) bindings[54]);
      // views of the layout that the binding does not keep
      ImageView logoImageView = (ImageView) bindings[17];
      AppCompatImageView expandIcon = (AppCompatImageView) bindings[24];
      AppCompatImageView subtitleIcon = (AppCompatImageView) bindings[27];
      AppCompatImageView warningIcon = (AppCompatImageView) bindings[38];
      AppCompatImageView checkIcon = (AppCompatImageView) bindings[41];
      FrameLayout footerPanel = (FrameLayout) bindings[52];
      FrameLayout detailCard = (FrameLayout) bindings[13];
      AppCompatImageView logoIcon = (AppCompatImageView) bindings[53];
      AppCompatTextView bottomText = (AppCompatTextView) bindings[49];
      MaterialCardView checkCard = (MaterialCardView) bindings[35];
      ConstraintLayout issueContainer = (ConstraintLayout) bindings[37];
      ConstraintLayout iconContainer = (ConstraintLayout) bindings[23];
      MaterialCardView informationCard = (MaterialCardView) bindings[21];
      android.widget.FrameLayout detailsContainer = (android.widget.FrameLayout) bindings[22];
      android.widget.FrameLayout labelContainer = (android.widget.FrameLayout) bindings[36];
      FrameLayout detailsFrame = (FrameLayout) bindings[14];
      NestedScrollView mainScroll = (NestedScrollView) bindings[16];
      AppCompatTextView refreshText = (AppCompatTextView) bindings[15];
      AppCompatTextView tipText = (AppCompatTextView) bindings[20];
      // Tags are cleared only on views that executeBindings writes to, plus the root in slot 0.
      // Slots 3, 4, 5 and 7 are the base's headerFrame, rowTwo, contentFrame and imageFrame.
      this.actionButton.setTag(null);
      this.headerFrame
            .setTag(null);
      this.rowTwo.setTag(null);
      this.contentFrame.setTag(null);
      this.imageFrame.setTag(null);
      this.cardView.setTag(null);
      ((LinearLayoutCompat) bindings[0]).setTag(null);
      // These four fields belong to this class, so they are taken from slots 11, 2, 6 and 9 here
      // after super returns; each has its tag cleared because executeBindings sets its visibility.
      this.loadingProgress = (ProgressBar) bindings[11];
      this.loadingProgress.setTag(null);
      this.refreshProgress = (ProgressBar) bindings[2];
      this.refreshProgress.setTag(null);
      this.resultsLayout = (LinearLayoutCompat) bindings[6];
      this.resultsLayout.setTag(null);
      this.footerLayout = (LinearLayoutCompat) bindings[9];
      this.footerLayout.setTag(null);
      this.logoView.setTag(null);
      setRootTag(root);
      // listeners
      firstListener = new ClickPositionListener(this, 1);
      secondListener = new ClickPositionListener(this, 2);
      // Sets dirty to 16, which lies in the 25, 26 and 28 masks of executeBindings, so the first
      // pass attaches both listeners and reads all three LiveData.
      invalidateAll();
   }

   // Binds the included detail layout; throws naming the first required view that is missing.
   private static DetailViewsBinding bindDetailViews(Object included) {
      // A null slot yields a null detail binding for the base class instead of an exception.
      if (included == null) {
         return null;
      }
      View includedRoot = (View) included;
      // The cast throws ClassCastException if the included root is not a LinearLayoutCompat,
      // before any child is looked up.
      LinearLayoutCompat includedLayout = (LinearLayoutCompat) includedRoot;
      int missingId;
      // Each of the 33 checks first stores its id in missingId and then breaks out on a null
      // lookup, so the throw below names the first absent child; lookups run in the order listed
      // and stop at the first miss.
      missing: {
         missingId = 2131427865;
         if ((AppCompatImageView) ViewFinder.findChildView(2131427865, includedRoot) == null) {
            break missing;
         }
         missingId = 2131427866;
         if ((AppCompatImageView) ViewFinder.findChildView(2131427866, includedRoot) == null) {
            break missing;
         }
         missingId = 2131427867;
         if ((AppCompatImageView) ViewFinder.findChildView(2131427867, includedRoot) == null) {
            break missing;
         }
         missingId = 2131427868;
         if ((AppCompatImageView) ViewFinder.findChildView(2131427868, includedRoot) == null) {
            break missing;
         }
         missingId = 2131427886;
         if ((ConstraintLayout) ViewFinder.findChildView(2131427886, includedRoot) == null) {
            break missing;
         }
         missingId = 2131427887;
         if ((ConstraintLayout) ViewFinder.findChildView(2131427887, includedRoot) == null) {
            break missing;
         }
         missingId = 2131428023;
         if ((FrameLayout) ViewFinder.findChildView(2131428023, includedRoot) == null) {
            break missing;
         }
         missingId = 2131428043;
         if ((FrameLayout) ViewFinder.findChildView(2131428043, includedRoot) == null) {
            break missing;
         }
         missingId = 2131428116;
         AppCompatTextView firstText = (AppCompatTextView) ViewFinder.findChildView(2131428116, includedRoot);
         if (firstText == null) {
            break missing;
         }
         missingId = 2131428250;
         if ((FrameLayout) ViewFinder.findChildView(2131428250, includedRoot) == null) {
            break missing;
         }
         missingId = 2131428252;
         if ((carbon.widget.ConstraintLayout) ViewFinder.findChildView(2131428252, includedRoot) == null) {
            break missing;
         }
         missingId = 2131428685;
         if ((LinearLayoutCompat) ViewFinder.findChildView(2131428685, includedRoot) == null) {
            break missing;
         }
         missingId = 2131428800;
         if ((LinearLayoutCompat) ViewFinder.findChildView(2131428800, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429180;
         if ((MaterialCardView) ViewFinder.findChildView(2131429180, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429181;
         if ((ConstraintLayout) ViewFinder.findChildView(2131429181, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429182;
         if ((LinearLayout) ViewFinder.findChildView(2131429182, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429194;
         if ((ConstraintLayout) ViewFinder.findChildView(2131429194, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429195;
         if ((ConstraintLayout) ViewFinder.findChildView(2131429195, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429218;
         if ((MaterialCardView) ViewFinder.findChildView(2131429218, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429219;
         if ((ConstraintLayout) ViewFinder.findChildView(2131429219, includedRoot) == null) {
            break missing;
         }
         missingId = 2131429230;
         if ((LinearLayout) ViewFinder.findChildView(2131429230, includedRoot) == null) {
            break missing;
         }
         missingId = 2131430033;
         AppCompatTextView secondText = (AppCompatTextView) ViewFinder.findChildView(2131430033, includedRoot);
         if (secondText == null) {
            break missing;
         }
         missingId = 2131430034;
         AppCompatTextView thirdText = (AppCompatTextView) ViewFinder.findChildView(2131430034, includedRoot);
         if (thirdText == null) {
            break missing;
         }
         missingId = 2131430035;
         TextView fourthText = (TextView) ViewFinder.findChildView(2131430035, includedRoot);
         if (fourthText == null) {
            break missing;
         }
         missingId = 2131430036;
         TextView fifthText = (TextView) ViewFinder.findChildView(2131430036, includedRoot);
         if (fifthText == null) {
            break missing;
         }
         missingId = 2131430037;
         TextView sixthText = (TextView) ViewFinder.findChildView(2131430037, includedRoot);
         if (sixthText == null) {
            break missing;
         }
         missingId = 2131430038;
         AppCompatTextView seventhText = (AppCompatTextView) ViewFinder.findChildView(2131430038, includedRoot);
         if (seventhText == null) {
            break missing;
         }
         missingId = 2131430039;
         AppCompatTextView eighthText = (AppCompatTextView) ViewFinder.findChildView(2131430039, includedRoot);
         if (eighthText == null) {
            break missing;
         }
         missingId = 2131430040;
         TextView ninthText = (TextView) ViewFinder.findChildView(2131430040, includedRoot);
         if (ninthText == null) {
            break missing;
         }
         missingId = 2131430041;
         TextView tenthText = (TextView) ViewFinder.findChildView(2131430041, includedRoot);
         if (tenthText == null) {
            break missing;
         }
         missingId = 2131430042;
         TextView eleventhText = (TextView) ViewFinder.findChildView(2131430042, includedRoot);
         if (eleventhText == null) {
            break missing;
         }
         missingId = 2131430050;
         AppCompatTextView twelfthText = (AppCompatTextView) ViewFinder.findChildView(2131430050, includedRoot);
         if (twelfthText == null) {
            break missing;
         }
         missingId = 2131430051;
         AppCompatTextView thirteenthText = (AppCompatTextView) ViewFinder.findChildView(2131430051, includedRoot);
         if (thirteenthText == null) {
            break missing;
         }
         // Reached only when all 33 lookups succeed; the thirteen text views go to
         // DetailViewsBinding in the order they were found, and the twenty other children are
         // checked for presence only.
         return new DetailViewsBinding(firstText, secondText, thirdText, fourthText, fifthText, sixthText,
               seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText);
      }
      // getResourceName turns the failing id into its resource name, and the exception message is
      // a pooled prefix string followed by that name.
      String resourceName = includedRoot.getResources().getResourceName(missingId);
      throw new NullPointerException(StringPool.get(38101).concat(resourceName));
   }

   @Override
   public final void onPositionClicked(int viewId) {
      // Unknown ids are ignored, and so is a click while no model is set. The model is read at
      // click time, not when the listener was attached. The events are the ones SectionCardBinding
      // posts for the same two clicks on this view model.
      switch (viewId) {
         // Id 1 comes from firstListener on logoView and posts a new Event wrapping Unit to
         // refreshLiveData.
         case 1: {
            MpsViewModel mpsVm = this.model;
            if (mpsVm != null) {
               mpsVm.refreshLiveData.setValue(new Event<>(Unit.INSTANCE));
            }
            break;
         }
         // Id 2 comes from secondListener on actionButton and posts to mfaVerifiedLiveData the
         // same way.
         case 2: {
            MpsViewModel mpsVm = this.model;
            if (mpsVm != null) {
               mpsVm.mfaVerifiedLiveData.setValue(new Event<>(Unit.INSTANCE));
            }
            break;
         }
      }
   }

   public final @Override void executeBindings() {
      long dirty;
      // Copy and clear the flags under the lock, so a change flagged while this pass runs is kept
      // for the next pass instead of being wiped.
      synchronized (this) {
         dirty = this.mDirtyFlags;
         this.mDirtyFlags = 0;
      }
      // These defaults reach no view: each setVisibility block below tests the same mask as the
      // block that computes its value, so a value is written only after it has been computed.
      int visibility2 = View.VISIBLE;
      boolean isLoading = false;
      boolean isError = false;
      boolean isProcessing = false;
      int progressInt3 = View.VISIBLE;
      MpsViewModel model = this.model;
      int visibility3 = View.VISIBLE;
      int progressInt2 = View.VISIBLE;
      int visibility4 = View.VISIBLE;

      // 31 is the union of 0x1 through 0x10, so this skips all reads when no input is dirty.
      if ((dirty & 31L) != 0) {
         // 25 is 0x10 | 0x8 | 0x1: saving data is re-read after invalidateAll, after a new model
         // or after a change to the saving LiveData.
         if ( (dirty & 25L) != 0) {

            final MutableLiveData<Boolean> savingLd = model != null ? model.getSavingLiveData() : null;
            // Registered under local field id 0, which onFieldChange routes to
            // onChangeModelSaving; with no model, null is registered.
            this.updateLiveDataRegistration(0, savingLd);

            // isError holds the model's savingLiveData despite its name.
            isError = ViewBinding.safeUnbox(savingLd != null ? savingLd.getValue() : null);

            // Repeats the enclosing test, so it is always true here.
            if ( (dirty & 25L) != 0) {
               // This OR and the similar ones below (1280 or 640, 4096 or 2048) only add bits
               // above 0x10, so they change none of the mask tests that follow.
               dirty |= isError ? 16448L : 8224L;
            }

            // While saving, actionButton is INVISIBLE and keeps its space, and loadingProgress
            // is VISIBLE. Otherwise the button is VISIBLE and the progress GONE.
            progressInt2 = isError ? View.INVISIBLE : View.VISIBLE;
            visibility2 = isError ? View.VISIBLE : View.GONE;
         }

         // 26 is 0x10 | 0x8 | 0x2, the loading counterpart; its LiveData is read from the
         // loadingLiveData field rather than a getter and registered as local field 1.
         if ( (dirty & 26L) != 0) {

            final MutableLiveData<Boolean> loadingLd = model != null ? model.loadingLiveData : null;
            this.updateLiveDataRegistration(1, loadingLd);

            isLoading = ViewBinding.safeUnbox(loadingLd != null ? loadingLd.getValue() : null);

            if ( (dirty & 26L) != 0) {
               dirty |= isLoading ? 1280L : 640L;
            }

            // Example: loading true gives footerLayout VISIBLE and GONE for the six views that
            // take visibility3; loading false flips both.
            progressInt3 = isLoading ? View.VISIBLE : View.GONE;
            visibility3 = isLoading ? View.GONE : View.VISIBLE;
         }

         // 28 is 0x10 | 0x8 | 0x4; processing data is registered as local field 2 and only
         // controls refreshProgress.
         if ( (dirty & 28L) != 0) {

            final MutableLiveData<Boolean> processingLd = model != null ? model.getProcessingLiveData() : null;
            this.updateLiveDataRegistration(2, processingLd);

            isProcessing = ViewBinding.safeUnbox(processingLd != null ? processingLd.getValue() : null);

            if ( (dirty & 28L) != 0) {
               dirty |= isProcessing ? 4096L : 2048L;
            }

            visibility4 = isProcessing ? View.VISIBLE : View.GONE;
         }
      }
      // Listeners are attached only when bit 0x10 is set, and only invalidateAll sets it; setModel
      // does not need it because onPositionClicked reads the model at click time.
      if ((dirty & 16L) != 0) {
         this.actionButton.setOnClickListener(this.secondListener);
         this.logoView.setOnClickListener(this.firstListener);
      }
      if ((dirty & 25L) != 0) {
         this.actionButton.setVisibility(progressInt2);
         // Both calls use values from the same saving read, so within one pass the button and
         // loadingProgress reflect the same state.
         this.loadingProgress.setVisibility(visibility2);
      }
      if ((dirty & 26L) != 0) {
         // Loading state hides or shows the base card views and resultsLayout together, while
         // footerLayout takes the opposite value.
         this.headerFrame.setVisibility(visibility3);
         this.rowTwo.setVisibility(visibility3);
         this.contentFrame.setVisibility(visibility3);
         this.imageFrame.setVisibility(visibility3);
         this.cardView.setVisibility(visibility3);
         this.resultsLayout.setVisibility(visibility3);
         this.footerLayout.setVisibility(progressInt3);
      }
      if ((dirty & 28L) != 0) {
         // refreshProgress is VISIBLE while processing is true and GONE otherwise.
         this.refreshProgress.setVisibility(visibility4);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Reads the flags under the same lock that the setters and executeBindings use, so it sees
      // any bit set and not yet taken by a pass.
      synchronized (this) {
         if (mDirtyFlags != 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigns rather than ORs, but 16 is in every mask executeBindings tests, so the next
         // pass recomputes every view anyway.
         mDirtyFlags = 16;
      }
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Local field ids match the indexes passed to updateLiveDataRegistration in executeBindings:
      // 0 is saving, 1 is loading and 2 is processing; any other id reports no change.
      switch (localFieldId) {
         case 0 :
            return onChangeModelSaving((LiveData<Boolean>) object, fieldId);
         case 1 :
            return onChangeModelLoading((LiveData<Boolean>) object, fieldId);
         case 2 :
            return onChangeModelProcessing((LiveData<Boolean>) object, fieldId);
      }
      return false;
   }
   private boolean onChangeModelSaving(LiveData<Boolean> liveData, int fieldId) {
      // Only fieldId 0 sets the saving bit and returns true; any other fieldId leaves the flags
      // alone and returns false. The two handlers below follow the same rule with bits 0x2 and
      // 0x4.
      switch (fieldId) {
         case 0: {
            synchronized (this) {
               mDirtyFlags |= 0x1L;
            }
            return true;
         }
      }
      return false;
   }
   private boolean onChangeModelLoading(LiveData<Boolean> liveData, int fieldId) {
      switch (fieldId) {
         case 0: {
            synchronized (this) {
               mDirtyFlags |= 0x2L;
            }
            return true;
         }
      }
      return false;
   }
   private boolean onChangeModelProcessing(LiveData<Boolean> liveData, int fieldId) {
      switch (fieldId) {
         case 0: {
            synchronized (this) {
               mDirtyFlags |= 0x4L;
            }
            return true;
         }
      }
      return false;
   }

   @Override
   public final boolean setVariable(Serializable variable) {
      // Ignores its argument and returns false; the model is only set through setModel.
      return false;
   }

   @Override
   public final void setModel(MpsViewModel model) {
      // Bit 0x8 is in the 25, 26 and 28 masks, so the next pass reads and re-registers all three
      // LiveData of the new model, or registers nulls when the model is null.
      this.model = model;
      synchronized (this) {
         mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(18);
      requestRebind();
   }
}

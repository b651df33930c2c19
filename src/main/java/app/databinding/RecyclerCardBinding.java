/*
 * Concrete binding that connects a layout with a scroll view, a list and many rows to an
 * InvestmentViewModel and to one included layout held in emptyState. The model's isContentVisible
 * LiveData decides whether emptyState.d and three sections are shown or removed, and a click on
 * the avatar image asks the model to retry. o(), setViewModel and l() record changes as bits in
 * dirtyFlags, and e() applies them and then calls emptyState.f(). l(), j() and s() are each
 * forwarded to the included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.FrameLayout;
import carbon.widget.ImageView;

import java.io.Serializable;

import app.images.InvestmentViewModel;
import strings.StringTable;

public final class RecyclerCardBinding extends ProfileBinding implements callback.ClickCallback.ClickListener {

   public static final IncludedLayouts INCLUDES;
   public static final SparseIntArray viewsWithIds;
   public final callback.ClickCallback clickCallback;
   // Bits: 1 content visibility data, 2 included rows, 4 view model, 8 full rebind.
   public long dirtyFlags = -1L;

   static {
      // Declares one include: the view in slot 5 hosts the layout named by StringTable.get(24727),
      // and its binding goes into slot 8, which the constructor casts to TextRowsBinding. 45 is
      // the slot count passed to n() below.
      INCLUDES = new IncludedLayouts(45);
      INCLUDES.setIncludes(5,
            new String[]{
               StringTable.get(24727)
            },
            new int[]{
               8
            },
            new int[]{
               2131624424
            });
      // Maps keys to slots 6 to 44. Slot 8 is left out because the include fills it, and slots 0
      // to 5 are not listed either.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131429993, 6);
      viewsWithIds.put(2131429996, 7);
      viewsWithIds.put(2131427575, 9);
      viewsWithIds.put(2131428078, 10);
      viewsWithIds.put(2131429432, 11);
      viewsWithIds.put(2131429277, 12);
      viewsWithIds.put(2131430598, 13);
      viewsWithIds.put(2131428380, 14);
      viewsWithIds.put(2131429274, 15);
      viewsWithIds.put(2131429251, 16);
      viewsWithIds.put(2131428438, 17);
      viewsWithIds.put(2131428936, 18);
      viewsWithIds.put(2131429248, 19);
      viewsWithIds.put(2131428436, 20);
      viewsWithIds.put(2131428935, 21);
      viewsWithIds.put(2131429249, 22);
      viewsWithIds.put(2131428437, 23);
      viewsWithIds.put(2131429061, 24);
      viewsWithIds.put(2131429200, 25);
      viewsWithIds.put(2131428401, 26);
      viewsWithIds.put(2131428764, 27);
      viewsWithIds.put(2131428044, 28);
      viewsWithIds.put(2131429021, 29);
      viewsWithIds.put(2131430605, 30);
      viewsWithIds.put(2131429022, 31);
      viewsWithIds.put(2131430606, 32);
      viewsWithIds.put(2131429020, 33);
      viewsWithIds.put(2131430064, 34);
      viewsWithIds.put(2131430603, 35);
      viewsWithIds.put(2131429516, 36);
      viewsWithIds.put(2131428435, 37);
      viewsWithIds.put(2131428932, 38);
      viewsWithIds.put(2131428046, 39);
      viewsWithIds.put(2131428832, 40);
      viewsWithIds.put(2131427973, 41);
      viewsWithIds.put(2131428017, 42);
      viewsWithIds.put(2131428675, 43);
      viewsWithIds.put(2131430229, 44);
   }

   public RecyclerCardBinding(f1.d_2 component, View root) {

       this(component, root, f1.g_2.n(component, root, 45, INCLUDES, viewsWithIds));

   }


   private RecyclerCardBinding(f1.d_2 component, View root, Object[] bindings) {
      // 45 slots: index 0 is the root ConstraintLayout, and the highest mapped index is 44.
            // Slots 6 and 7 are bound through TitleBinding2 only when present, so a layout without them
      // gives null title bindings. The other slots are cast directly.
      super(
            component, root, (ImageView) bindings[9], (RecyclerView) bindings[41], (TextRowsBinding) bindings[8],
            (FrameLayout) bindings[39], (FrameLayout) bindings[10], (AppCompatImageView) bindings[26],
            (AppCompatImageView) bindings[20], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[21],
            (LinearLayoutCompat) bindings[5], (LinearLayoutCompat) bindings[25], (LinearLayoutCompat) bindings[19],
            (LinearLayoutCompat) bindings[16], (NestedScrollView) bindings[11], (LinearLayoutCompat) bindings[4],
            (AppCompatImageView) bindings[1], bindings[6] != null ? TitleBinding2.bind((View) bindings[6]) : null,
            (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[3],
            bindings[7] != null ? TitleBinding2.bind((View) bindings[7]) : null, (AppCompatTextView) bindings[34],
            (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[35],
            (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[32]
      );
      // The base names the slots: 8 the include (emptyState), 5 its container (detailsRow), and
      // 2 to 4 the three tagged sections that follow the content's visibility.
      f1.g_2 included = this.emptyState;
      // Guards against an empty slot 8. When the include is present, its j field is pointed back
      // at this binding.
      if(included != null) {
         included.j = this;
      }
      this.detailsRow.setTag((Object) null);
      ((ConstraintLayout) bindings[0]).setTag((Object) null);
      this.chipsRow.setTag((Object) null);
      this.avatarImage.setTag((Object) null);
      this.ratingRow.setTag((Object) null);
      this.headerRow.setTag((Object) null);
      this.t(root);
      // Built before l() sets bit 8, the bit under which e() attaches it to the avatar image.
      // onClick ignores its id of 1.
      this.clickCallback = new callback.ClickCallback(this, 1);
      this.l();
   }

   /**
    * Mask 13 covers bits 1, 4 and 8: a new isContentVisible value, a new model or a full rebind.
    * Bit 2 is in neither 13 nor 8, so a change reported for the included rows leads only to the
    * emptyState.f() call at the end, which runs on every pass.
    */
   @Override
   public final void e() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      InvestmentViewModel viewModel = this.viewModel;
      long contentFlags = flags & 13L;
      int visibility = View.VISIBLE;
      if(contentFlags != 0L) {
         MutableLiveData<Boolean> contentVisible = null;
         if(viewModel != null) {
            contentVisible = viewModel.isContentVisible;
         }

         this.v(0, contentVisible);
         Boolean visibleValue = null;
         if(contentVisible != null) {
            visibleValue = contentVisible.getValue();
         }

         boolean visible = f1.g_2.r(visibleValue);
         if(contentFlags != 0L) {
            if(visible) {
               flags |= 32L;
            } else {
               flags |= 16L;
            }
         }

         // Hidden content uses View.GONE, so hidden sections take no space; visible stays
         // View.VISIBLE.
         if(!visible) {
            visibility = View.GONE;
         }
      }

      // visibility stays VISIBLE when contentFlags is zero, but this block then tests the same
      // mask and is skipped, so that default is never written.
      if((flags & 13L) != 0L) {
         this.emptyState.d.setVisibility(visibility);
         this.chipsRow.setVisibility(visibility);
         this.ratingRow.setVisibility(visibility);
         this.headerRow.setVisibility(visibility);
      }

      if((flags & 8L) != 0L) {
         this.avatarImage.setOnClickListener(this.clickCallback);
      }

      this.emptyState.f();
   }

   /**
    * Returns true when this binding has dirty bits or the included binding reports pending work of
    * its own, so one check covers both.
    */
   @Override
   public final boolean j() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.emptyState.j()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Full rebind: replaces all bits with 8, which lies in mask 13 and in the click mask, and
    * passes the request on to emptyState before calling q().
    */
   @Override
   public final void l() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.emptyState.l();
      this.q();
   }

   /**
    * Index 0 is the isContentVisible LiveData and gives bit 1; index 1 is the included
    * TextRowsBinding and gives bit 2. Only fieldId 0 sets a bit; every other case returns false.
    */
   @Override
   public final boolean o(int fieldIndex, int fieldId, Object value) {
      if(fieldIndex != 0) {
         if(fieldIndex == 1) {
            TextRowsBinding changedRows = (TextRowsBinding)value;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         LiveData changedData = (LiveData)value;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Every callback id leads to notifyRetry, since clickCallback is the only callback this binding
    * builds. With no model set, nothing happens.
    */
   @Override
   public final void onClick(int callbackId) {
      InvestmentViewModel viewModel = this.viewModel;
      if(viewModel != null) {
         viewModel.notifyRetry();
      }

   }

   /**
    * Passes the owner to the included binding after the base has it, so both use the same
    * LifecycleOwner.
    */
   @Override
   public final void s(LifecycleOwner owner) {
      super.s(owner);
      this.emptyState.s(owner);
   }

   @Override
   public final boolean u(Serializable serializable) {
      return false;
   }

   /**
    * Sets bit 4, which is part of mask 13, so the next e() reads isContentVisible from the new
    * model and applies it. It then calls d(18) and q().
    */
   @Override
   public final void setViewModel(InvestmentViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.d(18);
      this.q();
   }
}

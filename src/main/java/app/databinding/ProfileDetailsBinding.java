/*
 * Binding for a details layout of five images, four text views and five rows, all handed unchanged
 * to the superclass. It observes nothing and accepts no variable, so its only state is a dirty
 * mask that l sets to 2, j tests for nonzero and e clears without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import java.io.Serializable;

public final class ProfileDetailsBinding extends AbstractInfoBinding {
   public static final SparseIntArray sViewIds;
   public long mDirtyFlags;

   static {
      // Nineteen distinct view ids map to slots 1 through 19, one per entry, shared statically by
      // all instances.
      SparseIntArray ids = new SparseIntArray();
      sViewIds = ids;
      ids.put(2131428618, 1);
      ids.put(2131427585, 2);
      ids.put(2131429274, 3);
      ids.put(2131429235, 4);
      ids.put(2131428428, 5);
      ids.put(2131428882, 6);
      ids.put(2131429296, 7);
      ids.put(2131428464, 8);
      ids.put(2131429060, 9);
      ids.put(2131429297, 10);
      ids.put(2131428467, 11);
      ids.put(2131429064, 12);
      ids.put(2131429208, 13);
      ids.put(2131428409, 14);
      ids.put(2131428775, 15);
      ids.put(2131429275, 16);
      ids.put(2131429298, 17);
      ids.put(2131428442, 18);
      ids.put(2131429065, 19);
   }

   public ProfileDetailsBinding(f1.d_2 bindingComponent, View view, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage, AppCompatImageView fourthImage, AppCompatImageView fifthImage, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, AppCompatTextView fourthText, LinearLayoutCompat firstRow, LinearLayoutCompat secondRow, LinearLayoutCompat thirdRow, LinearLayoutCompat fourthRow, LinearLayoutCompat fifthRow) {
      // Argument order is passed exactly as received, so swapping two parameters of the same type
      // would still compile but bind the wrong views.
      super(bindingComponent, view, firstImage, secondImage, thirdImage, fourthImage, fifthImage, firstText, secondText, thirdText, fourthText, firstRow, secondRow, thirdRow, fourthRow, fifthRow);
   }

   @Override
   public final void e() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      // The lock guards the mask against the concurrent read in j and the clear in e.
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean u(Serializable serializable) {
      return false;
   }
}

/*
 * Concrete binding for a checkbook order result. It passes mapped views to BaseOrderResultBinding,
 * keeps three branch text fields of its own, and writes the order quantity and the branch name,
 * address and contact into four views. setOrderResult stores the data and ORs in flag 1, and l
 * sets the flags to 2. e snapshots the flags and mOrderResult, clears the flags, and refreshes all
 * four texts when either flag falls in mask 0x3. j reports whether any flag is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garvanix.android.models.BranchDetail;
import com.garvanix.android.models.CheckDetail;
import com.garvanix.android.models.OrderCheckbookResultData;

import java.io.Serializable;

public final class CheckbookResultBinding extends BaseOrderResultBinding {
  /** @noinspection all */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 5 to 37 come from ids. Slots 1 to 4 are not in the table: the constructor reads 1 to 3
    // as nameText, addressText and contactText, hands 4 to the base, and reads slot 0 as the root.
    sViewsWithIds.put(2131429432, 5);
    sViewsWithIds.put(2131429499, 6);
    sViewsWithIds.put(2131430700, 7);
    sViewsWithIds.put(2131428426, 8);
    sViewsWithIds.put(2131430615, 9);
    sViewsWithIds.put(2131430614, 10);
    sViewsWithIds.put(2131430610, 11);
    sViewsWithIds.put(2131428453, 12);
    sViewsWithIds.put(2131430550, 13);
    sViewsWithIds.put(2131428066, 14);
    sViewsWithIds.put(2131427911, 15);
    sViewsWithIds.put(2131430553, 16);
    sViewsWithIds.put(2131430559, 17);
    sViewsWithIds.put(2131430150, 18);
    sViewsWithIds.put(2131427996, 19);
    sViewsWithIds.put(2131427881, 20);
    sViewsWithIds.put(2131428597, 21);
    sViewsWithIds.put(2131427479, 22);
    sViewsWithIds.put(2131428623, 23);
    sViewsWithIds.put(2131428698, 24);
    sViewsWithIds.put(2131427851, 25);
    sViewsWithIds.put(2131428119, 26);
    sViewsWithIds.put(2131429017, 27);
    sViewsWithIds.put(2131429992, 28);
    sViewsWithIds.put(2131428697, 29);
    sViewsWithIds.put(2131430264, 30);
    sViewsWithIds.put(2131430696, 31);
    sViewsWithIds.put(2131429018, 32);
    sViewsWithIds.put(2131430600, 33);
    sViewsWithIds.put(2131428017, 34);
    sViewsWithIds.put(2131428675, 35);
    sViewsWithIds.put(2131430229, 36);
    sViewsWithIds.put(2131430694, 37);
  }

  /**
   * Starts at -1 so every bit is set until the constructor's l replaces it with 2.
   */
  public long mDirtyFlags = -1L;

  public final AppCompatTextView nameText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView contactText;

  public CheckbookResultBinding(f1.d_2 bindingComponent, View root) {
    this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 38, null, sViewsWithIds));
  }

  // Receives the views mapped from the layout so they can be handed to the base constructor.
  private CheckbookResultBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
    super(root, (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[25],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[16],
        (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10],
        (ConstraintLayout) bindings[6], (NestedScrollView) bindings[5], bindingComponent
        );
    // detailView comes from the base class; its tag is cleared here along with the other bound
    // views, and e writes the quantity into it.
    this.detailView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText = (AppCompatTextView) bindings[1];
    this.nameText.setTag(null);
    this.addressText = (AppCompatTextView) bindings[2];
    this.addressText.setTag(null);
    this.contactText = (AppCompatTextView) bindings[3];
    this.contactText.setTag(null);
    t(root);
    // l runs last, after the three fields are assigned, so the value 2 it stores makes the next e
    // fill all four views.
    l();
  }

  @Override
  public final void l() {
    synchronized (this) {
      // Overwrites rather than ORs, so a pending flag 1 is replaced; both 1 and 2 fall inside the
      // 0x3 mask in e, so either one leads to a full refresh.
      mDirtyFlags = 2L;
    }
    q();
  }

  @Override
  public final boolean u(Serializable variable) {
    // Returns false for any argument and stores nothing.
    return false;
  }

  @Override
  public final void e() {
    // Example: after construction the flags are 2, and 2 & 0x3 = 2, so the texts are set; once e
    // has cleared them, a pass with flags 0 reads nothing and leaves the views as they are.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    // Read once into a local, so all four texts come from the same object even if mOrderResult is
    // replaced during the pass.
    final OrderCheckbookResultData orderResult = this.mOrderResult;
    BranchDetail orderResultBranchDetail = null;
    CheckDetail orderResultCheckDetail = null;
    String branchDetailAddress = null;
    String branchDetailName = null;
    String branchContactNumber = null;
    String quantity = null;

    if ((dirtyFlags & 0x3L) != 0) {


      // A null result, or a null branch or check detail, leaves the matching strings null; those
      // nulls are still written to the views, which leaves their text empty.
      if (orderResult != null) {
        // read orderResult.branchDetail
        orderResultBranchDetail = orderResult.getBranchDetail();
        // read orderResult.checkDetail
        orderResultCheckDetail = orderResult.getCheckDetail();
      }


      if (orderResultBranchDetail != null) {
        // read orderResult.branchDetail.address
        branchDetailAddress = orderResultBranchDetail.getAddress();
        // read orderResult.branchDetail.name
        branchDetailName = orderResultBranchDetail.getName();
        // read orderResult.branchDetail.contact
        branchContactNumber = orderResultBranchDetail.getContact();
      }
      if (orderResultCheckDetail != null) {
        // read orderResult.checkDetail.quantity
        quantity = orderResultCheckDetail.getQuantity();
      }
    }
    // Same mask as the read above, so views are written only on a pass where the strings were just
    // read.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.detailView, quantity);
      TextViewBindingAdapter.setText(this.nameText, branchDetailName);
      TextViewBindingAdapter.setText(this.addressText, branchDetailAddress);
      TextViewBindingAdapter.setText(this.contactText, branchContactNumber);
    }
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object value) {
    return false;
  }

  @Override
  public final void setOrderResult(OrderCheckbookResultData orderResult) {
    // The field is written before the flag is raised under the lock, so an e that sees flag 1
    // after taking the lock also sees the new result.
    this.mOrderResult = orderResult;
    synchronized (this) {
      // ORs in flag 1 so a pending flag 2 from l is kept; for example, flags 2 become 3.
      mDirtyFlags |= 1L;
    }
    d(13);
    q();
  }
}

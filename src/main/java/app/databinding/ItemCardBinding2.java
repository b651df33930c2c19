/*
 * Binds an InvestmentViewModel to a card layout. Three visibility LiveData values each choose the
 * background of one icon, and three option views forward clicks to the view model. Changes arrive
 * through o() and setViewModel() as bits in dirtyFlags. e() takes and clears those bits under the
 * object lock and refreshes only the icons whose bits are set. The constructor ends with l(),
 * which leaves only bit 16, so the first e() installs the click listeners and reads all three
 * LiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickCallback;

import carbon.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import app.images.InvestmentViewModel;

public final class ItemCardBinding2 extends InvestmentSuccessBinding implements ClickCallback.ClickListener {
	
	// Maps view ids to their index in the bindings array
	public static final SparseIntArray idIndexMap;
	
	public final AppCompatImageView iconStart;
	public final AppCompatImageView iconMiddle;
	public final AppCompatImageView iconEnd;
	public final ClickCallback firstClickListener;
	public final ClickCallback secondClickListener;
	public final ClickCallback thirdClickListener;
	// Bits 1, 2, 4: live data changes; 8: view model changed; 16: full rebind
	public long dirtyFlags = -1L;

	static {
		// Filled once at class load, before any constructor can pass it along. Every mapped index
		// lies from 7 to 41, inside the 42-entry array the public constructor requests.
		idIndexMap = new SparseIntArray();
		idIndexMap.put(2131429432, 7);
		idIndexMap.put(2131428453, 8);
		idIndexMap.put(2131429037, 9);
		idIndexMap.put(2131430614, 10);
		idIndexMap.put(2131430610, 11);
		idIndexMap.put(2131428067, 12);
		idIndexMap.put(2131428985, 13);
		idIndexMap.put(2131428068, 14);
		idIndexMap.put(2131430553, 15);
		idIndexMap.put(2131430559, 16);
		idIndexMap.put(2131428359, 17);
		idIndexMap.put(2131428012, 18);
		idIndexMap.put(2131428664, 19);
		idIndexMap.put(2131428013, 20);
		idIndexMap.put(2131428401, 21);
		idIndexMap.put(2131430165, 22);
		idIndexMap.put(2131428768, 23);
		idIndexMap.put(2131430304, 24);
		idIndexMap.put(2131428708, 25);
		idIndexMap.put(2131430275, 26);
		idIndexMap.put(2131428707, 27);
		idIndexMap.put(2131430274, 28);
		idIndexMap.put(2131428959, 29);
		idIndexMap.put(2131430508, 30);
		idIndexMap.put(2131428922, 31);
		idIndexMap.put(2131430475, 32);
		idIndexMap.put(2131428794, 33);
		idIndexMap.put(2131430347, 34);
		idIndexMap.put(2131428017, 35);
		idIndexMap.put(2131428675, 36);
		idIndexMap.put(2131430229, 37);
		idIndexMap.put(2131428726, 38);
		idIndexMap.put(2131429040, 39);
		idIndexMap.put(2131428966, 40);
		idIndexMap.put(2131428078, 41);
	}
	
	public ItemCardBinding2(f1.d_2 bindingComponent, View rootView) {
		// The bindings array is built before this object exists, so a private constructor receives
		// it and can cast entries out of it in the super call.
		this(bindingComponent, rootView, f1.g_2.n( bindingComponent, rootView, 42, null, idIndexMap ));
	}

	private ItemCardBinding2(f1.d_2 bindingComponent, View rootView, Object[] bindings) {
		super(
			bindingComponent, rootView,
			((FrameLayout) bindings[1]), ((FrameLayout) bindings[5]), ((FrameLayout) bindings[41]), ((FrameLayout) bindings[3]),
			((AppCompatTextView) bindings[9]), (android.widget.FrameLayout) bindings[0],
			(NestedScrollView) bindings[7], (AppCompatTextView) bindings[22],
			(AppCompatTextView) bindings[37], (AppCompatTextView) bindings[28],
			(AppCompatTextView) bindings[26], (AppCompatTextView) bindings[24],
			(AppCompatTextView) bindings[34], (AppCompatTextView) bindings[32],
			(AppCompatTextView) bindings[30], (AppCompatTextView) bindings[15],
			(AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11],
			(AppCompatTextView) bindings[10]
		);
		FrameLayout actionFrame = (FrameLayout) bindings[18];
		MaterialCardView actionCard = (MaterialCardView) bindings[20];
		MaterialCardView statusCard = (MaterialCardView) bindings[35];
		FrameLayout feeRow = (FrameLayout) bindings[1];
		FrameLayout feeRowPercentage = (FrameLayout) bindings[5];
		FrameLayout percentageBodyCard = (FrameLayout) bindings[12];
		MaterialCardView percentageBodyRow = (MaterialCardView) bindings[14];
		FrameLayout potCardTitleRow = (FrameLayout) bindings[41];
		FrameLayout potCardValueText = (FrameLayout) bindings[3];
		AppCompatImageView iconEnd = (AppCompatImageView) bindings[17];
		AppCompatImageView iconMiddle = (AppCompatImageView) bindings[21];
		AppCompatImageView iconStart = (AppCompatImageView) bindings[8];
		AppCompatTextView feeRowTitle = (AppCompatTextView) bindings[19];
		AppCompatTextView percentageBodyCardTitle = (AppCompatTextView) bindings[36];
		AppCompatTextView percentageBodyRowText = (AppCompatTextView) bindings[27];
		AppCompatTextView potCard3ActionText = (AppCompatTextView) bindings[25];
		AppCompatTextView potCardBodyTitle = (AppCompatTextView) bindings[38];
		AppCompatTextView potCardLabel = (AppCompatTextView) bindings[23];
		AppCompatTextView potCardMessage = (AppCompatTextView) bindings[33];
		AppCompatTextView potCardTitleText = (AppCompatTextView) bindings[31];
		AppCompatTextView potCardUnitText = (AppCompatTextView) bindings[29];
		AppCompatTextView potCards2ActionText = (AppCompatTextView) bindings[40];
		AppCompatTextView potCards2Body = (AppCompatTextView) bindings[13];
		AppCompatTextView potCards2BodyText = (AppCompatTextView) bindings[9];
		AppCompatTextView potCardsTitleText = (AppCompatTextView) bindings[39];
		
		this.firstOption.setTag(null);
		this.thirdOption.setTag(null);
		this.secondOption.setTag(null);
		this.rootFrame.setTag(null);
		
		// Slots 2, 4 and 6 are the three icons whose backgrounds e() sets.
		this.iconStart = (AppCompatImageView) bindings[2];
		this.iconStart.setTag(null);
		this.iconMiddle = (AppCompatImageView) bindings[4];
		this.iconMiddle.setTag(null);
		this.iconEnd = (AppCompatImageView) bindings[6];
		this.iconEnd.setTag(null);
		this.t(rootView);
		
		// Each callback carries the position that onClick switches on: 1 for enroll, 2 for cancel,
		// 3 for save.
		this.secondClickListener = new ClickCallback(this, 2);
		this.thirdClickListener = new ClickCallback(this, 3);
		this.firstClickListener = new ClickCallback(this, 1);
		// Replaces the initial -1 with 16, so only the full-rebind bit is pending.
		this.l();
	}
	
	@Override
	public final void onClick(int position) {
		// The view model is read at click time, so a click before setViewModel, or while it is
		// null, does nothing. Positions other than 1 to 3 are ignored.
		InvestmentViewModel vm;
		switch (position) {
			case 1:
				vm = this.viewModel;
				if (vm != null) vm.showEnrollSuccess();
				break;
			case 2:
				vm = this.viewModel;
				if (vm != null) vm.showCancel();
				break;
			case 3:
				vm = this.viewModel;
				if (vm != null) vm.showSaveSuccess();
				break;
		}
	}
	
	@Override
	public final void e() {
		long local;
		Drawable iconStartImage = null;
		Drawable hdlIsEnrollCardVisbible = null;
		Drawable visibilityControllerImage = null;
		
		// Reading and clearing happen together under the lock. A bit that o() or setViewModel sets
		// during this pass stays in the field for a later pass instead of being overwritten.
		synchronized (this) {
			local = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		
		InvestmentViewModel vm = this.viewModel;
		// 31 covers bits 1, 2, 4, 8 and 16, so any pending bit enters this block.
		if ((local & 31L) != 0L) {
			MutableLiveData<Boolean> liveData;
			Boolean isVisible;
			
			// 25 is 16|8|1, so this branch runs on a full rebind, a new view model, or a change to
			// isSaveVisible. For example, local=2 skips it and local=8 takes it.
			if ((local & 25L) != 0L) {
				liveData = (vm != null) ? vm.isSaveVisible : null;
				// Slot 0 with isSaveVisible matches case 0 in o(), whose bit 1 is part of this
				// branch's mask.
				this.v(0, liveData);
				isVisible = (liveData != null) ? liveData.getValue() : null;
				boolean visible = f1.g_2.r(isVisible);
				if ((local & 25L) != 0L) {
					local |= visible ? 1024L : 512L;
				}
				// All three icons use the same drawable resource when visible, and a null
				// background otherwise.
				iconStartImage = visible
					? AppCompatResources.getDrawable(this.iconEnd.getContext(), 2131230981)
					: null;
			}
			
			if ((local & 26L) != 0L) {
				// Mask 26 is 16|8|2. isEnrollVisible matches case 1 in o() and ends up on
				// iconStart.
				liveData = (vm != null) ? vm.isEnrollVisible : null;
				this.v(1, liveData);
				isVisible = (liveData != null) ? liveData.getValue() : null;
				boolean visible = f1.g_2.r(isVisible);
				if ((local & 26L) != 0L) {
					local |= visible ? 256L : 128L;
				}
				hdlIsEnrollCardVisbible = visible
					? AppCompatResources.getDrawable(this.iconStart.getContext(), 2131230981)
					: null;
			}
			
			if ((local & 28L) != 0L) {
				// Mask 28 is 16|8|4. isCancelVisible matches case 2 in o() and ends up on
				// iconMiddle.
				liveData = (vm != null) ? vm.isCancelVisible : null;
				this.v(2, liveData);
				isVisible = (liveData != null) ? liveData.getValue() : null;
				boolean visible = f1.g_2.r(isVisible);
				if ((local & 28L) != 0L) {
					local |= visible ? 64L : 32L;
				}
				visibilityControllerImage = visible
					? AppCompatResources.getDrawable(this.iconMiddle.getContext(), 2131230981)
					: null;
			}
		}
		
		// Listeners are attached only on a full rebind, not on LiveData or view model changes,
		// because the callbacks read the current view model themselves.
		if ((local & 16L) != 0L) {
			this.firstOption.setOnClickListener(this.firstClickListener);
			this.thirdOption.setOnClickListener(this.thirdClickListener);
			this.secondOption.setOnClickListener(this.secondClickListener);
		}
		// Each icon is written only when its own mask matched. With local=2 only iconStart
		// changes, and with local=8 or 16 all three change.
		if ((local & 26L) != 0L) {
			this.iconStart.setBackground(hdlIsEnrollCardVisbible);
		}
		if ((local & 28L) != 0L) {
			this.iconMiddle.setBackground(visibilityControllerImage);
		}
		if ((local & 25L) != 0L) {
			this.iconEnd.setBackground(iconStartImage);
		}
	}
	
	@Override
	public final boolean j() {
		synchronized (this) {
			// True while any bit is pending, including the -1 set at construction before l() runs.
			return this.dirtyFlags != 0L;
		}
	}
	
	@Override
	public final void l() {
		synchronized (this) {
			// Assigns rather than ORs, dropping other pending bits. Since 16 is in every mask, the
			// next e() refreshes everything anyway.
			this.dirtyFlags = 16L;
		}
		this.q();
	}
	
	@Override
	public final boolean o(int variableId, int changeId, Object object) {
		// Returns true only when changeId is 0 for variable ids 0, 1 or 2. These set bits 1, 2 and
		// 4, which feed iconEnd, iconStart and iconMiddle respectively. Any other id or change
		// returns false without marking anything.
		switch (variableId) {
			case 0:
				object = (LiveData) object;
				if (changeId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
					}
					return true;
				}
				break;
			case 1:
				object = (LiveData) object;
				if (changeId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 2L;
					}
					return true;
				}
				break;
			case 2:
				object = (LiveData) object;
				if (changeId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 4L;
					}
					return true;
				}
				break;
		}
		return false;
	}
	
	@Override
	public final boolean u(Serializable something) {
		// Returns false for every argument and sets no dirty bit.
		return false;
	}
	
	@Override
	public final void setViewModel(InvestmentViewModel vm) {
		// The field is assigned before the flag, so the next e() reads the new model. Bit 8 is in
		// all three masks, so every icon is re-read; with a null model each LiveData lookup yields
		// null.
		this.viewModel = vm;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		this.d(18);
		this.q();
	}
}

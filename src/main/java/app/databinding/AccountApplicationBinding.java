/*
 * Binds a form layout's views and routes eight click targets to a view model. A static table sends
 * each view id to a slot in the array that mapBindings fills, and the private constructor casts
 * those slots into the typed view fields of AccountApplicationFormBinding. Eight ClickCallback
 * objects, numbered 1 to 8, carry clicks back into onClick, which turns the number into an event
 * or call on the OnboardingViewModel held in mPresenter. pendingFlags, guarded by
 * synchronized(this), records pending work: invalidateAll sets bit 2, which makes executeBindings
 * attach the listeners, and setPresenter sets bit 1. The callbacks must exist before the first
 * rebind is requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingComponent;

import callback.ClickCallback;

import account.onboarding.OnboardingViewModel;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;
import com.garvanix.android.ui.mobile_account_application.CustomAutoFormatEditText;

import java.io.Serializable;

import kotlin.Unit;

/**
 * Clicks come back through the ClickCallback.ClickListener interface it implements; mPresenter and
 * the view fields are inherited from AccountApplicationFormBinding.
 */
public final class AccountApplicationBinding extends AccountApplicationFormBinding implements ClickCallback.ClickListener {

    /**
     * Maps a view id to its index in the bindings array. Slots 9 to 125 here must line up with the
     * casts in the private constructor; for example, the id stored at slot 15 is read back as the
     * ProgressBar.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Built once in the constructor, one per click target. The number each callback is built with
     * is a case in onClick; for example, mCallback7 is built with 7, is set on firstNextButton,
     * and case 7 calls notifyAddressSaved.
     */
    public final ClickCallback mCallback3;
    public final ClickCallback mCallback7;
    public final ClickCallback mCallback4;
    public final ClickCallback mCallback8;
    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;
    public final ClickCallback mCallback5;
    public final ClickCallback mCallback6;

    /**
     * Holds bits for pending rebind work: bit 2 means the listeners must be attached and bit 1
     * means the presenter changed. It starts at -1, so every bit reads as pending until
     * invalidateAll replaces it with 2.
     */
    public long pendingFlags = -1L;

    static {
        // Each value is a slot index. Values must stay unique and below the slot count of 126
        // passed to mapBindings.
        viewIdIndex.put(2131429277, 9);
        viewIdIndex.put(2131430597, 10);
        viewIdIndex.put(2131430571, 11);
        viewIdIndex.put(2131430204, 12);
        viewIdIndex.put(2131428872, 13);
        viewIdIndex.put(2131430607, 14);
        viewIdIndex.put(2131429531, 15);
        viewIdIndex.put(2131428721, 16);
        viewIdIndex.put(2131428663, 17);
        viewIdIndex.put(2131429191, 18);
        viewIdIndex.put(2131428710, 19);
        viewIdIndex.put(2131430528, 20);
        viewIdIndex.put(2131429192, 21);
        viewIdIndex.put(2131430278, 22);
        viewIdIndex.put(2131429241, 23);
        viewIdIndex.put(2131428902, 24);
        viewIdIndex.put(2131430448, 25);
        viewIdIndex.put(2131430449, 26);
        viewIdIndex.put(2131429242, 27);
        viewIdIndex.put(2131430451, 28);
        viewIdIndex.put(2131428641, 29);
        viewIdIndex.put(2131430193, 30);
        viewIdIndex.put(2131428908, 31);
        viewIdIndex.put(2131428912, 32);
        viewIdIndex.put(2131430460, 33);
        viewIdIndex.put(2131428917, 34);
        viewIdIndex.put(2131428339, 35);
        viewIdIndex.put(2131430467, 36);
        viewIdIndex.put(2131430468, 37);
        viewIdIndex.put(2131428910, 38);
        viewIdIndex.put(2131428338, 39);
        viewIdIndex.put(2131430457, 40);
        viewIdIndex.put(2131430459, 41);
        viewIdIndex.put(2131428909, 42);
        viewIdIndex.put(2131430455, 43);
        viewIdIndex.put(2131430456, 44);
        viewIdIndex.put(2131428915, 45);
        viewIdIndex.put(2131430464, 46);
        viewIdIndex.put(2131430465, 47);
        viewIdIndex.put(2131428919, 48);
        viewIdIndex.put(2131430471, 49);
        viewIdIndex.put(2131430473, 50);
        viewIdIndex.put(2131427857, 51);
        viewIdIndex.put(2131428626, 52);
        viewIdIndex.put(2131430679, 53);
        viewIdIndex.put(2131427907, 54);
        viewIdIndex.put(2131428891, 55);
        viewIdIndex.put(2131428894, 56);
        viewIdIndex.put(2131430433, 57);
        viewIdIndex.put(2131428897, 58);
        viewIdIndex.put(2131428337, 59);
        viewIdIndex.put(2131430437, 60);
        viewIdIndex.put(2131430438, 61);
        viewIdIndex.put(2131428893, 62);
        viewIdIndex.put(2131428336, 63);
        viewIdIndex.put(2131430431, 64);
        viewIdIndex.put(2131430432, 65);
        viewIdIndex.put(2131428892, 66);
        viewIdIndex.put(2131430429, 67);
        viewIdIndex.put(2131430430, 68);
        viewIdIndex.put(2131428895, 69);
        viewIdIndex.put(2131430434, 70);
        viewIdIndex.put(2131430435, 71);
        viewIdIndex.put(2131428898, 72);
        viewIdIndex.put(2131430439, 73);
        viewIdIndex.put(2131430440, 74);
        viewIdIndex.put(2131428125, 75);
        viewIdIndex.put(2131427902, 76);
        viewIdIndex.put(2131428811, 77);
        viewIdIndex.put(2131428703, 78);
        viewIdIndex.put(2131430269, 79);
        viewIdIndex.put(2131430270, 80);
        viewIdIndex.put(2131428792, 81);
        viewIdIndex.put(2131430344, 82);
        viewIdIndex.put(2131430345, 83);
        viewIdIndex.put(2131427859, 84);
        viewIdIndex.put(2131428625, 85);
        viewIdIndex.put(2131428769, 86);
        viewIdIndex.put(2131430322, 87);
        viewIdIndex.put(2131430323, 88);
        viewIdIndex.put(2131430686, 89);
        viewIdIndex.put(2131428632, 90);
        viewIdIndex.put(2131428328, 91);
        viewIdIndex.put(2131429149, 92);
        viewIdIndex.put(2131428633, 93);
        viewIdIndex.put(2131430173, 94);
        viewIdIndex.put(2131428993, 95);
        viewIdIndex.put(2131428343, 96);
        viewIdIndex.put(2131428686, 97);
        viewIdIndex.put(2131430247, 98);
        viewIdIndex.put(2131430248, 99);
        viewIdIndex.put(2131429069, 100);
        viewIdIndex.put(2131428345, 101);
        viewIdIndex.put(2131428867, 102);
        viewIdIndex.put(2131430396, 103);
        viewIdIndex.put(2131430397, 104);
        viewIdIndex.put(2131427879, 105);
        viewIdIndex.put(2131428949, 106);
        viewIdIndex.put(2131430503, 107);
        viewIdIndex.put(2131430504, 108);
        viewIdIndex.put(2131428944, 109);
        viewIdIndex.put(2131428341, 110);
        viewIdIndex.put(2131428869, 111);
        viewIdIndex.put(2131430401, 112);
        viewIdIndex.put(2131430402, 113);
        viewIdIndex.put(2131428693, 114);
        viewIdIndex.put(2131430256, 115);
        viewIdIndex.put(2131428948, 116);
        viewIdIndex.put(2131428342, 117);
        viewIdIndex.put(2131428602, 118);
        viewIdIndex.put(2131430141, 119);
        viewIdIndex.put(2131430142, 120);
        viewIdIndex.put(2131428927, 121);
        viewIdIndex.put(2131428340, 122);
        viewIdIndex.put(2131428868, 123);
        viewIdIndex.put(2131430399, 124);
        viewIdIndex.put(2131430400, 125);
    }

    /**
     * Builds the 126-slot view array from root using viewIdIndex, with null as the fourth
     * argument, and then hands the array to the private constructor.
     */
    public AccountApplicationBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 126, null, viewIdIndex));
    }

    private AccountApplicationBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameter order. If a slot index
        // changes in viewIdIndex without the matching cast changing here, a cast fails or the
        // wrong view gets bound.
        super(bindingComponent, root,
                (AppCompatButton) bindings[7],
                (AppCompatButton) bindings[8],
                (AppCompatCheckBox) bindings[51],
                (AppCompatCheckBox) bindings[84],
                (ConstraintLayout) bindings[105],
                (ConstraintLayout) bindings[54],
                (TextInputLayout) bindings[91],
                (TextInputLayout) bindings[63],
                (TextInputLayout) bindings[59],
                (TextInputLayout) bindings[39],
                (TextInputLayout) bindings[35],
                (TextInputLayout) bindings[122],
                (TextInputLayout) bindings[110],
                (TextInputLayout) bindings[96],
                (TextInputLayout) bindings[101],
                (AppCompatTextView) bindings[90],
                (AppCompatTextView) bindings[97],
                (AppCompatTextView) bindings[102],
                (AppCompatTextView) bindings[123],
                (AppCompatTextView) bindings[111],
                (ConstraintLayout) bindings[92],
                (ProgressBar) bindings[15],
                (AutoFormatEditText) bindings[119],
                (AppCompatTextView) bindings[120],
                (AppCompatTextView) bindings[94],
                (AppCompatTextView) bindings[12],
                (AppCompatEditText) bindings[98],
                (AppCompatTextView) bindings[99],
                (CustomAutoFormatEditText) bindings[115],
                (AppCompatEditText) bindings[79],
                (AppCompatTextView) bindings[80],
                (AppCompatTextView) bindings[22],
                (AppCompatEditText) bindings[87],
                (AppCompatTextView) bindings[88],
                (AppCompatEditText) bindings[82],
                (AppCompatTextView) bindings[83],
                (AppCompatEditText) bindings[103],
                (AppCompatTextView) bindings[104],
                (AppCompatEditText) bindings[124],
                (AppCompatTextView) bindings[125],
                (AppCompatEditText) bindings[112],
                (AppCompatTextView) bindings[113],
                (AppCompatEditText) bindings[67],
                (AppCompatTextView) bindings[68],
                (AppCompatAutoCompleteTextView) bindings[64],
                (AppCompatTextView) bindings[65],
                (AppCompatEditText) bindings[70],
                (AppCompatTextView) bindings[71],
                (AppCompatAutoCompleteTextView) bindings[60],
                (AppCompatTextView) bindings[61],
                (AppCompatEditText) bindings[73],
                (AppCompatTextView) bindings[74],
                (AppCompatEditText) bindings[25],
                (AppCompatTextView) bindings[26],
                (AppCompatEditText) bindings[43],
                (AppCompatTextView) bindings[44],
                (AppCompatAutoCompleteTextView) bindings[40],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[33],
                (AppCompatEditText) bindings[46],
                (AppCompatTextView) bindings[47],
                (AppCompatAutoCompleteTextView) bindings[36],
                (AppCompatTextView) bindings[37],
                (AppCompatEditText) bindings[49],
                (AppCompatTextView) bindings[50],
                (AppCompatEditText) bindings[107],
                (AppCompatTextView) bindings[108],
                (AppCompatAutoCompleteTextView) bindings[1],
                (AppCompatAutoCompleteTextView) bindings[6],
                (AppCompatAutoCompleteTextView) bindings[4],
                (AppCompatAutoCompleteTextView) bindings[5],
                (AppCompatAutoCompleteTextView) bindings[2],
                (AppCompatAutoCompleteTextView) bindings[3],
                (AppCompatTextView) bindings[14]);

        // Tags are cleared on the root and on each of the eight views that later get a click
        // listener, so getTag on any of them returns null afterwards.
        firstNextButton.setTag(null);
        secondNextButton.setTag(null);

        // Slot 0 has no entry in viewIdIndex. It is read here as the root ConstraintLayout and is
        // not passed to the superclass.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        wwelTvRepayLabel.setTag(null);
        wwelTvRepayValue.setTag(null);
        etIncomeSource.setTag(null);
        wwelTvServiceLabel.setTag(null);
        wwelTvServiceValueTerms.setTag(null);
        mCheckboxDropdownAddressCheck.setTag(null);

        setRootTag(root);
        mCallback3 = new ClickCallback(this, 3);
        mCallback7 = new ClickCallback(this, 7);
        mCallback4 = new ClickCallback(this, 4);
        mCallback8 = new ClickCallback(this, 8);
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        // Must come after the callbacks are built. It sets bit 2 and requests a rebind whose
        // executeBindings hands mCallback1 to mCallback8 to the views.
        invalidateAll();
    }

    /**
     * Each case reads mPresenter at click time, so a presenter set after the listeners were
     * attached still receives clicks, and with no presenter the click does nothing. Cases 1 to 6
     * pass a new Event wrapping Unit.INSTANCE to setValue on an event field, and cases 7 and 8
     * call a method on the view model.
     */
    @Override
    public final void onClick(int i) {
        OnboardingViewModel viewModel;
        // Case-to-view mapping, taken from executeBindings: 1 wwelTvRepayLabel, 2
        // wwelTvServiceValueTerms, 3 mCheckboxDropdownAddressCheck, 4 etIncomeSource, 5
        // wwelTvServiceLabel, 6 wwelTvRepayValue, 7 firstNextButton, 8 secondNextButton.
        switch (i) {
            case 1:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.contactSavedEvent2.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                // Reached only when mPresenter is null. Each such break leaves the switch, and the
                // method ends with nothing done.
                break;
            case 2:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.idSavedEvent2.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            case 3:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.addressSavedEvent2.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            case 4:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.sourceSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            case 5:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.workSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            case 6:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.employmentSavedEvent.setValue(new Event<>(Unit.INSTANCE));
                    return;
                }
                break;
            case 7:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.notifyAddressSaved();
                    return;
                }
                break;
            case 8:
                viewModel = this.mPresenter;
                if (viewModel != null) {
                    viewModel.notifyContactSaved();
                    return;
                }
                break;
            // Numbers outside 1 to 8 are ignored.
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a bit set while the views are being
        // updated stays for the next pass instead of being lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Only bit 2, which invalidateAll sets, attaches the listeners. Flags of 3 pass this test
        // but flags of 1 from setPresenter alone do not, which is enough because onClick reads
        // mPresenter on every click.
        if ((j & 2L) != 0) {
            firstNextButton.setOnClickListener(this.mCallback7);
            secondNextButton.setOnClickListener(this.mCallback8);
            wwelTvRepayLabel.setOnClickListener(this.mCallback1);
            wwelTvRepayValue.setOnClickListener(this.mCallback6);
            etIncomeSource.setOnClickListener(this.mCallback4);
            wwelTvServiceLabel.setOnClickListener(this.mCallback5);
            wwelTvServiceValueTerms.setOnClickListener(this.mCallback2);
            mCheckboxDropdownAddressCheck.setOnClickListener(this.mCallback3);
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 before the constructor's
     * invalidateAll runs.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them, so a pending bit 1 is dropped; bit 2 alone
            // still covers everything this class binds.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observed fields are registered here, so a field change never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Accepts no variable through this path; the view model arrives only through setPresenter.
     */
    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    /**
     * Listeners already attached use the new view model at once. The rebind requested here sees
     * only bit 1, so the listeners are not reattached unless bit 2 is also still pending.
     */
    @Override
    public final void setPresenter(OnboardingViewModel viewModel) {
        this.mPresenter = viewModel;
        synchronized (this) {
            this.pendingFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}

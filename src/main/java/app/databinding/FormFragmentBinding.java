/*
 * Binds the fund-transfer form layout. A slot array of 94 views is filled through the resource-id
 * map and cast one by one into the FormBinding4 constructor. Included layouts are bound through
 * their own binders, or through bindFooter for the footer card. The only view state this class
 * drives is the submit button against the progress bar. l sets bit 4, o sets bit 1 when the
 * tracked LiveData changes, and e derives a loading flag and sets both visibilities after taking
 * and clearing the flags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.meltator.autoformatedittext.AutoFormatEditText;
import com.garvanix.android.R;
import com.google.android.material.card.MaterialCardView;
import com.santalu.maskara.widget.MaskEditText;

import java.io.Serializable;

import f1.d_2;

public final class FormFragmentBinding extends FormBinding4 {

    /**
     * Maps a view's resource id to its slot in the objects array. Every index must stay below the
     * 94 passed to n. Slots 0 to 3 are not listed here, yet the constructor reads them too.
     */
    public static final SparseIntArray viewIndexByResId;

    static {
        // The map is filled once when the class loads and is shared by every instance.
        SparseIntArray views = new SparseIntArray();
        viewIndexByResId = views;
        // Slots 4 to 46 are keyed by raw numeric ids and 47 to 93 by R.id names. Either form only
        // has to be a unique key, because SparseIntArray.put with a repeated key overwrites the
        // earlier slot.
        views.put(2131429717, 4);
        views.put(2131429452, 5);
        views.put(2131428448, 6);
        views.put(2131428665, 7);
        views.put(2131428666, 8);
        views.put(2131427585, 9);
        views.put(2131429258, 10);
        views.put(2131430515, 11);
        views.put(2131427595, 12);
        views.put(2131430145, 13);
        views.put(2131428106, 14);
        views.put(2131430226, 15);
        views.put(2131427513, 16);
        views.put(2131427514, 17);
        views.put(2131428930, 18);
        views.put(2131430490, 19);
        views.put(2131430491, 20);
        views.put(2131428929, 21);
        views.put(2131430488, 22);
        views.put(2131430489, 23);
        views.put(2131429121, 24);
        views.put(2131430135, 25);
        views.put(2131430131, 26);
        views.put(2131430132, 27);
        views.put(2131429820, 28);
        views.put(2131429025, 29);
        views.put(2131430612, 30);
        views.put(2131428980, 31);
        views.put(2131430537, 32);
        views.put(2131430538, 33);
        views.put(2131428650, 34);
        views.put(2131430206, 35);
        views.put(2131430207, 36);
        views.put(2131428778, 37);
        views.put(2131430333, 38);
        views.put(2131430334, 39);
        views.put(2131428798, 40);
        views.put(2131429220, 41);
        views.put(2131428797, 42);
        views.put(2131430351, 43);
        views.put(2131430352, 44);
        views.put(2131430482, 45);
        views.put(2131430484, 46);
        // The fund-transfer screens' fields and sections, by their layout ids.
        views.put(R.id.amountContainer, 47);
        views.put(R.id.amountLabel, 48);
        views.put(R.id.bankInput, 49);
        views.put(R.id.bankSearchInput, 50);
        views.put(R.id.noBanksText, 51);
        views.put(R.id.contactContainer, 52);
        views.put(R.id.contactLabel, 53);
        views.put(R.id.phoneField, 54);
        views.put(R.id.errorBackground, 55);
        views.put(R.id.errorText, 56);
        views.put(R.id.messageContainer, 57);
        views.put(R.id.messageLabel, 58);
        views.put(R.id.messageInput, 59);
        views.put(R.id.payeeDetailsLayout, 60);
        views.put(R.id.payeeHintText, 61);
        views.put(R.id.payeeInfoText, 62);
        views.put(R.id.payeeList, 63);
        views.put(R.id.noPayeesText, 64);
        views.put(R.id.qrScanButton, 65);
        views.put(R.id.referenceInput, 66);
        views.put(R.id.referenceLabel, 67);
        views.put(R.id.sendingModeLabel, 68);
        views.put(R.id.sendingModeHint, 69);
        views.put(R.id.sendingModeList, 70);
        views.put(R.id.hintLabel, 71);
        views.put(R.id.noteLabel, 72);
        views.put(R.id.infoLabel, 73);
        views.put(R.id.dateFields, 74);
        views.put(R.id.accountSection, 75);
        views.put(R.id.errorSection, 76);
        views.put(R.id.primaryCard, 77);
        views.put(R.id.secondaryCard, 78);
        views.put(R.id.titleSection, 79);
        views.put(R.id.formBinding, 80);
        views.put(R.id.model, 81);
        views.put(R.id.llForm, 82);
        views.put(R.id.llSearchBank, 83);
        views.put(R.id.txtDestinationName, 84);
        views.put(R.id.lblDestinationAccountNumber, 85);
        views.put(R.id.llMobileNumber, 86);
        views.put(R.id.lblMobileNumberHeader, 87);
        views.put(R.id.plainInput, 88);
        views.put(R.id.inputField, 89);
        views.put(R.id.prefixText, 90);
        views.put(R.id.suffixText, 91);
        views.put(R.id.carouselLayout, 92);
        views.put(R.id.lblTransactionFee, 93);
    }

    public FormFragmentBinding(d_2 component, View view) {
        // 94 is the array length, one more than the highest slot used (93).
        this(component, view, n(component, view, 94, null, viewIndexByResId));
    }

    private FormFragmentBinding(d_2 component, View view, Object[] objects) {
        // The argument order must match FormBinding4's parameters one by one, and several
        // neighbouring parameters share a type, so a swap would still compile. Each cast checks
        // its view's type here. Slots 5 and 74 to 81 are bound only when present, so those fields
        // may be null, and slot 4 goes through bindFooter.
        super(component, view,
                (RecyclerView) objects[16],
                (RecyclerView) objects[17],
                (AppCompatImageView) objects[9],
                (AppCompatImageView) objects[12],
                (AppCompatButton) objects[3],
                (RecyclerView) objects[14],
                (AppCompatImageView) objects[6],
                (AppCompatTextView) objects[34],
                (AppCompatTextView) objects[7],
                (AppCompatTextView) objects[8],
                (AppCompatTextView) objects[37],
                (AppCompatEditText) objects[42],
                (AppCompatTextView) objects[40],
                (AppCompatTextView) objects[21],
                (AppCompatTextView) objects[18],
                (AppCompatTextView) objects[31],
                (AppCompatTextView) objects[29],
                (LinearLayoutCompat) objects[24],
                (LinearLayoutCompat) objects[1],
                (LinearLayout) objects[41],
                (LinearLayoutCompat) objects[10],
                objects[5] != null ? CardBinding3.bind((View) objects[5]) : null,
                bindFooter(objects[4]),
                (RecyclerView) objects[28],
                (AutoFormatEditText) objects[26],
                (AppCompatTextView) objects[27],
                (AppCompatTextView) objects[25],
                (AppCompatTextView) objects[13],
                (AppCompatEditText) objects[35],
                (AppCompatTextView) objects[36],
                (AppCompatTextView) objects[15],
                (AppCompatEditText) objects[38],
                (AppCompatTextView) objects[39],
                (AppCompatEditText) objects[43],
                (AppCompatTextView) objects[44],
                (AppCompatEditText) objects[45],
                (AppCompatTextView) objects[46],
                (AppCompatEditText) objects[22],
                (AppCompatTextView) objects[23],
                (MaskEditText) objects[19],
                (AppCompatTextView) objects[20],
                (AppCompatEditText) objects[11],
                (AppCompatEditText) objects[32],
                (AppCompatTextView) objects[33],
                (AppCompatTextView) objects[30],
                (LinearLayoutCompat) objects[47],
                (AppCompatTextView) objects[48],
                (AppCompatEditText) objects[49],
                (AppCompatEditText) objects[50],
                (AppCompatTextView) objects[51],
                (LinearLayoutCompat) objects[52],
                (AppCompatTextView) objects[53],
                (AppCompatEditText) objects[54],
                (View) objects[55],
                (AppCompatTextView) objects[56],
                (LinearLayoutCompat) objects[57],
                (AppCompatTextView) objects[58],
                (AppCompatEditText) objects[59],
                (LinearLayoutCompat) objects[60],
                (AppCompatTextView) objects[61],
                (AppCompatTextView) objects[62],
                (RecyclerView) objects[63],
                (AppCompatTextView) objects[64],
                (AppCompatImageView) objects[65],
                (AppCompatEditText) objects[66],
                (AppCompatTextView) objects[67],
                (AppCompatTextView) objects[68],
                (AppCompatTextView) objects[69],
                (RecyclerView) objects[70],
                (AppCompatTextView) objects[71],
                (AppCompatTextView) objects[72],
                (AppCompatTextView) objects[73],
                objects[74] != null ? DateFieldsBinding.bind((View) objects[74]) : null,
                objects[75] != null ? AccountSectionBinding.bind((View) objects[75]) : null,
                objects[76] != null ? ErrorSectionBinding.bind((View) objects[76]) : null,
                objects[77] != null ? ContentItemBinding.bind((View) objects[77]) : null,
                objects[78] != null ? ContentItemBinding.bind((View) objects[78]) : null,
                objects[79] != null ? TitleSectionBinding.bind((View) objects[79]) : null,
                objects[80] != null ? InputFieldsBinding.bind((View) objects[80]) : null,
                objects[81] != null ? AmountFeeBinding.bind((View) objects[81]) : null,
                (LinearLayoutCompat) objects[82],
                (LinearLayoutCompat) objects[83],
                (AppCompatTextView) objects[84],
                (AppCompatTextView) objects[85],
                (LinearLayoutCompat) objects[86],
                (AppCompatTextView) objects[87],
                (AppCompatEditText) objects[88],
                (AppCompatEditText) objects[89],
                (AppCompatTextView) objects[90],
                (AppCompatTextView) objects[91],
                (LinearLayoutCompat) objects[92],
                (AppCompatTextView) objects[93]
        );

        // Slots 0 to 3 are read by index. Slot 0 is the root, slots 1 and 3 go to the base
        // constructor (3 becomes the submit button), and slot 2 becomes the progress bar kept in
        // this class.
        submitButton.setTag(null);
        rowTwo.setTag(null);
        ((LinearLayoutCompat) objects[0]).setTag(null);
        progressBar = (ProgressBar) objects[2];
        progressBar.setTag(null);
        t(view);
        // The call to l leaves the flags at 4, inside the mask 7, so the first e pass sets both
        // visibilities.
        l();
    }

    // Binds the included footer card; every required child view must be present.
    private static FooterBinding bindFooter(Object object) {
        // A null slot means the footer include is absent, which gives a null footer rather than an
        // error.
        if (object == null) {
            return null;
        }
        View root = (View) object;
        // Each lookup is checked at once, so the first missing child in this order decides which
        // id the exception names.
        AppCompatTextView leadingText = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131428690);
        if (leadingText == null) {
            throw missingView(root, 2131428690);
        }
        AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131428706);
        if (secondaryText == null) {
            throw missingView(root, 2131428706);
        }
        // This child must be present but is not kept; it is checked only for presence.
        if ((AppCompatTextView) ViewBindings.findChildViewById(root, 2131428951) == null) {
            throw missingView(root, 2131428951);
        }
        AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131428996);
        if (detailText == null) {
            throw missingView(root, 2131428996);
        }
        SwitchCompat toggleSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, 2131429925);
        if (toggleSwitch == null) {
            throw missingView(root, 2131429925);
        }
        AppCompatEditText firstInput = (AppCompatEditText) ViewBindings.findChildViewById(root, 2131430252);
        if (firstInput == null) {
            throw missingView(root, 2131430252);
        }
        AppCompatTextView firstInputLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131430253);
        if (firstInputLabel == null) {
            throw missingView(root, 2131430253);
        }
        AppCompatAutoCompleteTextView dropdownInput = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(root, 2131430272);
        if (dropdownInput == null) {
            throw missingView(root, 2131430272);
        }
        AppCompatEditText secondInput = (AppCompatEditText) ViewBindings.findChildViewById(root, 2131430565);
        if (secondInput == null) {
            throw missingView(root, 2131430565);
        }
        AppCompatTextView secondInputLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, 2131430566);
        if (secondInputLabel == null) {
            throw missingView(root, 2131430566);
        }
        // The root itself is cast to MaterialCardView, so a footer include with another root type
        // throws ClassCastException.
        return new FooterBinding((MaterialCardView) root, leadingText, secondaryText, detailText, toggleSwitch,
                firstInput, firstInputLabel, dropdownInput, secondInput, secondInputLabel);
    }

    /**
     * Returns the exception rather than throwing it, so each caller writes throw missingView(...)
     * and its branch plainly ends.
     */
    private static NullPointerException missingView(View root, int id) {
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of a number. An id missing from the resources makes this
        // call throw Resources.NotFoundException instead.
        String resourceName = root.getResources().getResourceName(id);
        // The resource name is appended to the returned prefix string, so the message ends with
        // the view's name.
        return new NullPointerException(hhk.g_2.a(5293).concat(resourceName));
    }

    @Override
    public final boolean o(int id, int field, Object object) {
        // Only id 0 with field 0 sets bit 1 and returns true. Any other pair returns false without
        // touching the flags.
        if (id == 0) {
            LiveData<?> data = (LiveData<?>) object;
            if (field == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * This initializer runs before the constructor body, and the body's call to l replaces the -1
     * with 4.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    @Override
    public final void e() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bit set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The mask 7 covers bit 1 from o and bit 4 from l.
        long mask = dirtyFlags & 7L;
        int buttonVisibility = View.VISIBLE;
        int progressVisibility;
        if (mask != 0L) {
            v(0, null);
            // Both visibilities below follow from this one flag.
            boolean loading = r(null);
            if (mask != 0L) {
                dirtyFlags |= (loading ? (80L) : (40L));
            }
            progressVisibility = loading ? View.VISIBLE : View.GONE;

            // Trace: when loading is true the button becomes INVISIBLE, keeping its layout space,
            // and the progress bar VISIBLE. When it is false the button is VISIBLE and the
            // progress bar GONE.
            if (loading) {
                buttonVisibility = View.INVISIBLE;
            }
        } else {
            progressVisibility = View.VISIBLE;
        }

        // With none of bits 1, 2 or 4 set, neither view is touched.
        if ((dirtyFlags & 7L) != 0L) {
            this.submitButton.setVisibility(buttonVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public final boolean j() {
        // j reads under the same lock that e and l write under, so it sees a whole, current word.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // This is an assignment, not an OR, so a full rebind replaces any pending bits with 4,
            // which is still inside the mask 7.
            this.dirtyFlags = 4L;
        }
        // q is called only after the lock is released and the new flags are in place.
        q();
    }

}

/*
 * Binds an onboarding page layout to an OnboardingViewModel. The constructor collects 165 view
 * slots, passes typed views to LayoutBaseBinding and builds a click callback, then l() sets the
 * initial dirty state. Changes are recorded as bits in mDirtyFlags: setViewModel sets 0x2, o()
 * sets 0x1 when the observed isLoading source reports field 0, and l() sets 0x4. e() takes and
 * clears those bits, applies the isLoading state to the visibility of confirmButton and
 * secondProgress, and attaches the iconView listener only when 0x4 was set. onClick forwards to
 * notifyIdSaved on the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import callback.ClickCallback;
import account.onboarding.OnboardingViewModel;

import java.io.Serializable;

/**
 * Implements ClickCallback.ClickListener so this object can serve as the listener inside
 * mClickCallback. Every read and write of mDirtyFlags in the methods below happens under
 * synchronized(this).
 */
public final class PageBinding extends LayoutBaseBinding implements ClickCallback.ClickListener {

    /**
     * A static table shared by all instances and filled once in the static block. Each key maps to
     * a slot index from 4 to 164 of the bindings array, which the public constructor requests from
     * f1.g_2.n together with this table. Slots 0 to 3 have no entry here.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slot indexes rise from 4 in entry order with no gaps, so the highest index, 164, matches
        // the array size of 165 requested in the public constructor; adding an entry needs the
        // next index and a larger size there.
        sViewIds.put(2131429277, 4);
        sViewIds.put(2131430597, 5);
        sViewIds.put(2131430571, 6);
        sViewIds.put(2131430204, 7);
        sViewIds.put(2131428872, 8);
        sViewIds.put(2131430607, 9);
        sViewIds.put(2131429531, 10);
        sViewIds.put(2131428956, 11);
        sViewIds.put(2131428033, 12);
        sViewIds.put(2131428753, 13);
        sViewIds.put(2131430679, 14);
        sViewIds.put(2131428701, 15);
        sViewIds.put(2131430267, 16);
        sViewIds.put(2131428792, 17);
        sViewIds.put(2131430344, 18);
        sViewIds.put(2131428769, 19);
        sViewIds.put(2131430322, 20);
        sViewIds.put(2131429007, 21);
        sViewIds.put(2131430582, 22);
        sViewIds.put(2131428653, 23);
        sViewIds.put(2131430209, 24);
        sViewIds.put(2131428016, 25);
        sViewIds.put(2131428672, 26);
        sViewIds.put(2131430695, 27);
        sViewIds.put(2131429052, 28);
        sViewIds.put(2131430631, 29);
        sViewIds.put(2131428001, 30);
        sViewIds.put(2131428637, 31);
        sViewIds.put(2131430686, 32);
        sViewIds.put(2131428683, 33);
        sViewIds.put(2131430241, 34);
        sViewIds.put(2131428797, 35);
        sViewIds.put(2131430351, 36);
        sViewIds.put(2131427991, 37);
        sViewIds.put(2131428581, 38);
        sViewIds.put(2131428902, 39);
        sViewIds.put(2131430448, 40);
        sViewIds.put(2131428710, 41);
        sViewIds.put(2131430277, 42);
        sViewIds.put(2131428641, 43);
        sViewIds.put(2131430193, 44);
        sViewIds.put(2131430687, 45);
        sViewIds.put(2131427908, 46);
        sViewIds.put(2131428908, 47);
        sViewIds.put(2131428912, 48);
        sViewIds.put(2131430460, 49);
        sViewIds.put(2131428917, 50);
        sViewIds.put(2131430467, 51);
        sViewIds.put(2131428910, 52);
        sViewIds.put(2131430457, 53);
        sViewIds.put(2131428909, 54);
        sViewIds.put(2131430455, 55);
        sViewIds.put(2131428916, 56);
        sViewIds.put(2131430466, 57);
        sViewIds.put(2131428919, 58);
        sViewIds.put(2131430471, 59);
        sViewIds.put(2131430688, 60);
        sViewIds.put(2131428891, 61);
        sViewIds.put(2131428894, 62);
        sViewIds.put(2131430433, 63);
        sViewIds.put(2131428897, 64);
        sViewIds.put(2131430437, 65);
        sViewIds.put(2131428893, 66);
        sViewIds.put(2131430431, 67);
        sViewIds.put(2131428892, 68);
        sViewIds.put(2131430429, 69);
        sViewIds.put(2131428896, 70);
        sViewIds.put(2131430436, 71);
        sViewIds.put(2131428898, 72);
        sViewIds.put(2131430439, 73);
        sViewIds.put(2131430689, 74);
        sViewIds.put(2131428811, 75);
        sViewIds.put(2131428808, 76);
        sViewIds.put(2131430357, 77);
        sViewIds.put(2131428810, 78);
        sViewIds.put(2131430359, 79);
        sViewIds.put(2131428809, 80);
        sViewIds.put(2131430358, 81);
        sViewIds.put(2131430698, 82);
        sViewIds.put(2131428632, 83);
        sViewIds.put(2131430172, 84);
        sViewIds.put(2131428993, 85);
        sViewIds.put(2131430564, 86);
        sViewIds.put(2131428686, 87);
        sViewIds.put(2131430247, 88);
        sViewIds.put(2131427880, 89);
        sViewIds.put(2131428949, 90);
        sViewIds.put(2131430503, 91);
        sViewIds.put(2131428944, 92);
        sViewIds.put(2131430497, 93);
        sViewIds.put(2131428870, 94);
        sViewIds.put(2131430403, 95);
        sViewIds.put(2131428805, 96);
        sViewIds.put(2131430356, 97);
        sViewIds.put(2131428948, 98);
        sViewIds.put(2131430502, 99);
        sViewIds.put(2131428602, 100);
        sViewIds.put(2131430141, 101);
        sViewIds.put(2131429069, 102);
        sViewIds.put(2131430639, 103);
        sViewIds.put(2131428871, 104);
        sViewIds.put(2131430404, 105);
        sViewIds.put(2131428927, 106);
        sViewIds.put(2131430483, 107);
        sViewIds.put(2131428868, 108);
        sViewIds.put(2131430399, 109);
        sViewIds.put(2131430690, 110);
        sViewIds.put(2131429119, 111);
        sViewIds.put(2131428537, 112);
        sViewIds.put(2131428582, 113);
        sViewIds.put(2131428031, 114);
        sViewIds.put(2131428732, 115);
        sViewIds.put(2131430691, 116);
        sViewIds.put(2131428736, 117);
        sViewIds.put(2131430291, 118);
        sViewIds.put(2131428734, 119);
        sViewIds.put(2131430289, 120);
        sViewIds.put(2131428696, 121);
        sViewIds.put(2131430258, 122);
        sViewIds.put(2131428124, 123);
        sViewIds.put(2131428735, 124);
        sViewIds.put(2131428431, 125);
        sViewIds.put(2131428730, 126);
        sViewIds.put(2131428368, 127);
        sViewIds.put(2131428007, 128);
        sViewIds.put(2131428651, 129);
        sViewIds.put(2131430693, 130);
        sViewIds.put(2131428447, 131);
        sViewIds.put(2131428010, 132);
        sViewIds.put(2131427334, 133);
        sViewIds.put(2131428123, 134);
        sViewIds.put(2131428662, 135);
        sViewIds.put(2131428969, 136);
        sViewIds.put(2131428047, 137);
        sViewIds.put(2131428904, 138);
        sViewIds.put(2131430682, 139);
        sViewIds.put(2131427882, 140);
        sViewIds.put(2131428616, 141);
        sViewIds.put(2131430157, 142);
        sViewIds.put(2131428583, 143);
        sViewIds.put(2131430125, 144);
        sViewIds.put(2131430683, 145);
        sViewIds.put(2131429243, 146);
        sViewIds.put(2131428557, 147);
        sViewIds.put(2131428905, 148);
        sViewIds.put(2131428040, 149);
        sViewIds.put(2131427901, 150);
        sViewIds.put(2131427335, 151);
        sViewIds.put(2131428126, 152);
        sViewIds.put(2131428763, 153);
        sViewIds.put(2131430300, 154);
        sViewIds.put(2131428903, 155);
        sViewIds.put(2131430454, 156);
        sViewIds.put(2131429013, 157);
        sViewIds.put(2131430595, 158);
        sViewIds.put(2131430684, 159);
        sViewIds.put(2131429215, 160);
        sViewIds.put(2131428550, 161);
        sViewIds.put(2131428789, 162);
        sViewIds.put(2131427860, 163);
        sViewIds.put(2131428627, 164);
    }

    /**
     * Created once in the constructor with this object and id 1. It is set on iconView in e() only
     * on passes where bit 0x4 is set.
     */
    public final ClickCallback mClickCallback;

    /**
     * Bit set of pending changes: 0x1 means the isLoading value changed, 0x2 means the view model
     * was replaced, and 0x4 is set by l(). It starts with all bits set, but the constructor's call
     * to l() replaces that with 0x4 before any e() pass.
     */
    public long mDirtyFlags = -1L;

    /**
     * Assigns rather than ORs, so any pending 0x1 or 0x2 bits are dropped and only 0x4 remains.
     * Because 0x4 falls inside the 0x7 mask, the next e() pass still recomputes both visibilities
     * and also reattaches the click listener. The write completes under the lock before q() is
     * called.
     */
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        q();
    }

    /**
     * Handles change reports by local field id. Only id 0 is handled, which e() registers through
     * v(0, viewModelIsLoading); any other id returns false without touching the flags.
     */
    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the isLoading value dirty (0x1) and returns true only when fieldId is 0. Any other
     * fieldId returns false and leaves mDirtyFlags unchanged. The LiveData argument itself is
     * never read here.
     */
    private boolean onChangeViewModelIsLoading(LiveData viewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts nothing: returns false for every argument, including null, and stores nothing.
     */
    @Override
    public final boolean u(Serializable serializable) {
        return false;
    }

    /**
     * Stores the new view model before taking the lock, then ORs in 0x2 so bits already pending
     * stay set. d(18) and q() run only after the flag is recorded. Null is accepted; e() then
     * finds no isLoading source and the click handler does nothing.
     */
    @Override
    public final void setViewModel(OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        d(18);
        q();
    }

    /**
     * Requests a 165-slot array from f1.g_2.n using sViewIds and forwards it to the private
     * constructor. The size must stay one above the highest slot index used anywhere in this
     * class.
     */
    public PageBinding(f1.d_2 bindingComponent, View root) {
        this(bindingComponent, root, f1.g_2.n(bindingComponent, root, 165, null, sViewIds));
    }

    /**
     * Casts fixed slots of the bindings array to the view types LayoutBaseBinding expects, so each
     * index must hold a view of the cast type. A mismatched index fails with ClassCastException
     * during construction.
     */
    private PageBinding(f1.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[163],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[89],
                (View) bindings[123],
                (androidx.appcompat.widget.AppCompatImageView) bindings[127],
                (androidx.appcompat.widget.AppCompatImageView) bindings[125],
                (androidx.appcompat.widget.AppCompatImageView) bindings[131],
                (androidx.appcompat.widget.AppCompatTextView) bindings[87],
                (androidx.appcompat.widget.AppCompatTextView) bindings[121],
                (androidx.appcompat.widget.AppCompatTextView) bindings[126],
                (androidx.appcompat.widget.AppCompatTextView) bindings[124],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17],
                (androidx.appcompat.widget.AppCompatTextView) bindings[78],
                (androidx.appcompat.widget.AppCompatTextView) bindings[108],
                (androidx.appcompat.widget.AppCompatTextView) bindings[94],
                (androidx.appcompat.widget.AppCompatTextView) bindings[104],
                (androidx.appcompat.widget.AppCompatTextView) bindings[155],
                (androidx.appcompat.widget.AppCompatTextView) bindings[136],
                (androidx.appcompat.widget.AppCompatTextView) bindings[21],
                (androidx.appcompat.widget.AppCompatTextView) bindings[157],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[111],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[160],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[146],
                (ProgressBar) bindings[10],
                (ProgressBar) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[144],
                (com.meltator.autoformatedittext.AutoFormatEditText) bindings[101],
                (androidx.appcompat.widget.AppCompatTextView) bindings[142],
                (androidx.appcompat.widget.AppCompatTextView) bindings[84],
                (androidx.appcompat.widget.AppCompatTextView) bindings[44],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[24],
                (androidx.appcompat.widget.AppCompatTextView) bindings[34],
                (androidx.appcompat.widget.AppCompatTextView) bindings[88],
                (androidx.appcompat.widget.AppCompatTextView) bindings[122],
                (androidx.appcompat.widget.AppCompatTextView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[42],
                (androidx.appcompat.widget.AppCompatTextView) bindings[120],
                (androidx.appcompat.widget.AppCompatTextView) bindings[118],
                (androidx.appcompat.widget.AppCompatTextView) bindings[154],
                (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[36],
                (com.meltator.autoformatedittext.AutoFormatEditText) bindings[97],
                (androidx.appcompat.widget.AppCompatTextView) bindings[77],
                (androidx.appcompat.widget.AppCompatTextView) bindings[81],
                (androidx.appcompat.widget.AppCompatTextView) bindings[79],
                (androidx.appcompat.widget.AppCompatTextView) bindings[109],
                (androidx.appcompat.widget.AppCompatTextView) bindings[95],
                (androidx.appcompat.widget.AppCompatTextView) bindings[105],
                (androidx.appcompat.widget.AppCompatTextView) bindings[69],
                (androidx.appcompat.widget.AppCompatTextView) bindings[67],
                (androidx.appcompat.widget.AppCompatTextView) bindings[71],
                (androidx.appcompat.widget.AppCompatTextView) bindings[65],
                (androidx.appcompat.widget.AppCompatTextView) bindings[73],
                (androidx.appcompat.widget.AppCompatTextView) bindings[40],
                (androidx.appcompat.widget.AppCompatTextView) bindings[156],
                (androidx.appcompat.widget.AppCompatTextView) bindings[55],
                (androidx.appcompat.widget.AppCompatTextView) bindings[53],
                (androidx.appcompat.widget.AppCompatTextView) bindings[57],
                (androidx.appcompat.widget.AppCompatTextView) bindings[51],
                (androidx.appcompat.widget.AppCompatTextView) bindings[59],
                (androidx.appcompat.widget.AppCompatTextView) bindings[107],
                (androidx.appcompat.widget.AppCompatTextView) bindings[93],
                (androidx.appcompat.widget.AppCompatTextView) bindings[99],
                (androidx.appcompat.widget.AppCompatTextView) bindings[91],
                (androidx.appcompat.widget.AppCompatTextView) bindings[86],
                (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[158],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (androidx.appcompat.widget.AppCompatTextView) bindings[29],
                (androidx.appcompat.widget.AppCompatTextView) bindings[103]);
        // Clears the tags on these three views and on the root ConstraintLayout in slot 0 before
        // t(root) is called.
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondProgress.setTag(null);
        this.iconView.setTag(null);
        t(root);
        // Created before l() runs, so the field is already set whenever e() acts on the 0x4 bit
        // that l() raises.
        this.mClickCallback = new ClickCallback(this, 1);

        // Leaves mDirtyFlags at 0x4, so the first e() pass applies both visibilities and attaches
        // the iconView listener.
        l();
    }

    /**
     * The flags are copied and zeroed in one synchronized step. Changes recorded while the rest of
     * this pass runs stay in mDirtyFlags for a later pass and are not lost.
     */
    @Override
    public final void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingGet = null;
        // These VISIBLE defaults are kept only when no bit of 0x7 is set, and in that case neither
        // value is applied below.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingInt0000 = View.VISIBLE;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingInt0000V = View.VISIBLE;
        boolean viewModelIsLoadingGetBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        account.onboarding.OnboardingViewModel viewModel = mViewModel;

        // Any of the three bits causes isLoading to be read again. For example, after setViewModel
        // alone the local flags are 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelIsLoading stays null, and that null is still
                // passed to v(0, ...) below.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registers the current isLoading source under local id 0, the id that o()
                // handles. This call happens on every pass that enters this block, even when the
                // source is null.
                v(0, viewModelIsLoading);


                // If either the view model or its isLoading field is null, viewModelIsLoadingGet
                // stays null when it is handed to f1.g_2.r.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }


                // read ViewModel.isLoading.getValue().booleanValue()
                viewModelIsLoadingGetBoolean0 = f1.g_2.r(viewModelIsLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoadingGetBoolean0) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read ViewModel.isLoading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingInt0000 = (viewModelIsLoadingGetBoolean0) ? View.VISIBLE : View.GONE;
                // read ViewModel.isLoading.getValue().booleanValue() ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingInt0000V = (viewModelIsLoadingGetBoolean0) ? View.INVISIBLE : View.VISIBLE;
        }
        // Loading true gives confirmButton INVISIBLE and secondProgress VISIBLE; otherwise
        // confirmButton is VISIBLE and secondProgress is GONE. INVISIBLE keeps the button's layout
        // space while the progress bar shows.
        if ((dirtyFlags & 0x7L) != 0) {

            this.confirmButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingInt0000V);
            this.secondProgress.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetViewModelIsLoadingInt0000);
        }
        // Only bit 0x4 reattaches the listener. A pass caused only by 0x1 or 0x2 leaves the
        // listener set earlier in place; for flags 0x3, 0x3 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(mClickCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        account.onboarding.OnboardingViewModel viewModel = mViewModel;


        // sourceId is ignored, so every source reaches the same action. The view model is read
        // once into a local, so the null check and the call use the same object even if
        // setViewModel replaces it in the meantime.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // With no view model set, the click does nothing.
            viewModel.notifyIdSaved();
        }
    }

    /**
     * Reports whether any change bit is pending, reading mDirtyFlags under the same lock that e()
     * uses to clear it. It returns true right after construction, because l() leaves 0x4 set until
     * an e() pass runs.
     */
    @Override
    public final boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

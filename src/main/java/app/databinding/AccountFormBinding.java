package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialogs2.BraleFenViewModel;
import adapters.BindingAdapters;
import binding.BindingComponent;
import binding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.garvanix.android.models.Event;
import com.santalu.maskara.widget.MaskEditText;
import callback.ClickCallback;
import resources.DrawableLoader;
import strings.StringTable;

import java.io.Serializable;

import kotlin.Unit;

/**
 * A multi-step activation form bound to the online activation view model. Bits 1, 2, 4, 8, 16, 32
 * and 64 mark changes of the stepOne, loading, stepThree, stepTwo, stepFour, progress and stepFive
 * LiveData. Bit 128 marks a new view model and bit 256 a full invalidation.
 */
public final class AccountFormBinding extends FormBinding implements ClickCallback.ClickListener {
    public static final SparseIntArray viewIdMap;
    public final ClickCallback callbackFour;
    public final ClickCallback callbackOne;
    public final ClickCallback callbackThree;
    public final ClickCallback callbackTwo;
    public long dirtyFlags;
    public final TextInputLayout accountInputLayout;
    public final AppCompatTextView accountLabel;
    public final TextInputLayout amountInputLayout;
    public final TextInputLayout cardInputLayout;
    public final AppCompatTextView cardLabel;
    public final TextInputLayout cvvInputLayout;
    public final AppCompatTextView cvvLabel;
    public final AppCompatTextView expiryLabel;
    public final TextInputLayout expiryInputLayout;
    public final TextInputLayout hintInputLayout;
    public final AppCompatTextView hintLabel;
    public final TextInputLayout nameInputLayout;
    public final AppCompatTextView nameLabel;
    public final TextInputLayout routingInputLayout;
    public final AppCompatTextView routingLabel;
    public final ProgressBar loadingIndicator;
    public final AppCompatImageView logoImage;
    public final AppCompatButton submitButton;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131430112, 23);
        viewIdMap.put(2131430113, 24);
        viewIdMap.put(2131430100, 25);
        viewIdMap.put(2131430101, 26);
        viewIdMap.put(2131430122, 27);
        viewIdMap.put(2131430409, 28);
        viewIdMap.put(2131430410, 29);
        viewIdMap.put(2131430211, 30);
        viewIdMap.put(2131430212, 31);
        viewIdMap.put(2131430197, 32);
        viewIdMap.put(2131430198, 33);
        viewIdMap.put(2131430258, 34);
        viewIdMap.put(2131430259, 35);
        viewIdMap.put(2131430189, 36);
        viewIdMap.put(2131430190, 37);
        viewIdMap.put(2131428738, 38);
        viewIdMap.put(2131430572, 39);
        viewIdMap.put(2131428742, 40);
        viewIdMap.put(2131430573, 41);
        viewIdMap.put(2131428743, 42);
        viewIdMap.put(2131430574, 43);
    }

    public AccountFormBinding(BindingComponent bindingComponent, View root) {
        // The 44 slots cover indices 0 to 43, and 43 is the highest index put in viewIdMap.
        this(bindingComponent, root, ViewBinding.mapBindings(bindingComponent, root, 44, null, viewIdMap));
    }

    // Receives the views mapped once from the layout.
    private AccountFormBinding(BindingComponent bindingComponent, View root, Object[] o) {
        super(bindingComponent, root, (MaterialCardView) o[20], (AppCompatTextView) o[7], (MaskEditText) o[25], (AppCompatTextView) o[26], (MaskEditText) o[23], (AppCompatTextView) o[24], (AppCompatAutoCompleteTextView) o[9], (AppCompatTextView) o[27], (AppCompatAutoCompleteTextView) o[2], (AppCompatEditText) o[36], (AppCompatTextView) o[37], (MaskEditText) o[32], (AppCompatTextView) o[33], (MaskEditText) o[30], (AppCompatTextView) o[31], (MaskEditText) o[34], (AppCompatTextView) o[35], (AppCompatEditText) o[28], (AppCompatTextView) o[29], (AppCompatTextView) o[39], (AppCompatTextView) o[41], (AppCompatTextView) o[43]);
        AppCompatTextView appCompatTextView = (AppCompatTextView) o[38];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) o[40];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) o[42];
        // The closing invalidateAll replaces this with 256.
        this.dirtyFlags = -1;
        this.cardView.setTag(null);
        this.titleLabel.setTag(null);
        ((LinearLayoutCompat) o[0]).setTag(null);
        this.logoImage = (AppCompatImageView) o[1];
        this.logoImage.setTag(null);
        this.cardLabel = (AppCompatTextView) o[10];
        this.cardLabel.setTag(null);
        this.cardInputLayout = (TextInputLayout) o[11];
        this.cardInputLayout.setTag(null);
        this.expiryLabel = (AppCompatTextView) o[12];
        this.expiryLabel.setTag(null);
        this.expiryInputLayout = (TextInputLayout) o[13];
        this.expiryInputLayout.setTag(null);
        this.cvvLabel = (AppCompatTextView) o[14];
        this.cvvLabel.setTag(null);
        this.cvvInputLayout = (TextInputLayout) o[15];
        this.cvvInputLayout.setTag(null);
        this.nameLabel = (AppCompatTextView) o[16];
        this.nameLabel.setTag(null);
        this.nameInputLayout = (TextInputLayout) o[17];
        this.nameInputLayout.setTag(null);
        this.hintLabel = (AppCompatTextView) o[18];
        this.hintLabel.setTag(null);
        this.hintInputLayout = (TextInputLayout) o[19];
        this.hintInputLayout.setTag(null);
        this.loadingIndicator = (ProgressBar) o[21];
        this.loadingIndicator.setTag(null);
        this.submitButton = (AppCompatButton) o[22];
        this.submitButton.setTag(null);
        this.accountLabel = (AppCompatTextView) o[3];
        this.accountLabel.setTag(null);
        this.accountInputLayout = (TextInputLayout) o[4];
        this.accountInputLayout.setTag(null);
        this.routingLabel = (AppCompatTextView) o[5];
        this.routingLabel.setTag(null);
        this.routingInputLayout = (TextInputLayout) o[6];
        this.routingInputLayout.setTag(null);
        this.amountInputLayout = (TextInputLayout) o[8];
        this.amountInputLayout.setTag(null);
        this.dropdownOne.setTag(StringTable.get(8238));
        this.dropdownTwo.setTag(null);
        setRootTag(root);
        this.callbackOne = new ClickCallback(this, 1);
        this.callbackTwo = new ClickCallback(this, 2);
        this.callbackThree = new ClickCallback(this, 3);
        this.callbackFour = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public final void onClick(int value) {
        BraleFenViewModel viewModel;
        if (value != 1) {
            if (value != 2) {
                if (value != 3) {
                    if (value == 4) {
                        viewModel = this.viewModel;
                        if (viewModel != null) {
                            viewModel.submitEvent.setValue(new Event(Unit.INSTANCE));
                        }
                    }
                    return;
                }
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigateClose.setValue(new Event(Unit.INSTANCE));
                }
                return;
            }
            viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.navigateSupport.setValue(new Event(Unit.INSTANCE));
            }
            return;
        }
        viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.navigateNext.setValue(new Event(Unit.INSTANCE));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive mid-pass set fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BraleFenViewModel viewModel = this.viewModel;
        boolean stepOneVisibleValue;
        int loadingIndicatorVisibility;
        int submitButtonVisibility;
        int stepThreeVisibility;
        String dropdownText;
        int stepFourVisibility;
        boolean progressVisibleValue;
        Drawable submitButtonBackground;
        int submitButtonTextColor;
        int stepFiveVisibility;
        // The mask 511 covers bits 1 through 256, which is any input at all. Each inner mask is
        // one LiveData bit plus 128 and 256. For example, 386 = 256 + 128 + 2 for loading, and 448
        // = 256 + 128 + 64 for step five.
        if ((dirtyFlags & 511) != 0) {
            // The mask 393 = 256 + 128 + 8 + 1 includes step two's bit, because re-reading step
            // one decides whether step two is read at all.
            if ((dirtyFlags & 393) != 0) {
                MutableLiveData<Boolean> stepOneVisible = (viewModel != null ? viewModel.stepOneVisible : null);
                // Local field ids 0 to 6 used in these registrations must match the cases in
                // onFieldChange.
                updateLiveDataRegistration(0, stepOneVisible);
                stepOneVisibleValue = ViewBinding.safeUnbox(stepOneVisible != null ? stepOneVisible.getValue() : null);
                if ((dirtyFlags & 393) != 0) {
                    if (stepOneVisibleValue) {
                        dirtyFlags |= 1024;
                    } else {
                        // Bit 512 exists only within this pass and gates the step two read below.
                        dirtyFlags |= 512;
                    }
                }
            } else {
                stepOneVisibleValue = false;
            }
            if ((dirtyFlags & 386) != 0) {
                MutableLiveData<Boolean> loading = (viewModel != null ? viewModel.loading : null);
                updateLiveDataRegistration(1, loading);
                boolean loadingValue = ViewBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if ((dirtyFlags & 386) != 0) {
                    if (loadingValue) {
                        dirtyFlags |= 69632;
                    } else {
                        dirtyFlags |= 34816;
                    }
                }
                // The loading indicator shows only
                // while loading, and the submit button only while not loading.
                loadingIndicatorVisibility = loadingValue ? View.VISIBLE : View.GONE;
                submitButtonVisibility = loadingValue ? View.GONE : View.VISIBLE;
            } else {
                // Fallback values like these are never applied. Each setter block below is gated
                // by the same mask that computes its value, and every such mask lies within 511.
                submitButtonVisibility = View.VISIBLE;
                loadingIndicatorVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 388) != 0) {
                MutableLiveData<Boolean> stepThreeVisible = (viewModel != null ? viewModel.stepThreeVisible : null);
                updateLiveDataRegistration(2, stepThreeVisible);
                boolean stepThreeVisibleValue = ViewBinding.safeUnbox(stepThreeVisible != null ? stepThreeVisible.getValue() : null);
                if ((dirtyFlags & 388) != 0) {
                    if (stepThreeVisibleValue) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                stepThreeVisibility = stepThreeVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                stepThreeVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 400) != 0) {
                MutableLiveData<Boolean> stepFourVisible = (viewModel != null ? viewModel.stepFourVisible : null);
                updateLiveDataRegistration(4, stepFourVisible);
                boolean stepFourVisibleValue = ViewBinding.safeUnbox(stepFourVisible != null ? stepFourVisible.getValue() : null);
                if ((dirtyFlags & 400) != 0) {
                    if (stepFourVisibleValue) {
                        dirtyFlags |= 268451840;
                    } else {
                        dirtyFlags |= 134225920;
                    }
                }
                // Step four switches the dropdownTwo text between the card wording and the account
                // wording.
                dropdownText = stepFourVisibleValue ? "Credit Card Number" : "Savings / Current Account Number";
                stepFourVisibility = stepFourVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                dropdownText = null;
                stepFourVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 416) != 0) {
                MutableLiveData<Boolean> progressVisible = (viewModel != null ? viewModel.progressVisible : null);
                updateLiveDataRegistration(5, progressVisible);
                progressVisibleValue = ViewBinding.safeUnbox(progressVisible != null ? progressVisible.getValue() : null);
                if ((dirtyFlags & 416) != 0) {
                    if (progressVisibleValue) {
                        dirtyFlags |= 4456448;
                    } else {
                        dirtyFlags |= 2228224;
                    }
                }
                // The progress value picks one of two background and text colour resources for the
                // submit button.
                submitButtonBackground = DrawableLoader.getDrawable(this.submitButton.getContext(), progressVisibleValue ? 2131231001 : 2131230993);
                submitButtonTextColor = ViewBinding.getColorFromResource(progressVisibleValue ? 2131101745 : 2131100069, this.submitButton);
            } else {
                submitButtonBackground = null;
                progressVisibleValue = false;
                submitButtonTextColor = 0;
            }
            if ((dirtyFlags & 448) != 0) {
                MutableLiveData<Boolean> stepFiveVisible = (viewModel != null ? viewModel.stepFiveVisible : null);
                updateLiveDataRegistration(6, stepFiveVisible);
                boolean stepFiveVisibleValue = ViewBinding.safeUnbox(stepFiveVisible != null ? stepFiveVisible.getValue() : null);
                if ((dirtyFlags & 448) != 0) {
                    if (stepFiveVisibleValue) {
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 8388608;
                    }
                }
                stepFiveVisibility = stepFiveVisibleValue ? View.VISIBLE : View.GONE;
            } else {
                stepFiveVisibility = View.VISIBLE;
            }
        } else {
            dropdownText = null;
            submitButtonBackground = null;
            submitButtonVisibility = View.VISIBLE;
            loadingIndicatorVisibility = View.VISIBLE;
            stepOneVisibleValue = false;
            stepThreeVisibility = View.VISIBLE;
            stepFourVisibility = View.VISIBLE;
            progressVisibleValue = false;
            submitButtonTextColor = 0;
            stepFiveVisibility = View.VISIBLE;
        }
        // Step two is only observed while step one is hidden.
        boolean stepTwoVisibleValue;
        if ((dirtyFlags & 512) != 0) {
            MutableLiveData<Boolean> stepTwoVisible = (viewModel != null ? viewModel.stepTwoVisible : null);
            updateLiveDataRegistration(3, stepTwoVisible);
            stepTwoVisibleValue = ViewBinding.safeUnbox(stepTwoVisible != null ? stepTwoVisible.getValue() : null);
        } else {
            stepTwoVisibleValue = false;
        }
        // The account fields show while step one or step two is visible.
        int accountVisibility;
        if ((dirtyFlags & 393) != 0) {
            // When step one is visible, step two was not read and holds false, so it is
            // overwritten here rather than combined.
            if (stepOneVisibleValue) {
                stepTwoVisibleValue = true;
            }
            if ((dirtyFlags & 393) != 0) {
                if (stepTwoVisibleValue) {
                    dirtyFlags |= 67108864;
                } else {
                    dirtyFlags |= 33554432;
                }
            }
            accountVisibility = stepTwoVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            accountVisibility = View.VISIBLE;
        }
        // Step five shows the card view together with the hint label and hint input.
        if ((dirtyFlags & 448) != 0) {
            this.cardView.setVisibility(stepFiveVisibility);
            this.hintLabel.setVisibility(stepFiveVisibility);
            this.hintInputLayout.setVisibility(stepFiveVisibility);
        }
        // Step three drives the title plus the card, expiry, routing and amount fields.
        if ((dirtyFlags & 388) != 0) {
            this.titleLabel.setVisibility(stepThreeVisibility);
            this.cardLabel.setVisibility(stepThreeVisibility);
            this.cardInputLayout.setVisibility(stepThreeVisibility);
            this.expiryLabel.setVisibility(stepThreeVisibility);
            this.expiryInputLayout.setVisibility(stepThreeVisibility);
            this.routingLabel.setVisibility(stepThreeVisibility);
            this.routingInputLayout.setVisibility(stepThreeVisibility);
            this.amountInputLayout.setVisibility(stepThreeVisibility);
        }
        // The listeners depend on no data, so only a full invalidation attaches them. The
        // callbacks read the view model at click time.
        if ((dirtyFlags & 256) != 0) {
            this.logoImage.setOnClickListener(this.callbackOne);
            this.submitButton.setOnClickListener(this.callbackFour);
            this.dropdownOne.setOnClickListener(this.callbackThree);
            this.dropdownTwo.setOnClickListener(this.callbackTwo);
        }
        if ((dirtyFlags & 400) != 0) {
            // Step four drives the cvv and name fields as well as the dropdownTwo text.
            this.cvvLabel.setVisibility(stepFourVisibility);
            this.cvvInputLayout.setVisibility(stepFourVisibility);
            this.nameLabel.setVisibility(stepFourVisibility);
            this.nameInputLayout.setVisibility(stepFourVisibility);
            BindingAdapters.setText(this.dropdownTwo, dropdownText);
        }
        if ((dirtyFlags & 386) != 0) {
            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
            this.submitButton.setVisibility(submitButtonVisibility);
        }
        if ((dirtyFlags & 416) != 0) {
            this.submitButton.setBackground(submitButtonBackground);
            // The button is enabled exactly while progressVisible is true.
            this.submitButton.setEnabled(progressVisibleValue);
            this.submitButton.setTextColor(submitButtonTextColor);
        }
        if ((dirtyFlags & 393) != 0) {
            this.accountLabel.setVisibility(accountVisibility);
            this.accountInputLayout.setVisibility(accountVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // This reads under the same lock that executeBindings clears under.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int m, int lr, Object l) {
        switch (m) {
            case 0:
                return this.onChangeViewModelStepOneVisible((LiveData) l, lr);
            case 1:
                return this.onChangeViewModelLoading((LiveData) l, lr);
            case 2:
                return this.onChangeViewModelStepThreeVisible((LiveData) l, lr);
            case 3:
                return this.onChangeViewModelStepTwoVisible((LiveData) l, lr);
            case 4:
                return this.onChangeViewModelStepFourVisible((LiveData) l, lr);
            case 5:
                return this.onChangeViewModelProgressVisible((LiveData) l, lr);
            case 6:
                return this.onChangeViewModelStepFiveVisible((LiveData) l, lr);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelStepOneVisible(LiveData<Boolean> viewModelStepOneVisible, int lr) {
        // Only lr 0 marks the bit and reports a change. Each handler below follows the same rule.
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int lr) {
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStepThreeVisible(LiveData<Boolean> viewModelStepThreeVisible, int lr) {
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStepTwoVisible(LiveData<Boolean> viewModelStepTwoVisible, int lr) {
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStepFourVisible(LiveData<Boolean> viewModelStepFourVisible, int lr) {
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisible(LiveData<Boolean> viewModelProgressVisible, int lr) {
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStepFiveVisible(LiveData<Boolean> viewModelStepFiveVisible, int lr) {
        if (lr == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(Serializable serializable) {
        return false;
    }

    @Override
    public final void setViewModel(BraleFenViewModel viewModel) {
        // No view reads the view model directly. Every LiveData mask includes 128, so all values
        // are re-read from the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}

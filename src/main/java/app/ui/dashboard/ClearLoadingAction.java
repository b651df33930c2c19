/*
 * Kotlin callback that turns off three loading flags on the fragment's HomeViewModel: favorites,
 * banking services and profile.
 */
package app.ui.dashboard;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearLoadingAction implements Function0 {
    public final HomeFragment fragment;

    public ClearLoadingAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeViewModel viewModel = fragment.getViewModel();
        MutableLiveData favoritesLoadingData = viewModel.getFavoritesLoading();
        // The same FALSE value goes to all three. LiveData.setValue must run on the main thread,
        // so invoke has to be called there.
        Boolean falseValue = Boolean.FALSE;
        favoritesLoadingData.setValue(falseValue);
        viewModel.bankingServicesLoading.setValue(falseValue);
        viewModel.profileLoading.setValue(falseValue);
        return Unit.INSTANCE;
    }
}

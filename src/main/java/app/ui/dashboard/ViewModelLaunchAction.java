/*
 * Kotlin callback that records the current action on the fragment's HomeViewModel. It then starts
 * a ResultPosterP coroutine in the view model's scope, so the work is cancelled when the view
 * model is cleared.
 */
package app.ui.dashboard;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelLaunchAction implements Function0 {
    public final HomeFragment fragment;

    public ViewModelLaunchAction(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        HomeViewModel viewModel = fragment.getViewModel();
        // Set before the launch, so the action is already in place when the coroutine first runs.
        viewModel.setCurrentAction(hhk.g_2.a(31486));
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ResultPosterP(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}

package app.biometric

import io.reactivex.rxjava3.functions.Consumer

internal class ActionForwarder(@JvmField val viewModel: LoadingViewModel) :
    Consumer<LoadingViewModel.ViewState> {

    override fun accept(t: LoadingViewModel.ViewState) {

        // Each incoming view state replaces the current one.
        viewModel._state.value = t
    }
}

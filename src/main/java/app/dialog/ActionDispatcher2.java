/*
 * Runs one of four loads on the ProductListViewModel of an AccountsFragment, picked by matching
 * the action string against StringTable entries; any other string does nothing, and Unit is always
 * returned. Three branches set a state flag to true and then launch a suspending load in the view
 * model's coroutine scope; the fourth calls loadCreditCard directly.
 */
package app.dialog;

import androidx.lifecycle.ViewModelKt;

import app.strings.StringTable;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

/** @noinspection KotlinInternalInJava*/
public final class ActionDispatcher2 implements Function0
{
    public final String action;
    public final AccountsFragment fragment;

    public ActionDispatcher2(String action, AccountsFragment fragment)
    {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        Unit result = Unit.INSTANCE;
        String id;
        // A string switch: the hash picks a case, then equals against the table string rules out
        // collisions. An action whose hash matches a case but whose text differs reaches break and
        // does nothing.
        switch (action.hashCode())
        {
            case 79335889:
                id = StringTable.get(31478);
                if (action.equals(id))
                {
                    ProductListViewModel viewModel = fragment.getViewModel();
                    // The flag is already true before the coroutine starts. The coroutine runs in
                    // viewModelScope, so it is cancelled when the view model is cleared.
                    Boolean value = Boolean.TRUE;
                    viewModel.isSubmitting.setValue(value);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DataLoadCoroutineKt.loadCalbeTiaCategories(viewModel, continuation));
                }
                break;
            case 1091187568:
                id = StringTable.get(31476);
                if (action.equals(id))
                {
                    ProductListViewModel viewModel2 = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    viewModel2.isLoadingAccounts.setValue(value);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LoadCreditCardLambda(viewModel2).load(continuation));
                }
                break;
            case 175158583:
                id = StringTable.get(31477);
                if (action.equals(id))
                {
                    ProductListViewModel viewModel3 = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    viewModel3.isProcessing.setValue(value);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadAgreementCoroutineKt.loadAgreement(viewModel3, continuation));
                }
                break;
            case -1091741017:
                id = StringTable.get(31479);
                if (action.equals(id))
                {
                    // Unlike the other branches, no flag is set before this load.
                    fragment.getViewModel().loadCreditCard();
                }
                break;
            default:
        }
        return result;
    }
}

package app.dialog;

import androidx.lifecycle.ViewModelKt;

import app.strings.StringTable;
import kotlin.Unit;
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
        String settings = action;
        AccountsFragment fragment = this.fragment;
        String id;
        // Hash switch plus equals behaves as a string switch; the equals check stops another
        // string with the same hash from running a branch.
        switch (settings.hashCode())
        {
            case 79335889:
                id = StringTable.get(31478);
                if (settings.equals(id))
                {
                    ProductListViewModel viewModel = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    // The busy flag gets TRUE before the coroutine is launched, never after it.
                    viewModel.isSubmitting.setValue(value);
                    // Launched in the view model's scope, so the coroutine is cancelled with the
                    // view model.
                    Ih.e_2.c(ViewModelKt.getViewModelScope(viewModel), null, null, new DataLoadCoroutine(viewModel, null), 3);
                }
                break;
            case 1091187568:
                id = StringTable.get(31476);
                if (settings.equals(id))
                {
                    ProductListViewModel viewModel2 = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    viewModel2.isLoadingAccounts.setValue(value);
                    Ih.e_2.c(ViewModelKt.getViewModelScope(viewModel2), null, null, new LoadCreditCardLambda(viewModel2, null), 3);
                }
                break;
            case 175158583:
                id = StringTable.get(31477);
                if (settings.equals(id))
                {
                    ProductListViewModel viewModel3 = fragment.getViewModel();
                    Boolean value = Boolean.TRUE;
                    viewModel3.isProcessing.setValue(value);
                    Ih.e_2.c(ViewModelKt.getViewModelScope(viewModel3), null, null, new LoadAgreementCoroutine(viewModel3, null), 3);
                }
                break;
            case -1091741017:
                id = StringTable.get(31479);
                if (settings.equals(id))
                {
                    // This branch sets no busy flag before loading.
                    fragment.getViewModel().loadCreditCard();
                }
                break;
            // Unmatched actions do nothing, and Unit is still returned.
            default:
        }
        return result;
    }
}

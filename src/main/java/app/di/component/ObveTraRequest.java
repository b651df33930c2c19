package app.di.component;

import app.di2.ViewModelFactories;
import app.dialogs2.BottomSheetEntryPointOne;
import app.dialogs2.BottomSheetEntryPointThree;
import app.dialogs2.ComponentMarker;

/**
 * A fragment's component: it hands the fragment's view-model factory the components of the
 * activity it belongs to; it is also the entry point that the injecting bottom sheets cast it to.
 */
public abstract class ObveTraRequest implements ViewModelFactories.FragmentEntryPoint,
        BottomSheetEntryPointOne, ComponentMarker, BottomSheetEntryPointThree {
    public abstract ViewModelFactories.ComponentHolder provide();

    @Override
    public final ViewModelFactories.ComponentHolder getComponents() {
        return provide();
    }
}

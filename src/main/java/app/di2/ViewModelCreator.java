/*
 * Builds a bound view model either from a plain provider or from an assisted creator supplied
 * through the creation extras. Each view model gets its own DisposableRegistry, which is disposed
 * when that view model is cleared.
 */
package app.di2;

import app.di.component.ServiceComponent;
import app.di.component.SheetArgs;
import app.entry.EntryPointLookup;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

import StringLookup.StringTable;

public final class ViewModelCreator implements ViewModelProvider.Factory {

    public final SheetArgs components;

    public ViewModelCreator(SheetArgs components) {
        this.components = components;
    }

    @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            final DisposableRegistry registry = new DisposableRegistry();
            // Derives a SavedStateHandle from the extras. androidx throws here if the extras lack
            // the owner entries it needs. The handle itself is not kept.
            SavedStateHandleSupport.createSavedStateHandle(extras);
            ViewModel viewModel;

            // A fresh component is built from the request and callback on each call. The entry
            // point read from it supplies both lookup maps.
            ServiceComponent serviceComponent = new ServiceComponent(components.request, components.callback);
            ScopedViewModelFactory.ViewModelEntryPoint viewModelEntryPoint = (ScopedViewModelFactory.ViewModelEntryPoint) EntryPointLookup.find(ScopedViewModelFactory.ViewModelEntryPoint.class, serviceComponent);

            Provider factory = (Provider) viewModelEntryPoint.getBindings().get((Object)modelClass);

            Function1 creator = (Function1) extras.get(ScopedViewModelFactory.EXTRAS_KEY);

            ScopedViewModelFactory.ViewModelEntryPoint viewModelEntryPoint2 = (ScopedViewModelFactory.ViewModelEntryPoint) EntryPointLookup.find(ScopedViewModelFactory.ViewModelEntryPoint.class, serviceComponent);

            Object stateHandle = viewModelEntryPoint2.getStateHandles().get((Object)modelClass);

            // Exactly one source must apply. With no assisted entry, the class needs a provider
            // and no creator in the extras. With an assisted entry, it needs the creator and must
            // have no provider.
            if(stateHandle == null) {
                if(creator != null) {
                    throw new IllegalStateException(StringTable.decode(15643) + modelClass.getName() + StringTable.decode(15644));
                }
                if(factory == null) {
                    throw new IllegalStateException(StringTable.decode(15641) + modelClass.getName() + StringTable.decode(15642));
                }
                viewModel = (ViewModel)factory.get();
            }

            else {
                if(factory != null) {
                    throw new AssertionError(StringTable.decode(15647) + modelClass.getName() + StringTable.decode(15648));
                }
                if(creator == null) {
                    throw new IllegalStateException(StringTable.decode(15645) + modelClass.getName() + StringTable.decode(15646));
                }
                // Example: an assisted entry is found and the extras carry a creator, so the
                // creator is invoked with that entry to build the model.
                viewModel = (ViewModel)creator.invoke(stateHandle);
            }

            // Clearing the view model closes this, which notifies the registry's listeners on the
            // main thread.
            viewModel.addCloseable((Closeable) () -> {
                registry.disposeAll();
            });
            return (T) viewModel;
        }
    }

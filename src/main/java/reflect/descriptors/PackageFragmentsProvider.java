/*
 * Gets the package fragments behind a lazy package view. It takes the view's module from field c
 * and calls x0() on it first. It then passes the module's k value, as a
 * CompositePackageFragmentProvider, and the view's d to PackageFragmentProviderKt.c.
 */
package reflect.descriptors;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class PackageFragmentsProvider implements Function0 {
    public final LazyPackageViewDescriptorImpl packageView;

    public PackageFragmentsProvider(LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl) {
        this.packageView = lazyPackageViewDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl = this.packageView;
        ModuleDescriptorImpl moduleDescriptorImpl = lazyPackageViewDescriptorImpl.c;
        moduleDescriptorImpl.x0();
        // The cast requires k's value to be a CompositePackageFragmentProvider, and any other type
        // throws ClassCastException.
        return PackageFragmentProviderKt.c((CompositePackageFragmentProvider) moduleDescriptorImpl.k.getValue(), lazyPackageViewDescriptorImpl.d);
    }
}

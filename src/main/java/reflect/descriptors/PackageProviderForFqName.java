/*
 * Does the same work as PackageFragmentsProvider except for the final call. It calls x0() on the
 * view's module, then passes the module's k value, cast to CompositePackageFragmentProvider, and
 * the view's d to PackageFragmentProviderKt.b instead of c.
 */
package reflect.descriptors;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;

public final class PackageProviderForFqName implements Function0 {
    public final LazyPackageViewDescriptorImpl packageView;

    public PackageProviderForFqName(LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl) {
        this.packageView = lazyPackageViewDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl = this.packageView;
        ModuleDescriptorImpl moduleDescriptorImpl = lazyPackageViewDescriptorImpl.c;
        moduleDescriptorImpl.x0();
        // If k's value is not a CompositePackageFragmentProvider, the cast throws
        // ClassCastException.
        return PackageFragmentProviderKt.b((CompositePackageFragmentProvider) moduleDescriptorImpl.k.getValue(), lazyPackageViewDescriptorImpl.d);
    }
}

/*
 * Builds the member scope of a lazy package view. An empty view yields MemberScope.Empty.
 * Otherwise the scope from s() of each package fragment is chained together with a
 * SubpackagesScope made from the view's c and d. The chain's name joins two StringTable pieces
 * with d and the name of the view's module c.
 */
package reflect.descriptors;

import java.util.ArrayList;

import collections.CollectionUtils;
import collections.CollectionUtils2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.SubpackagesScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.ChainedMemberScope;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

import StringLookup.StringTable;

public final class SubpackagesScopeProvider implements Function0 {
    public final LazyPackageViewDescriptorImpl packageView;

    public SubpackagesScopeProvider(LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl) {
        this.packageView = lazyPackageViewDescriptorImpl;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArr = LazyPackageViewDescriptorImpl.h;
        LazyPackageViewDescriptorImpl lazyPackageViewDescriptorImpl = this.packageView;
        // Early return: an empty view gets the shared empty scope, and no SubpackagesScope is
        // built.
        if (lazyPackageViewDescriptorImpl.isEmpty()) {
            return MemberScope.Empty.b;
        }
        Iterable<PackageFragmentDescriptor> iterable = (Iterable) lazyPackageViewDescriptorImpl.F();
        // The list is presized from the fragment iterable through sizeOrDefault, with 10 passed as
        // the default.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (PackageFragmentDescriptor packageFragmentDescriptor : iterable) {
            // One scope per fragment, kept in the iterable's order.
            arrayList.add(packageFragmentDescriptor.s());
        }
        // The SubpackagesScope is added after every fragment scope, so it comes last in the chain.
        ArrayList P = CollectionUtils2.plus(arrayList, new SubpackagesScope(lazyPackageViewDescriptorImpl.c, lazyPackageViewDescriptorImpl.d));
        ChainedMemberScope.Companion companion = ChainedMemberScope.d;
        StringBuilder append = new StringBuilder(StringTable.get(27284)).append(lazyPackageViewDescriptorImpl.d).append(StringTable.get(27285)).append(lazyPackageViewDescriptorImpl.c.getName());
        companion.getClass();
        return ChainedMemberScope.Companion.a(append.toString(), P);
    }
}

/*
 * Looks up the module's package fragments under JvmBuiltInClassDescriptorFactory.f and keeps only
 * the BuiltInsPackageFragment instances. It passes that list to t_2.B and casts the result back,
 * so a null or different result makes the cast throw.
 */
package garmevan

import Dg.t_2
import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsPackageFragment
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor

object BuiltInsPackageFragmentFinder : (ModuleDescriptor) -> BuiltInsPackageFragment {

    override fun invoke(module: ModuleDescriptor): BuiltInsPackageFragment {
        val fragments: Iterable<PackageFragmentDescriptor> = module.K(JvmBuiltInClassDescriptorFactory.f).F()
        return t_2.B(fragments.filterIsInstance<BuiltInsPackageFragment>()) as BuiltInsPackageFragment
    }
}

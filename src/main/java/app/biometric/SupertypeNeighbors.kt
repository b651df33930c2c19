/*
 * Serves two roles through one subject: as a DFS neighbor function it lists class descriptors for
 * a descriptor's supertypes, replacing each with the subject's f result when that is non-null; as
 * a consumer it resumes the flow of the subject. Each role casts the subject to a different type,
 * so only the role matching its runtime type works without throwing.
 */
package app.biometric

import app.functions.ThrowingConsumer
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS

class SupertypeNeighbors(val subject : Any) : ThrowingConsumer<Any>,
    DFS.Neighbors<Any> {

    override fun getNeighbors(classDescriptor: Any): Iterable<ClassDescriptor> {

        classDescriptor as ClassDescriptor
        val properties = JvmBuiltInsCustomizer.i

        val list = ArrayList<ClassDescriptor>()

        for (supertype in classDescriptor.k().b()) {

            // Supertypes whose resolved classifier is null or not a ClassDescriptor are skipped.
            val descriptor = supertype.K0().a()?.b() as? ClassDescriptor

            if (descriptor != null) {

                val mapped = (subject as JvmBuiltInsCustomizer).f(descriptor)

                // Falls back to the original descriptor when the subject returns null for it.
                list.add(mapped ?: descriptor)
            }
        }

        return list
    }

    override fun accept(param1: Any) {

        param1 as Unit

        CaptureFlowController.resumeFlow(subject as CaptureFlowController)
    }
}

/*
 * Turns a (name, descriptor) pair into an Annotations set that holds exactly one annotation. The
 * annotation is built against the customizer's module from a joined message and from the
 * descriptor after it passes through k_2.a. The result is then wrapped by j_2.c and
 * Annotations.Companion.a.
 */
package garmevan

import Dg.j_2
import StringLookup.StringTable
import androidx.camera.core.impl.k_2
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUtilKt
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import text.StringFormatter

/**
 * Builds the annotations for a (name, descriptor) pair from a single built-in annotation descriptor.
 */
class BuiltInAnnotationLoader(val customizer: JvmBuiltInsCustomizer) :
    (Pair<String, String>) -> Annotations {

    override fun invoke(nameAndDescriptor: Pair<String, String>): Annotations {
        val name = nameAndDescriptor.first
        val descriptor = nameAndDescriptor.second
        val module = customizer.a
        // Joins five parts in order: a string-table piece, the name, a piece, the descriptor and a
        // final piece.
        val message = StringFormatter.join(
            StringTable.lookup(15064), name, StringTable.lookup(15065), descriptor, StringTable.lookup(15066)
        )
        val descriptorWithSuffix = k_2.a(descriptor, StringTable.lookup(15067))
        val annotation = AnnotationUtilKt.a(module.d, message, descriptorWithSuffix, StringTable.lookup(15068))
        return Annotations.Companion.a(j_2.c(annotation))
    }
}

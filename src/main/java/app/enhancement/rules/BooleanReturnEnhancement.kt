/*
 * Callable rule object: invoking it with a FunctionEnhancementBuilder runs a with functionName,
 * then c with JvmPrimitiveType.BOOLEAN.
 */
package app.enhancement.rules

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

class BooleanReturnEnhancement(val functionName: String) :
    ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit) {
    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        // Both trailing arguments are the same PredefinedEnhancementInfoKt.b value.
        it.a(functionName, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.b)
        // c gets the JVM boolean primitive type rather than a function name.
        it.c(JvmPrimitiveType.BOOLEAN)
    }
}

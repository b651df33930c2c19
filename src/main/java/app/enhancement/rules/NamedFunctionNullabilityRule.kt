/*
 * Callable rule object that, when invoked with a FunctionEnhancementBuilder, makes one call to b
 * with the stored functionName followed by PredefinedEnhancementInfoKt.b and then
 * PredefinedEnhancementInfoKt.c.
 */
package app.enhancement.rules

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class NamedFunctionNullabilityRule(private val functionName: String) : ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit){

    override fun invoke(
        it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder
    ) {
        it.b(functionName,PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
    }
}

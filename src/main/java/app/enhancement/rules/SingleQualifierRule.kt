/*
 * Callable rule object: invoking it with a FunctionEnhancementBuilder makes one call to b with the
 * stored functionName and PredefinedEnhancementInfoKt.c, and returns Unit.
 */
package app.enhancement.rules

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class SingleQualifierRule(private val functionName : String) : ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit) {
    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        it.b(functionName, PredefinedEnhancementInfoKt.c)
    }
}

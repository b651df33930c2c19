/*
 * Callable rule object that works on two names: invoking it calls a with functionName, then b with
 * otherName.
 */
package app.enhancement.rules

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class StringAndPairEnhancement(
    private val functionName: String,
    private val otherName: String,
) : ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit) {
    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        it.a(functionName, PredefinedEnhancementInfoKt.a)
        // otherName gets two trailing values, PredefinedEnhancementInfoKt.b then c, while
        // functionName above gets only a.
        it.b(otherName, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
    }
}

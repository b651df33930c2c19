/*
 * Callable rule object over two names: invoking it calls a with functionName and
 * PredefinedEnhancementInfoKt.c, then b with otherName followed by PredefinedEnhancementInfoKt.b
 * and c.
 */
package app.enhancement.rules

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class TwoStringEnhancement(val functionName: String, val otherName : String) : ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit) {
    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        it.a(functionName, PredefinedEnhancementInfoKt.c)
        it.b(otherName, PredefinedEnhancementInfoKt.b, PredefinedEnhancementInfoKt.c)
    }
}

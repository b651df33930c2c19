/*
 * Callable rule object: invoking it with a FunctionEnhancementBuilder makes three calls, all
 * naming the stored functionName, namely a twice with PredefinedEnhancementInfoKt.b and then b
 * once with PredefinedEnhancementInfoKt.a.
 */
package app.enhancement.rules

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder

class StringFunctionEnhancementOne(val functionName: String) : ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) -> Unit){
    override fun invoke(it: SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder) {
        it.a(functionName, PredefinedEnhancementInfoKt.b)
        it.a(functionName, PredefinedEnhancementInfoKt.b)
        it.b(functionName, PredefinedEnhancementInfoKt.a)

    }
}

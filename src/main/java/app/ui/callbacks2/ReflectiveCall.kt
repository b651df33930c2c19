package app.ui.callbacks2

import com.garvanix.android.ui.fund_transfer.FundTransferConfirmActivity
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import strings.StringTable
import app.window.PluginEntry

/**
 * actionId 0 submits the transaction; every other id runs the reflective check and returns its
 * Boolean.
 */
class ReflectiveCall(
    private val target: Any,
    private val actionId: Int
) : (() -> Any) {

    override fun invoke(): Any =

        (target).let {

            when (actionId) {

                0 -> (it as FundTransferConfirmActivity).submitTransaction()

                // Checks that the loaded class has a public method returning a List of the expected class
                else -> (it as PluginEntry).classLoader.loadClass(
                    StringTable.decode(17397)
                ).getMethod(
                    StringTable.decode(17399)
                ).let { method ->

                    val returnType = method.genericReturnType
                    // Throws ClassCastException if the return type is not generic, after loadClass
                    // and getMethod may already have thrown for a missing class or method.
                    val type = (returnType as ParameterizedType)
                        .actualTypeArguments[0]
                    val retType = type as Class<*>

                    // True only when the method is public, its raw return type is List and its
                    // element type is the class loaded by the same loader.
                    Modifier.isPublic(
                        method.modifiers
                    ) && method.returnType == List::class.java && retType ==
                            it.classLoader.loadClass(
                                StringTable.decode(17402)
                            )
                }
            }
        }
}

/*
 * Runs one of three deferred actions, chosen by the integer type. Type 0 reruns updateAlias when
 * screenName matches a stored string. Type 1 returns the first KType's classifier. Any other type
 * writes an encrypted false preference, then invokes the target lambda.
 */
package app.account.viewmodel

import app.di.component.PreferenceWriter
import app.session.SessionPrefs
import storage.PreferenceStore
import app.strings.StringTable
import kotlin.reflect.KType

class DeferredAction(private val target: Any, private val type: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (type) {
            0 -> { val target = target as AccountAliasDialog
                if (target.viewModel.screenName == StringTable.get(14449)) {
                    target.updateAlias()
                }
                Unit
            }
            // The cast fails for a target that is not a list, and an empty list throws at index 0.
            1 -> { val args = target as ArrayList<KType>
                args[0].classifier
            }
            else -> {
                val prefs = SessionPrefs.preferenceStore
                PreferenceWriter.saveEncryptedBoolean(false, prefs, prefs.sharedPreferences.edit(), PreferenceStore.key(StringTable.get(14447)))
                (target as (() -> Unit)).invoke()
                Unit
            }
        }
    }
}

package app.callbacks5

/**
 * Kind 0 fills the suggest field of a PersonalInfoFragment. A mismatched owner or payload throws
 * ClassCastException. (The camera library's branch that the shrinker merged in here is left to the
 * library: no app code makes another kind.)
 */
class DeferredUiUpdate(private val kind: Int, private val owner: Any, private val payload: Any) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = owner as PersonalInfoFragment
                val method = payload as String
                fragment.binding.suggestInput.setText(method)
            }
        }
    }
}

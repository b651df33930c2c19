/*
 * Handles responses for two fragments, chosen by kind: kind 0 maps field keys to error messages on
 * ShareAccountFragment, and any other kind opens IdPhotoFragment from IdVerificationFragment
 * according to its flow. The casts of the argument and of fragment throw ClassCastException when
 * kind and types disagree, and invoke always returns Unit.
 */
package app.share.account

import androidx.fragment.app.Fragment
import app.accountform.IdPhotoFragment
import app.accountform.IdVerificationFragment
import com.garvanix.android.R
import com.garvanix.android.models.IDInfoResponse
import com.garvanix.android.ui.share_account.ShareAccountFragment
import app.util.show

class IdInfoCallback(
    val fragment: Fragment,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                it as HashMap<String, List<String>>

                val host = fragment as ShareAccountFragment

                // Keys other than the two matched below are ignored. For a key with several
                // messages each one overwrites the text, so the last stays visible, and an empty
                // list changes nothing.
                it.entries.forEach { (key, errorMessages) ->
                    when (key) {
                        hhk.g_2.a(19228) -> {
                            errorMessages.forEach { message ->
                                host.binding.mEditText.setBackgroundResource(
                                    R.drawable.edittext_error,
                                )
                                host.binding.mTitleText.text = message
                                host.binding.mTitleText.show()
                            }
                        }

                        hhk.g_2.a(19231) -> {
                            errorMessages.forEach { message ->
                                host.binding.mContainer.setBackgroundResource(
                                    R.drawable.edittext_error,
                                )
                                host.binding.mFooterText.text = message
                                host.binding.mFooterText.show()
                            }
                        }
                    }
                }

                // Revalidation runs after all errors are shown, even when the map is empty.
                host.validateInputs()
            }
            else -> {
                // The response is only cast, not read.
                it as IDInfoResponse
                val host = fragment as IdVerificationFragment
                val flow = host.flow
                val firstEntryPoint = hhk.g_2.a(19225)
                // Both flows build the same IdPhotoFragment and differ only in the entryPoint
                // passed, and a flow matching neither adds nothing. validationData!! throws if it
                // is null.
                if (flow == firstEntryPoint) {
                    val validationData = host.validationData!!
                    val fragment = IdPhotoFragment()
                    fragment.validationData = validationData
                    fragment.entryPoint = firstEntryPoint
                    host.addFragment(fragment)
                } else {
                    val secondEntryPoint = hhk.g_2.a(19226)
                    if (flow == secondEntryPoint) {
                        val validationData = host.validationData!!
                        val fragment = IdPhotoFragment()
                        fragment.validationData = validationData
                        fragment.entryPoint = secondEntryPoint
                        host.addFragment(fragment)
                    }
                }
            }
        }
        return Unit
    }
}

/*
 * Dispatches on id to three callbacks that all return Unit. Id 0 fills a SpannableBuilder with
 * seven appended child spans. Id 1 chooses the next ID capture screen on an MAFCaptureIDActivity,
 * based on a stored flag and the activity's idType. Any other id shows the given text as a toast
 * with a fixed prefix. Each branch casts both the argument and the target to the type it expects,
 * and a mismatch throws ClassCastException.
 */
package app.callbacks2

import StringLookup.StringTable
import app.forms.IdCaptureFragment
import app.forms.OverseasStep5Fragment
import app.session.AccountPrefs
import app.spans.SpannableBuilder
import app.share.base.ApplicationSuccessFragment
import app.ui4.ToastFactory
import app.context.AppContextProvider
import com.garvanix.android.R
import com.garvanix.android.models.MAAFileResponse
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import app.res.ResourceCompat

class FileUploadCallback(
    val target: Any?,
    val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(responseFile: Any?): Unit {
        // The when is the function's return value; every branch ends in Unit to match the
        // Function1<Any?, Unit> signature.
        return when (id) {

            // Appends the styled spans to the given builder
            0 -> {
                (responseFile as SpannableBuilder).apply {
                    // Each child span is created from the same builder, built, and then appended,
                    // so the spans read in append order. This first one sets only text and has no
                    // color or font of its own.
                    append(SpannableBuilder(responseFile).apply {
                        text = StringTable.get(12055)
                        build()
                    })
                    // The target is cast only after the first span is appended, so a wrong target
                    // type throws with that span already in the builder.
                    val fragment = target as ResultBottomSheet
                    append(SpannableBuilder(responseFile).apply {
                        color = fragment.requireContext().getColor(R.color.grey)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_regular)
                        text = StringTable.get(12056)
                        build()
                    })
                    // After the first span, the children alternate between grey regular and
                    // key_blue bold. This text is used for both the third and fifth spans, and the
                    // last bold span uses a different string.
                    val repeatedText = StringTable.get(12057)
                    append(SpannableBuilder(responseFile).apply {
                        color = fragment.requireContext().getColor(R.color.key_blue)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_bold)
                        text = repeatedText
                        build()
                    })

                    append(SpannableBuilder(responseFile).apply {
                        color = fragment.requireContext().getColor(R.color.grey)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_regular)
                        text = StringTable.get(12058)
                        build()
                    })
                    append(SpannableBuilder(responseFile).apply {
                        color = fragment.requireContext().getColor(R.color.key_blue)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_bold)
                        text = repeatedText
                        build()
                    })
                    append(SpannableBuilder(responseFile).apply {
                        color = fragment.requireContext().getColor(R.color.grey)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_regular)
                        text = StringTable.get(12059)
                        build()
                    })
                    append(SpannableBuilder(responseFile).apply {
                        color = fragment.requireContext().getColor(R.color.key_blue)
                        typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_bold)
                        text = StringTable.get(12060)
                        build()
                    })
                }
                Unit
            }

            // Opens the next capture screen for the selected ID type
            1 -> {
                responseFile as MAAFileResponse
                val target1 = target as MAFCaptureIDActivity
                // The flag picks the screen type: true opens IdCaptureFragment for the back side,
                // and false opens OverseasStep5Fragment. Within each, idType must equal one of the
                // two stored types, and any other value shows nothing.
                val prefFlag = AccountPrefs.prefs.getBoolean(StringTable.get(12050), false)
                val secondIdType = StringTable.get(12051)
                val firstIdType = StringTable.get(12052)
                if (prefFlag) {
                    if (target1.idType == firstIdType) {

                        // validationData!! throws NullPointerException if the activity has none.
                        // The fragment receives the matched id type as sourceScreen, plus the
                        // activity's id type list and overseas branches.
                        val validationData = target1.validationData!!
                        val listIds = target1.idTypes
                        val listOfOverseasBranches = target1.overseasBranches
                        val dialog = IdCaptureFragment().apply {
                            this.validationData = validationData
                            this.sourceScreen = firstIdType
                            this.isBackSide = true
                            this.listIds = listIds
                            this.overseasBranches = listOfOverseasBranches
                        }
                       target1.showFragment(
                                dialog,

                            )

                    }
                    else if (target1.idType == secondIdType) {
                        // Same as the branch above, except that sourceScreen is the second id
                        // type.
                        val validationData = target1.validationData!!
                        val listIds = target1.idTypes
                        val listOfOverseasBranches = target1.overseasBranches
                        val dialog = IdCaptureFragment().apply {
                            this.validationData = validationData
                            this.sourceScreen = secondIdType
                            this.isBackSide = true
                            this.listIds = listIds
                            this.overseasBranches = listOfOverseasBranches
                        }
                        target1.showFragment(
                                dialog,

                            )


                    }
                } else {
                    if (target1.idType == firstIdType) {
                        // OverseasStep5Fragment also takes the activity's screenContents, and the
                        // matched id type goes to entryPoint rather than sourceScreen.
                        // validationData!! again throws if it is null.
                        val formUploadDocument = target1.validationData!!

                        val listOfScreenContentData = target1.screenContents
                        val overseasBranches = target1.overseasBranches
                        val listIds = target1.idTypes

                        val dialog = OverseasStep5Fragment().apply {
                            this.validationData = formUploadDocument
                            this.screenContents = listOfScreenContentData
                            this.entryPoint = firstIdType
                            this.overseasBranches = overseasBranches
                            this.listIds = listIds
                        }
                        target1.showFragment(
                                dialog,

                            )

                    }
                    else if (target1.idType == secondIdType) {
                        // Differs from the branch above only in passing the second id type as
                        // entryPoint.
                        val formUploadDocument = target1.validationData!!

                        val listOfScreenContentData = target1.screenContents
                        val overseasBranches = target1.overseasBranches
                        val listIds = target1.idTypes
                        val dialog = OverseasStep5Fragment().apply {
                            this.validationData = formUploadDocument
                            this.screenContents = listOfScreenContentData
                            this.entryPoint = secondIdType
                            this.overseasBranches = overseasBranches
                            this.listIds = listIds
                        }
                        target1.showFragment(
                                dialog,

                            )
                    }

                }
                // Unit is returned whether or not a screen was shown.
                Unit
            }

            // Shows the received text as a toast
            else -> {
                val text = responseFile as String
                // The argument is appended after the fixed prefix. If the fragment is not
                // attached, its context is null and the application context is used, so the toast
                // still shows.
                val message = StringTable.get(12048) + text
                val toast = ToastFactory.makeToast(
                    (target as ApplicationSuccessFragment).context
                        ?: AppContextProvider.appContext(), message
                )
                toast.show()
                Unit
            }
        }
    }

}

/*
 * Handles three callbacks chosen by id, and each casts target to a different screen. Id 0
 * (ResultBottomSheet) either queues background work or starts a result load and creates a secret
 * key, depending on a stored flag. Id 1 (DirectInvestmentFragment) colors the risk profile text
 * and appends a styled span to the given builder. Any other id (MAFCaptureIDActivity) may show an
 * error dialog. Every branch returns Unit, and a target or argument of the wrong type fails at its
 * cast.
 */
package app.callbacks2

import StringLookup.StringTable
import android.graphics.Color
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.auth.DeviceIdProvider
import app.di.component.GlobalMessageDialog
import app.inject.activity.OpenNextScreen
import app.session.SessionPrefs
import app.spans.SpannableBuilder
import com.garvanix.android.R
import com.garvanix.android.ui.maf.file_upload.MAFCaptureIDActivity
import com.garvanix.android.ui.uitf.direct_investment.DirectInvestmentFragment
import com.garvanix.android.workmanager.worker.biometrics.DisableBiometricsWorker
import javax.crypto.KeyGenerator
import kotlinx.coroutines.launch
import app.res.ResourceCompat

class BiometricSetupCallback(
    val target: Any?,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(responseFile: Any?): Any? {
        return when(id){
            0->{
                // The argument carries no data; anything other than Unit, including null, fails
                // this cast.
                responseFile as Unit
                val prefFlag = SessionPrefs.prefs.getBoolean(StringTable.get(11949), false)
                val fragment = target as ResultBottomSheet
                // When the flag is true, only the work is queued; otherwise both the view model
                // load and the key generation run.
                if (prefFlag) {
                    val context = fragment.requireContext()
                    // The worker runs only with a connected network. With APPEND_OR_REPLACE, a new
                    // request under the same unique name waits behind pending work of that name,
                    // or replaces that chain if it failed or was cancelled.
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    // Define the replacement policy
                    val existingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE

                    // Define the work request for the worker
                    val workRequest = OneTimeWorkRequestBuilder<DisableBiometricsWorker>()
                        .setConstraints(constraints)
                        .build()

                    // Enqueue the work request
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        StringTable.get(11952),
                        existingWorkPolicy,
                        workRequest
                    )
                }
               else{
                    val viewModel = fragment.viewModel
                    // loading is set before the load starts. loadResult runs in the view model
                    // scope, while the key below is generated on the calling thread without
                    // waiting for it.
                    viewModel.loading.value =true
                    viewModel.viewModelScope.launch {
                        viewModel.loadResult()
                    }
                    val alias = DeviceIdProvider.getDeviceId()

                    // Generate a secret key that requires user authentication
                    val keyGenParameterSpec = KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(StringTable.get(11953))
                        .setEncryptionPaddings(StringTable.get(11954))
                        .setKeySize(256)
                        .setUserAuthenticationRequired(true)
                        .setInvalidatedByBiometricEnrollment(true)
                        .build()

                    // Block mode, padding, algorithm and provider all come from the string table.
                    // init with the spec and then generateKey creates the key under the device id
                    // alias, and the key becomes invalid once new biometrics are enrolled.
                    val keyGenerator = KeyGenerator.getInstance(
                        StringTable.get(11956),
                        StringTable.get(11957)
                    )
                    keyGenerator.init(keyGenParameterSpec)
                    keyGenerator.generateKey()
                }
                Unit
            }

            1->{
                val builder = responseFile as SpannableBuilder
                val fragment = target as DirectInvestmentFragment
                // The new span is built from the given builder and appended back to it. The color
                // goes to txtRiskProfile itself, not to the span, and parseColor throws
                // IllegalArgumentException if the stored string is not a valid color.
                val span = SpannableBuilder(builder)
                val binding = fragment.binding
                val hexColor = StringTable.get(11945)
                binding.txtRiskProfile.setTextColor(Color.parseColor(hexColor))
                span.typeface = ResourceCompat.getFont(fragment.requireContext(), R.font.lato_regular)
                span.text = StringTable.get(11946)
                span.build()
                builder.append(span)
                Unit
            }
            else->{
                val message = responseFile as String
                val activity = target as MAFCaptureIDActivity
                // The dialog is shown only for this error code. Otherwise the message is
                // dropped.
                if (activity.viewModel.errorCode == StringTable.get(11943)) {
                    val dialog: GlobalMessageDialog = GlobalMessageDialog.newInstance(
                        header = activity.getString(2132018207),
                        content = message,
                        positiveText = activity.getString(2132017733),
                        positiveAction = OpenNextScreen(activity)
                    )
                    dialog.show(activity.supportFragmentManager, dialog.tag)
                }
                Unit
            }
        }

    }
    }

/*
 * Builds the Intent that starts the workflow screen and turns that screen's result back into
 * listener callbacks. createIntent checks that WorkflowFragment can be created reflectively. It
 * then converts the WorkflowConfig into an IxsafenConfig and puts it, with the current time, into
 * an Intent whose target class name comes from StringTable. handleActivityResult maps result code
 * -1 to onUserCompleted and 0 to onUserExited. Code -2 maps to onException when an exception
 * payload is present. Anything else is reported as an unknown-result exception.
 */
package app.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import text.MessageBuilder
import app.strings.StringTable
import app.text.Base64Decoder
import com.ixsafen.android.sdk.capture.ExitCode
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.errors.MissingDependenciesException
import com.ixsafen.android.sdk.capture.token.TokenExpirationHandlerService
import com.ixsafen.workflow.IxsafenWorkflow
import com.ixsafen.workflow.WorkflowConfig
import com.ixsafen.workflow.internal.ui.WorkflowFragment

class WorkflowLauncher(private val context: Context) : IxsafenWorkflow {

	override fun createIntent(config: WorkflowConfig): Intent {
		// Verifies that the workflow fragment can be instantiated
		try {
			val parameterTypes = arrayOf<Class<*>>()
			// Any failure here, whether lookup, invocation or the cast, becomes
			// MissingDependenciesException. The fragment that is created is discarded.
			val instance = WorkflowFragment::class.java
					.getMethod(StringTable.get(1205), *parameterTypes).invoke(null, *arrayOf<Any?>())
			val fragment = instance as Fragment
		} catch (e: Exception) {
			throw MissingDependenciesException(StringTable.get(1210))
		}

		// The SDK token is always paired with the shared token-expiration handler, while locale
		// and enterprise features are set only when non-null.
		val ixsafenBuilder = IxsafenConfig.builder(this.context)
				.withSDKToken(config.sdkToken, TokenExpirationHandlerService.tokenExpirationHandler)
				.withWorkflowConfig(config)
		val locale = config.locale
		if (locale != null) {
			ixsafenBuilder.withLocale(locale)
		}
		val enterpriseFeatures = config.enterpriseFeatures
		if (enterpriseFeatures != null) {
			ixsafenBuilder.withEnterpriseFeatures(enterpriseFeatures)
		}
		ixsafenBuilder.withTheme(config.theme)
		val ixsafenConfig = ixsafenBuilder.build()
		val intent = Intent()
		intent.setClassName(this.context, StringTable.get(1207))
		intent.putExtra(StringTable.get(1208), ixsafenConfig)
		intent.putExtra(StringTable.get(1209), System.currentTimeMillis())
		return intent
	}

	override fun handleActivityResult(resultCode: Int, data: Intent?, resultListener: IxsafenWorkflow.ResultListener) {
		var unsupported = false
		// Any extra that is not an ExitCode is discarded, so the cancel branch falls back to its
		// default.
		var exitCode = data?.getSerializableExtra("ixsafen_exit_code")

		if (exitCode !is ExitCode) {
			exitCode = null
		}

		// In Android, -1 and 0 match Activity.RESULT_OK and RESULT_CANCELED.
		when (resultCode) {
			-2 -> {
				var exceptionResult = data?.getSerializableExtra("ixsafen_exception_result")

				if (exceptionResult !is IxsafenWorkflow.WorkflowException) {
					exceptionResult = null
				}

				if (exceptionResult != null) {
					resultListener.onException(exceptionResult as IxsafenWorkflow.WorkflowException)
				} else {
					unsupported = true
				}
			}
			-1 -> {
				resultListener.onUserCompleted()
			}
			0 -> {
				// With no data or no valid exit code, for example a null Intent, this reports
				// USER_LEFT_ACTIVITY.
				val exit = exitCode as ExitCode? ?: ExitCode.USER_LEFT_ACTIVITY
				resultListener.onUserExited(exit)
			}
			else -> {
				unsupported = true
			}
		}

		if (!unsupported) {
			return
		}

		// Reports a result code or payload that could not be handled
		val unknownData = data?.toString()
		// The message combines string-table text, the Intent's toString (null when data is null)
		// and the result code. The combined text then passes through Base64Decoder.decode before
		// it becomes the exception message.
		val messageBuilder = MessageBuilder.build(StringTable.get(6491), unknownData, StringTable.get(6492))

		messageBuilder.append(resultCode)
		messageBuilder.append(StringTable.get(6493))


		val decodedString = Base64Decoder.decode(messageBuilder.toString())

		resultListener.onException(IxsafenWorkflow.WorkflowException.WorkflowUnknownResultException(decodedString))

	}
	

	override fun startActivityForResult(activity: Activity, requestCode: Int, workflowConfig: WorkflowConfig) {
		// The request code is passed through unchanged, so the caller can recognise the result
		// when it comes back.
		activity.startActivityForResult(this.createIntent(workflowConfig), requestCode)
	}
}

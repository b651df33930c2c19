package app.ixsafen.di

import app.provider.Provider2
import com.ixsafen.android.sdk.FlowConfig
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.workflow.WorkflowConfig

/**
 * Provides the workflow configuration taken from the Ixsafen configuration.
 */
internal class FlowConfigProvider(
    private val configProvider: IxsafenComponent.IxsafenConfigProvider
) : Provider2<Any> {
    override fun get(): Any {
        val providedFlowConfig : FlowConfig? = (configProvider.get() as IxsafenConfig).workflowConfig
        // The Ixsafen config must carry a WorkflowConfig, since a null or any other FlowConfig
        // makes this cast throw.
        return providedFlowConfig as WorkflowConfig
    }
}

/*
 * Builds a graph of components, each wrapped by LazyProvider.of and given the providers it depends
 * on, and exposes one root provider as services. One constructor stores a WorkDatabase as services
 * directly; the other builds the whole graph from a BooleanFlagSourceAf module. Two
 * ComponentHandle placeholders are handed to providers before their targets exist and are each
 * filled once later on. This lets components that reach each other in a loop be wired together.
 */
package app.injection

import androidx.work.impl.WorkDatabase
import app.codec.ContextHolder
import app.map.ComponentHandle
import app.map.LazyProvider

class DependencyGraph {

    val services: Any

    /**
     * Skips the graph: the database itself becomes services, with no LazyProvider wrapping.
     */
    constructor(module: WorkDatabase) {
        services = module
    }

    constructor(module: BooleanFlagSourceAf) {
        // The module is wrapped once and shared by every provider below that needs it.
        val hostedWebContext = ModuleHolder(module)
        val strategy = LazyProvider.of(BooleanFlagSourceM(hostedWebContext))
        val bankAccountManager = LazyProvider.of(EnrollmentAnswerItemBinding(hostedWebContext, strategy))
        val networkManager = LazyProvider.of(LongFlagSourceR.INSTANCE)
        val authNetworkManager = LazyProvider.of(ExpiryFormFragment(bankAccountManager, strategy))
        val sessionManager = LazyProvider.of(FetchMfaDataTContinuation(hostedWebContext, networkManager, authNetworkManager))
        val urlConfigManager = LazyProvider.of(BooleanFlagSourceAl(hostedWebContext))
        // Empty when passed to the providers below and filled only after jsonConfig is built
        // further down.
        val jSONConfig = ComponentHandle()
        val version = LazyProvider.of(BooleanFlagSourceAe.INSTANCE)
        val provider = LazyProvider.of(BranchSelectFragment(bankAccountManager, jSONConfig, networkManager, version))
        val component = ComponentHandle()
        val context = authNetworkManager
        val service = LazyProvider.of(CountryFragment(bankAccountManager, jSONConfig, component, networkManager, authNetworkManager))
        val net = LazyProvider.of(BooleanFlagSourceZ(bankAccountManager))
        val util = LazyProvider.of(BooleanFlagSourceI(bankAccountManager))
        val binding = LazyProvider.of(ActivityBraleFenCodeBinding(bankAccountManager, jSONConfig, provider, version, networkManager, context))
        val token = LazyProvider.of(BooleanFlagSourceR(bankAccountManager, jSONConfig))
        val localizedString = LazyProvider.of(HostedWebContext(bankAccountManager, jSONConfig, provider, version, networkManager))
        val mapper = LazyProvider.of(BaseItemBinding(jSONConfig))
        val namespace = LazyProvider.of(CoroutineWorkflow(provider, bankAccountManager, mapper))
        val manager = LazyProvider.of(AbstractCollection2(provider, jSONConfig, service, net, util, binding, token, localizedString, namespace))
        val memory = LazyProvider.of(CodecController.INSTANCE)
        val cache = LazyProvider.of(BooleanFlagSourceAk.INSTANCE)
        val component1 = LazyProvider.of(AccountNominationFragment(hostedWebContext, provider, manager, jSONConfig, networkManager, memory, version, cache, authNetworkManager))
        // Each handle may be bound only once
        if (component.value != null) throw IllegalStateException()

        // Binds component1 to the handle that service already holds and that resource and
        // workDatabase receive next.
        component.value = component1
        val resource = LazyProvider.of(OthersFocusListener(urlConfigManager, component, networkManager, hostedWebContext, strategy, version, authNetworkManager))
        val jsonConfig = LazyProvider.of(BooleanFlagSourceAi(hostedWebContext, sessionManager, resource))
        if (jSONConfig.value != null) throw IllegalStateException()

        // Closes the loop: jsonConfig reaches component through resource, and component1 reaches
        // provider, which already holds jSONConfig.
        jSONConfig.value = jsonConfig
        val phoneValidator = LazyProvider.of(ContextHolder(hostedWebContext))
        val database = bankAccountManager
        val workDatabase = LazyProvider.of(IntFlagSourceB(database, jSONConfig, component, phoneValidator, provider, networkManager, memory, version, authNetworkManager))
        LazyProvider.of(BooleanFlagSourceAg(workDatabase, hostedWebContext))
        val cursor = LazyProvider.of(FundTransferConfirmBinding(hostedWebContext))
        // Root of the graph, reaching the rest through database, workDatabase and cursor.
        this.services = LazyProvider.of(FetchPayloadRContinuation(hostedWebContext, database, workDatabase, cursor))
    }
}

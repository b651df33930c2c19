/*
 * Dependency component that registers eleven worker factories with the application and creates
 * repository holders for the app. Each holder wraps a repository built on a BankingApi from
 * createRetrofitService. Every factory call builds a new Retrofit client, so each one reads the
 * stored token and the current activity at that moment. ServiceProvider turns an integer id into
 * the matching worker factory and calls the companion factories lazily, only when get() runs.
 */
package app.di.component

import app.api.BankingApi
import app.holder2.ObjectHolder
import app.list.ValueHolder
import app.net.convert.GsonConverterFactory as JsonConverterFactory
import app.strings.StringTable
import com.google.gson.GsonBuilder as AppConfigBuilder
import app.util.AppRuntime
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.garvanix.android.PNBApplication
import com.garvanix.android.ui.splash.SplashActivity
import com.garvanix.android.workmanager.worker.biometrics.ActivateNewBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.CheckBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.CheckDeviceBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.DisableBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.DisableDeviceBiometricsWorker
import com.garvanix.android.workmanager.worker.biometrics.EnableBiometricsWorker
import com.garvanix.android.workmanager.worker.force_change_password.ForceChangePasswordWorker
import com.garvanix.android.workmanager.worker.notifications.FundTransferNotificationWorker
import com.garvanix.android.workmanager.worker.notifications.PayBillsNotificationWorker
import com.garvanix.android.workmanager.worker.notifications.PushNotificationWorker
import com.garvanix.android.workmanager.worker.user_logout.UserLogoutWorker
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.api2.RemoteDataSource
import app.auth2.BiometricActivator
import app.auth2.BiometricFetcher
import app.auth2.BiometricLoginService
import app.auth2.BiometricSync
import app.auth2.BiometricSyncer
import app.auth2.BiometricVerifier
import app.biller.repository.BillerRepository
import app.coroutine.steps.MessageRepository
import app.coroutine3.UnlockRepository
import app.coroutine4.ResultMapper
import app.dependency.DependencyHolder
import app.di.ApiContainer
import app.flow.adapter.SuspendCallAdapter
import app.holder.ServiceHolder
import app.mfa2.MfaRepository
import app.network.ItemLookup
import app.notifications.workers.FundTransferWorkerFactory
import app.notifications.workers.PayBillsWorkerFactory
import app.notifications.workers.PushWorkerFactory
import app.profile2.ProfileRepository
import app.session.AccountPrefs
import app.session.SessionPrefs
import app.workmanager.factory.ForceChangePasswordWorkerFactory
import app.wrapper.WrappedPayload
import session.holder.SessionHolder
import settings.holder.SettingsHolder
import transaction.TransactionRepository
import worker.AppWorkerFactory
import wrapper.Wrapper
import app.account.AccountRepository
import app.billers.validation.TokenLookup
import app.remote3.AccountRemoteSource
import app.network.repository.ApiRepository
import app.services.ServiceContainer
import obvetra.ObveTraRepository
import app.activation.ActivationRepository
import app.auth4.UserRepository
import app.banking.BankingRepository
import app.coroutine.NotificationRepository
import app.coroutines2.MpsRepository
import app.remote5.ApiResponseMapper
import app.repository.CoroutineWorkflow
import app.repository4.BankRepository
import bralefen.BraleFenRepository
import network.ApiService
import app.fetch.FetcherAdapter
import app.mapping2.ResultMapper as LogoutRepository

/**
 * Application component that provides the worker factories and the API services.
 */
class ServiceModule : AppComponent() {

    /**
     * Refers to this same instance and is handed to RetainedComponentBuilder.
     */
    val component: ServiceModule = this
    /**
     * Each provider's id, 0 through 10, must match a branch in ServiceProvider.get. Otherwise get
     * throws AssertionError.
     */
    val userLogoutWorkerProvider = ServiceProvider<Any>(this, 0)
    val pushNotificationWorkerProvider = ServiceProvider<Any>(this, 1)
    val fundTransferNotificationWorkerProvider = ServiceProvider<Any>(this, 2)
    val payBillsNotificationWorkerProvider = ServiceProvider<Any>(this, 3)
    val forceChangePasswordWorkerProvider = ServiceProvider<Any>(this, 4)
    val checkDeviceBiometricsWorkerProvider = ServiceProvider<Any>(this, 5)
    val disableDeviceBiometricsWorkerProvider = ServiceProvider<Any>(this, 6)
    val checkBiometricsWorkerProvider = ServiceProvider<Any>(this, 7)
    val enableBiometricsWorkerProvider = ServiceProvider<Any>(this, 8)
    val disableBiometricsWorkerProvider = ServiceProvider<Any>(this, 9)
    val activateNewBiometricsWorkerProvider = ServiceProvider<Any>(this, 10)

    override fun injectApplication(application: PNBApplication) {
        // The expected size of 11 matches the eleven puts below. Guava's build() throws if a
        // worker class is registered twice.
        val factories = ImmutableMap.builderWithExpectedSize<Class<*>, Provider<*>>(11)
        factories.put(UserLogoutWorker::class.java, userLogoutWorkerProvider)
        factories.put(PushNotificationWorker::class.java, pushNotificationWorkerProvider)
        factories.put(FundTransferNotificationWorker::class.java, fundTransferNotificationWorkerProvider)
        factories.put(PayBillsNotificationWorker::class.java, payBillsNotificationWorkerProvider)
        factories.put(ForceChangePasswordWorker::class.java, forceChangePasswordWorkerProvider)
        factories.put(CheckDeviceBiometricsWorker::class.java, checkDeviceBiometricsWorkerProvider)
        factories.put(DisableDeviceBiometricsWorker::class.java, disableDeviceBiometricsWorkerProvider)
        factories.put(CheckBiometricsWorker::class.java, checkBiometricsWorkerProvider)
        factories.put(EnableBiometricsWorker::class.java, enableBiometricsWorkerProvider)
        factories.put(DisableBiometricsWorker::class.java, disableBiometricsWorkerProvider)
        factories.put(ActivateNewBiometricsWorker::class.java, activateNewBiometricsWorkerProvider)
        // AppWorkerFactory receives providers rather than instances, so no worker dependencies or
        // API clients exist until a worker of that class is requested.
        application.workerFactory = AppWorkerFactory(factories.build())
    }

    /**
     * Returns an empty immutable set on every call.
     */
    override fun emptyFlags(): ImmutableSet<Any> = ImmutableSet.of()

    /**
     * A new builder is returned on each call, always bound to this component.
     */
    override fun retainedComponentBuilder(): RetainedComponentBuilder = RetainedComponentBuilder(component)

    /**
     * Every factory builds its repository on a new BankingApi. Holders created at different times
     * can therefore carry different tokens and timeouts.
     */
    companion object {
        @JvmStatic
        fun createAccountHolder(): ValueHolder {
            // ValueHolder wraps the account repository.
            return ValueHolder(AccountRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createApiClient(): ApiClient {
            return ApiClient(ActivationRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createFragmentBinding(): FragmentBinding {
            return FragmentBinding(BankingRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createUnlockSettingsHolder(): SettingsHolder {
            return SettingsHolder(UnlockRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createAccountRemoteHolder(): ObjectHolder {
            return ObjectHolder(AccountRemoteSource(createRetrofitService()))
        }

        /** The time deposits' loaders: the same holder class, holding the time-deposit repository. */
        @JvmStatic
        fun createCalbeTiaCategoryLoader() =
            app.calbetia.CalbeTiaCategoryLoader(ObjectHolder(app.calbetia.data.CalbeTiaRepository(createRetrofitService())))

        // Uses a separate CalbeTiaRepository and Retrofit instance from the category loader, so
        // the two loaders share no repository state.
        @JvmStatic
        fun createCalbeTiaPageLoader() = app.calbetia.PageLoader(ObjectHolder(app.calbetia.data.CalbeTiaRepository(createRetrofitService())))

        @JvmStatic
        fun createBankHolder(): BankHolder {
            // createBankContainer and createStatementHolder wrap the same repository type, each
            // with its own instance.
            return BankHolder(BankRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createApiService(): ApiService {
            return ApiService(ApiRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createObveTraHolder(): ObveTraHolder {
            return ObveTraHolder(ObveTraRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createApiRepositoryHolder(): app.databinding.ValueHolder {
            return app.databinding.ValueHolder(app.coroutines3.ApiRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createAccountValueHolder(): ocr.ValueHolder {
            return ocr.ValueHolder(AccountRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createBankContainer(): ServiceContainer {
            return ServiceContainer(BankRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createStatementHolder(): app.di.RepositoryHolder {
            return app.di.RepositoryHolder(BankRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createPayloadHolder(): PayloadHolder {
            return PayloadHolder(ApiResponseMapper(createRetrofitService()))
        }

        @JvmStatic
        fun createFundTransferHolder(): FundTransferHolder {
            // ItemLookup wraps this holder when worker id 2 is requested.
            return FundTransferHolder(FundTransferRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createReportApi(): ReportApi {
            return ReportApi(UserRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createWorkflowHolder(): WorkflowHolder {
            return WorkflowHolder(CoroutineWorkflow(createRetrofitService()))
        }

        @JvmStatic
        fun createWrappedPayload(): WrappedPayload {
            return WrappedPayload(ResultMapper(createRetrofitService()))
        }

        @JvmStatic
        fun createMfaWrapper(): Wrapper {
            return Wrapper(MfaRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createMpsHolder(): MpsHolder {
            return MpsHolder(MpsRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createDataHolder(): DataHolder {
            return DataHolder(DeviceActivationRepository(createRetrofitService()))
        }

        /**
         * Builds the Retrofit API with the stored session token attached to every request.
         */
        @JvmStatic
        fun createRetrofitService(): BankingApi {
            // Session token; when none is stored, fall back to the device token, then to the account preferences
            val tokenKey = StringTable.lookup(19634)
            // The token starts as this table value. It is used both as the default for each
            // preference read and as the result when no branch below replaces it.
            var token = StringTable.lookup(19635)
            // Falls back to the default if the preference getter returns null, so storedToken is
            // never null.
            val storedToken = SessionPrefs.prefs.getString(tokenKey, token) ?: token
            // With an empty stored value, the device token wins when set. For example, stored ""
            // and deviceToken "xyz" gives "xyz". Only if both are empty is the account preference
            // read.
            if (storedToken.isEmpty()) {
                if (SessionPrefs.deviceToken.isNotEmpty()) {
                    token = SessionPrefs.deviceToken
                } else {
                    AccountPrefs.prefs.getString(StringTable.lookup(19636), token)?.let { token = it }
                }
            } else {
                // With a non-empty stored value, the session preference is read again and becomes
                // the token. For example, stored "abc" gives "abc".
                SessionPrefs.prefs.getString(tokenKey, token)?.let { token = it }
            }

            // 30 secs while the splash screen is shown, 120 secs otherwise
            val responseTimeout: Long = if (AppRuntime.getCurrentActivity() is SplashActivity) 30L else 120L

            // The same timeout applies to connecting, writing and reading separately. One request
            // can therefore take several multiples of it in total.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(responseTimeout, TimeUnit.SECONDS)
                .writeTimeout(responseTimeout, TimeUnit.SECONDS)
                .readTimeout(responseTimeout, TimeUnit.SECONDS)
                .addInterceptor(HeaderInterceptor(token))
                .followRedirects(false)
                .followSslRedirects(false)

            // Build Retrofit Instance
            val retrofit = Retrofit.Builder()
                .baseUrl(StringTable.lookup(19638))
                .addConverterFactory(JsonConverterFactory(AppConfigBuilder().serializeNulls().create()))
                .addCallAdapterFactory(ResultCallAdapterFactory())
                .client(httpClient.build())
                .build()

            // Retrofit creates the interface proxy here. Requests are made only when its methods
            // are called, using the client and token captured above.
            return retrofit.create(BankingApi::class.java)
        }

        @JvmStatic
        fun createBillerServiceHolder(): ServiceHolder {
            // TokenLookup wraps this holder when worker id 3 is requested.
            return ServiceHolder(BillerRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createMessageHolder(): DependencyHolder {
            return DependencyHolder(MessageRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createNotificationSearchService(): SearchService {
            return SearchService(NotificationRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createBraleFenHolder(): BraleFenHolder {
            return BraleFenHolder(BraleFenRepository(createRetrofitService()))
        }

        // SessionHolder wraps a transaction repository.
        @JvmStatic
        fun createSessionHolder(): SessionHolder {
            return SessionHolder(TransactionRepository(createRetrofitService()))
        }

        @JvmStatic
        fun createApiContainer(): ApiContainer {
            // RemoteDataSource wraps its own new API client.
            return ApiContainer(RemoteDataSource(createRetrofitService()))
        }
    }

    /**
     * Creates the worker factory selected by [id].
     */
    class ServiceProvider<T>(
        val component: ServiceModule,
        val id: Int
    ) : Provider<T> {
        /**
         * Each get() builds a new factory and a new API client. Ids 5 to 10 wrap ApiService or its
         * service property, and ids 0 and 4 wrap a repository directly on BankingApi. Any id
         * outside 0 to 10 throws AssertionError carrying that id.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (id) {
            0 -> FetchResultHandler(FetcherAdapter(LogoutRepository(ServiceModule.createRetrofitService()))) as T
            1 -> PushWorkerFactory() as T
            // Only ids 2 and 3 go through holder-based lookups. Ids 0 and 4 use repository
            // adapters, and id 1 needs no dependencies.
            2 -> FundTransferWorkerFactory(ItemLookup(ServiceModule.createFundTransferHolder())) as T
            3 -> PayBillsWorkerFactory(TokenLookup(ServiceModule.createBillerServiceHolder())) as T
            4 -> ForceChangePasswordWorkerFactory(SuspendCallAdapter(ProfileRepository(ServiceModule.createRetrofitService()))) as T
            5 -> CheckDeviceBiometricsTask(BiometricFetcher(ServiceModule.createApiService().service)) as T
            6 -> DisableDeviceBiometricsTask(BiometricVerifier(ServiceModule.createApiService())) as T
            7 -> CheckBiometricsTask(BiometricSyncer(ServiceModule.createApiService().service)) as T
            8 -> EnableBiometricsTask(BiometricSync(ServiceModule.createApiService())) as T
            9 -> DisableBiometricsTask(BiometricLoginService(ServiceModule.createApiService())) as T
            10 -> ActivateBiometricsTask(BiometricActivator(ServiceModule.createApiService().service)) as T
            else -> throw AssertionError(this.id)
        }
    }
}

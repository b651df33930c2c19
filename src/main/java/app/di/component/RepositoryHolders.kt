package app.di.component

import app.account.AccountRepository
import app.activation.ActivationRepository
import app.api.BankingApi
import app.banking.BankingRepository
import app.coroutine.NotificationRepository
import app.coroutines2.MpsRepository
import app.remote5.ApiResponseMapper
import app.repository.CoroutineWorkflow
import app.repository4.BankRepository
import app.auth4.UserRepository
import bralefen.BraleFenRepository

// The application component's holders: each hands on the repository it was made with.

class ApiClient(val repository: ActivationRepository)

class FragmentBinding(val repository: BankingRepository)

class BankHolder(val repository: BankRepository)

class PayloadHolder(val repository: ApiResponseMapper)

class FundTransferHolder(val repository: FundTransferRepository)

class ReportApi(val target: UserRepository)

class WorkflowHolder(val repository: CoroutineWorkflow)

class MpsHolder(val repository: MpsRepository)

class SearchService(val service: NotificationRepository)

class BraleFenHolder(val repository: BraleFenRepository)

class DataHolder(val repository: DeviceActivationRepository)

/** The fund-transfer calls' access to the API. */
class FundTransferRepository(val api: BankingApi)

/** The device-activation calls' access to the API. */
class DeviceActivationRepository(val api: BankingApi)

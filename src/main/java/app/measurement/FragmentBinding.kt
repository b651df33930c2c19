package app.measurement

import app.repository3.BankingRepository

/** Hands the banking-services repository to the use cases that read it as repository. */
class FragmentBinding(@JvmField val repository: BankingRepository)

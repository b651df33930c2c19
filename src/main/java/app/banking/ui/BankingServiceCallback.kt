package app.banking.ui

/** Hands a service clicked in BankingServiceAdapter to the page fragment that lists it. */
class BankingServiceCallback(@JvmField val owner: BankingServicesFragment)

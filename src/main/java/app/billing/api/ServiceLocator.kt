package app.billing.api

/**
 * Handed to BillPayViewModel and PaymentViewModel, neither of which calls anything on it, so it
 * carries no members.
 */
class ServiceLocator

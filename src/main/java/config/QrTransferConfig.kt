package config

/**
 * Handed to the QR transfer view model with its repositories; the QR transfer flow reads nothing
 * from it, so it has no members.
 */
class QrTransferConfig

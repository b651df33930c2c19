package order.checkbook.result

/**
 * An entry of the transaction asset list that [CheckbookResultViewModel] keeps; nothing reads its
 * fields yet, so it carries none.
 */
class CryptoAsset

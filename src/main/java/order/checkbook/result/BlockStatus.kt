package order.checkbook.result

/**
 * Why a transaction is blocked, paired with its message in [CheckbookResultViewModel]; no caller
 * names a status yet.
 */
enum class BlockStatus

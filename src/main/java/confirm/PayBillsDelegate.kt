package confirm

/**
 * A screen that PayBillsActionHandler's kind 3 hands the go-ahead to: the handler casts its target to
 * this type and calls onProceed() when its Unit event arrives.
 */
interface PayBillsDelegate {
    fun onProceed()
}

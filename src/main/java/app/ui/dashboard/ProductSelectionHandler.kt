/*
 * Callback that either shows a please-wait state on a HomeFragment (kind 0) or opens a
 * ContentsFragment from a ProductTypeFragment. The fragment's flow type is compared with two table
 * strings. On a match, ProductTypeFragment's class-level validation and product type data are
 * copied to ContentsFragment's class-level fields, and selectedOption is set to the matched
 * string. The new fragment is then added through addFragment. Any other flow type does nothing.
 */
package app.ui.dashboard

import app.callbacks5.ContentsFragment
import app.strings.StringTable
import app.ui3.ReplaceableFragment
import com.garvanix.android.ui.mobile_account_application.product.ProductTypeFragment

class ProductSelectionHandler(val target: ReplaceableFragment, val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (kind) {
            // Kind 0 requires the target to be a HomeFragment, or the cast throws
            // ClassCastException.
            0 -> (target as HomeFragment).showPleaseWait()
            else -> {
                // Any non-zero kind requires a ProductTypeFragment, or this cast throws.
                val fragment = target as ProductTypeFragment
                val flowType = fragment.flowType
                val firstFlow = StringTable.lookup(32690)
                if (flowType == firstFlow) {
                    val validationData = ProductTypeFragment.validationData
                    val productTypeList = ProductTypeFragment.productTypeListData
                    val contentsFragment = ContentsFragment()
                    // validationData and productTypeList are set on the class, not the instance,
                    // so they are shared by every ContentsFragment. Only the flow type (selectedOption) is per instance.
                    ContentsFragment.validationData = validationData
                    contentsFragment.selectedOption = firstFlow
                    ContentsFragment.productTypes = productTypeList
                    // The shared data is assigned before addFragment, so it is already in place
                    // when the fragment is added.
                    fragment.addFragment(contentsFragment)
                } else {
                    val secondFlow = StringTable.lookup(32693)
                    // The second branch repeats the first with only the matched string changed.
                    if (flowType == secondFlow) {
                        val validationData = ProductTypeFragment.validationData
                        val productTypeList = ProductTypeFragment.productTypeListData
                        val contentsFragment = ContentsFragment()
                        ContentsFragment.validationData = validationData
                        contentsFragment.selectedOption = secondFlow
                        ContentsFragment.productTypes = productTypeList
                        fragment.addFragment(contentsFragment)
                    }
                }
            }
        }
    }
}

package app.dialogs

import kotlin.reflect.KType

class ValueCallback(private val target: Any, private val id: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                target as BranchDialogFragment
                // Data is refetched only when the url equals the looked-up value. This branch then
                // returns Unit.
                if (target.viewModel.value.url == StringLookup.StringTable.lookup(6809)) {
                    target.fetchData()
                }
            }
            else -> {
                // Here target must be a list whose first element is a KType.
                return ((target as List<*>)[0] as KType).l()
            }
        }
        return Unit
    }
}

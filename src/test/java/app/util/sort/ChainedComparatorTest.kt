package app.util.sort

import org.junit.Assert.assertEquals
import org.junit.Test

class ChainedComparatorTest {
    data class Item(val group: String?, val rank: Int)

    @Test
    fun laterSelectorsOnlyBreakTiesAndNullsComeFirst() {
        val items = listOf(Item("b", 2), Item("a", 9), Item("b", 1), Item(null, 5))
        val byGroupThenRank = ChainedComparator(arrayOf<Function1<*, *>>({ it: Item -> it.group }, { it: Item -> it.rank }))
        @Suppress("UNCHECKED_CAST")
        val sorted = items.sortedWith(byGroupThenRank as Comparator<Item>)
        assertEquals(listOf(Item(null, 5), Item("a", 9), Item("b", 1), Item("b", 2)), sorted)
    }
}

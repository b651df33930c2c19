/*
 * Gives Gson a new empty TreeSet for each construct call, and holds static helpers: an exact
 * binomial coefficient, a builder for ViewModelLazy, and countPartitions, which uses binomial to
 * rank a sequence of widths among the sequences with the same total.
 */
package app.util2

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.gson.internal.ObjectConstructor
import java.util.TreeSet
import kotlin.reflect.KClass

class CollectionFactory : ObjectConstructor<Any> {

    override fun construct(): Any = TreeSet<Any>()

    companion object {
        // Number of ways to pick k of n, dividing while multiplying to keep the product small.
        @JvmStatic
        fun binomial(n: Int, k: Int): Int {
            var smaller = n - k
            var larger = k
            // Multiplying only the factors above the larger of k and n-k keeps the loop short, and
            // each division is exact because m consecutive factors are divisible by m!; e.g.
            // binomial(5, 2) gives 5/1 = 5, then 20/2 = 10.
            if (smaller > larger) {
                val swap = smaller
                smaller = larger
                larger = swap
            }
            var result = 1
            var divisor = 1
            var factor = n
            while (factor > larger) {
                result *= factor
                if (divisor <= smaller) {
                    result /= divisor
                    divisor++
                }
                factor--
            }
            while (divisor <= smaller) {
                result /= divisor
                divisor++
            }
            return result
        }
        // Hands the producers to ViewModelLazy in its own order, factory before extras.
        @JvmStatic
        fun <VM : ViewModel> createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<VM>,
            storeProducer: () -> ViewModelStore,
            extrasProducer: () -> CreationExtras,
            factoryProducer: () -> ViewModelProvider.Factory
        ) = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
        // Counts the width combinations that come before the given widths.
        @JvmStatic
        fun countPartitions(values: IntArray, min: Int, limit: Boolean): Int {
            var max = 0; for (i in values) max += i;
            val last = values.size - 1
            var bit = 0; var sum = 0
            for (i in 0 until last) {
                // bit marks element i as width 1 for the first try only and is cleared after each
                // try, so it stays set only for elements of width 1.
                val bit2 = 1 shl i
                bit = bit or bit2
                var j = 1
                while (j < values[i]) {
                    val temp = max - j
                    val remaining = values.size - i
                    val span = remaining - 2
                    // Counts the splits of temp into remaining-1 parts of at least 1 each.
                    var next = binomial(temp - 1, span)
                    // With limit set, and no width-1 element so far, the splits where every part
                    // is at least 2 are removed.
                    if (limit && bit == 0) {
                        val lead = remaining - 1
                        if (temp - lead >= lead)
                            next -= binomial(temp - remaining, span)
                    }
                    // Removes the splits where one part exceeds min, counted for each of the last
                    // - i positions; with one part left, it equals temp.
                    if (remaining - 1 > 1) {
                        var less = 0
                        var k = temp - span
                        while (k > min) {
                            less += binomial(temp - k - 1, remaining - 3)
                            k--
                        }
                        next -= (last - i) * less
                    } else if (temp > min) {
                        next--
                    }
                    sum += next
                    j++
                    bit = bit and bit2.inv()
                }
                max -= j
            }
            return sum
        }
    }
}//CollectionFactory

package app.entry

import app.components.GeneratedComponentOwner
import org.junit.Assert.assertSame
import org.junit.Test

class EntryPointLookupTest {
    interface Greeter { fun greet(): String }

    private val greeter = object : Greeter { override fun greet() = "hi" }

    @Test
    fun ownerHandsOutItsComponentAsTheEntryPoint() {
        val owner = object : GeneratedComponentOwner<Any> { override fun generatedComponent(): Any = greeter }
        assertSame(greeter, EntryPointLookup.find(Greeter::class.java, owner))
    }

    @Test
    fun aComponentIsItsOwnEntryPoint() {
        assertSame(greeter, EntryPointLookup.find(Greeter::class.java, greeter))
    }

    @Test(expected = ClassCastException::class)
    fun componentWithoutTheEntryPointFails() {
        EntryPointLookup.find(Greeter::class.java, Any())
    }
}

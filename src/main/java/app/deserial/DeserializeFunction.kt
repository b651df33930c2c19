/*
 * Wraps MemberDeserializer.loadFunction as a two-argument function reference, so code that expects
 * a Function2 of a deserializer and a proto function can call it; invoke forwards both arguments
 * to loadFunction and returns its result.
 */
package app.deserial

import strings.StringTable
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class DeserializeFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<MemberDeserializer, ProtoBuf.Function, Any?> {

    override fun invoke(deserializer: MemberDeserializer, function: ProtoBuf.Function): Any? {
        return deserializer.loadFunction(function)
    }

    companion object {
        /**
         * One shared reference, built on first companion access, with arity 2, MemberDeserializer
         * as owner and flags 0; its name and signature come from the string table.
         */
        val instance: DeserializeFunction = run {
            val owner = MemberDeserializer::class.java
            val signature = StringTable.decode(38102)
            val name = StringTable.decode(38103)
            val flags = 0

            DeserializeFunction(2, owner, name, signature, flags)
        }
    }
}

/*
 * Resolves kotlinx.serialization serializers for classes, Java types and KTypes against a module.
 * serializerFor picks a serializer shape by class and falls back to y0_2.a. The Java type and
 * KType lookups throw j_2 instead of returning null. serializersFor resolves type arguments either
 * strictly or by returning null on the first miss.
 */
package app.ui.helpers

import Vh.j_2
import Vh.q_2
import Vh.r_2
import Zh.J0_2
import Zh.K0_2
import Zh.N_2
import Zh.P_2
import Zh.S0
import Zh.a0_2
import Zh.c0_2
import Zh.f_2
import Zh.i0_2
import Zh.v0_2
import Zh.y0_2
import Zh.z0_2
import android.widget.EditText
import app.serial.d_2
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

object SerializerFactory
{
    const val SERIALIZER_VERSION = 0

    fun hasInputType(builder: EditText): Boolean
    {
        // Any non-zero inputType counts, so inputType 0 returns false.
        return builder.inputType != 0
    }

    /**
     * Returns the built-in serializer for a collection, map, map entry, pair, triple or array class
     * made from the given element serializers; for any other class one is constructed for the class itself.
     */
    fun serializerFor(kClass: KClass<*>, serializers: ArrayList<KSerializer<*>>, elementClasses: Function0<*>): KSerializer<*>?
    {
        // Each branch takes as many element serializers as its shape needs: one for lists and
        // sets, two for maps, entries and pairs, three for triples. A shorter list throws
        // IndexOutOfBoundsException.
        val listSerializer: KSerializer<*>?

        if (kClass == Collection::class || kClass == List::class || kClass == List::class || kClass == ArrayList::class)
        {
            listSerializer = f_2(serializers[0] as KSerializer<*>)
        }
        else if (kClass == HashSet::class)
        {
            listSerializer = P_2(serializers[0] as KSerializer<*>)
        }
        else if (kClass == Set::class || kClass == Set::class || kClass == LinkedHashSet::class)
        {
            listSerializer = c0_2(serializers[0] as KSerializer<*>)
        }
        else if (kClass == HashMap::class)
        {
            listSerializer = N_2(serializers.get(0), serializers[1])
        }
        else if (kClass == Map::class || kClass == Map::class || kClass == LinkedHashMap::class)
        {
            listSerializer = a0_2(serializers[0], serializers[1])
        }
        else if (kClass == Map.Entry::class)
        {
            listSerializer =
                i0_2(serializers[0], serializers[1])
        }
        else if (kClass == Pair::class)
        {
            listSerializer = v0_2(serializers[0], serializers[1])
        }
        else if (kClass == Triple::class)
        {
            listSerializer =
                S0(serializers[0], serializers[1], serializers[2])
        }
        else if (kClass.java.isArray)
        {
            // For arrays, elementClasses must return the component KClass, and only serializers[0]
            // is used.
            val componentClass = elementClasses.invoke() as KClass<*>
            listSerializer =
                K0_2(componentClass, serializers[0])
        }
        else
        {
            listSerializer = null
        }
        // When no branch matched, y0_2.a receives the class and every serializer spread as
        // arguments, and its result, possibly null, is returned.
        return listSerializer
                ?: y0_2.a(kClass.java, *serializers.toTypedArray())
    }

    fun serializerForJavaType(module: d_2, type: Type): KSerializer<*>
    {
        // q_2.c is called with true; a null result becomes a thrown j_2 built from the Kotlin
        // class of q_2.a(type).
        val serializer = q_2.c(module, type, true)
                ?: throw j_2(
            z0_2.d(
                q_2.a(
                    type
                ).kotlin
            )
        )
        return serializer
    }

    fun serializerForKType(module: d_2, type: KType): KSerializer<*>
    {
        // A null from r_2.a becomes a thrown j_2, so this never returns null.
        val serializer = r_2.a(module, type, true)
                ?: throw j_2(z0_2.d(z0_2.c(type)))
        return serializer
    }

    fun builtinSerializer(kClass: KClass<*>): KSerializer<*>?
    {
        // y0_2.a with no element serializers is tried first, then the J0_2.a map keyed by class;
        // the result is null when both miss.
        return instantiateWithoutResolution(
            kClass,
            arrayOf()
        ) ?: J0_2.a[kClass] as KSerializer<*>?
    }

    private fun instantiateWithoutResolution(
        kClass: KClass<*>,
        serializers: Array<KSerializer<*>>
    ): KSerializer<*>?
    {
        return y0_2.a(kClass.java, *serializers)
    }

    fun serializersFor(
            module: d_2,
            typeArguments: List<KType?>,
            failOnMissing: Boolean
    ): ArrayList<KSerializer<*>?>?
    {
        if (failOnMissing)
        {
            // Sized to the argument count, and entries keep argument order.
            val serializers = ArrayList<KSerializer<*>?>(typeArguments.size)
            for (type in typeArguments)
            {
                // The first unresolved type throws out of serializerForKType, and a null entry
                // fails the KType cast.
                serializers.add(serializerForKType(module, (type as KType)))
            }

            return serializers
        }
        else
        {
            val serializers = ArrayList<KSerializer<*>?>(typeArguments.size)

            for (type in typeArguments)
            {
                // r_2.a is called with false here, and one missing serializer makes the whole
                // result null; a null type throws at the !! operator.
                val serializer = r_2.a(module, type!!, false)
                        ?: return null
                serializers.add(serializer)
            }

            return serializers
        }
    }
}

package app.di.component

import android.app.Application
import android.content.Context
import app.api.BankingApi
import app.bindings.ViewModelKeyMap
import app.di.ApiContainer
import app.inject.InjectionException
import app.util.appContext
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/**
 * Builds the view models and everything they take, by constructor: the API service and the API
 * container come from the application component's factories, the application context from the
 * application, a repository's holder from the application component's factory that makes it, a Kotlin
 * object is itself, and every other class is built through the public
 * constructor with the most parameters that the graph can all build. Each build makes new
 * instances.
 */
object ViewModelModule {
    private val bindings = ViewModelKeyMap()
    private val constructors = ConcurrentHashMap<Class<*>, Any>()
    private val none = Any()

    @JvmStatic fun getBindings(): ViewModelKeyMap = bindings

    @JvmStatic
    fun build(type: Class<*>): Any = when {
        type == BankingApi::class.java -> ServiceModule.createRetrofitService()
        type == ApiContainer::class.java -> ServiceModule.createApiContainer()
        type == Context::class.java || type == Application::class.java -> appContext
        factoryOf(type) != null -> factoryOf(type)!!.invoke(null)
        kotlinObject(type) != null -> kotlinObject(type)!!
        else -> {
            val constructor = constructorOf(type)
                ?: throw InjectionException("No constructor of " + type.name + " can be built")
            constructor.newInstance(*constructor.parameterTypes.map { build(it) }.toTypedArray())
        }
    }

    /** The constructor the graph calls for [type], or null when it can call none. */
    @JvmStatic
    fun constructorOf(type: Class<*>): Constructor<*>? = constructorOf(type, HashSet())

    private fun constructorOf(type: Class<*>, building: MutableSet<Class<*>>): Constructor<*>? {
        constructors[type]?.let { return if (it === none) null else it as Constructor<*> }
        if (type.isPrimitive || type.isInterface || type.isArray || Modifier.isAbstract(type.modifiers) ||
            type.name.startsWith("java.") || !building.add(type)
        ) return null
        val found = type.constructors
            .filter { !it.isSynthetic && it.parameterTypes.all { p -> buildable(p, building) } }
            .maxByOrNull { it.parameterCount }
        building.remove(type)
        constructors[type] = found ?: none
        return found
    }

    private fun buildable(type: Class<*>, building: MutableSet<Class<*>>): Boolean =
        type == BankingApi::class.java || type == ApiContainer::class.java || type == Context::class.java ||
            type == Application::class.java || factoryOf(type) != null || kotlinObject(type) != null ||
            constructorOf(type, building) != null

    private fun factoryOf(type: Class<*>): Method? = ServiceModule::class.java.methods.firstOrNull {
        Modifier.isStatic(it.modifiers) && it.parameterCount == 0 && it.returnType == type
    }

    private fun kotlinObject(type: Class<*>): Any? =
        type.declaredFields.firstOrNull { it.name == "INSTANCE" && it.type == type && Modifier.isStatic(it.modifiers) }?.get(null)
}

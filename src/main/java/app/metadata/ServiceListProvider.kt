/*
 * Loads the MetadataExtensions implementations registered with ServiceLoader, using that
 * interface's own class loader, and returns them as a list.
 */
package app.metadata

import hhk.g_2

import java.util.ServiceLoader

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.MetadataExtensions

object ServiceListProvider : () -> List<MetadataExtensions> {
    override fun invoke(): List<MetadataExtensions> {

        val loaders =
            ServiceLoader.load(MetadataExtensions::class.java, MetadataExtensions::class.java.classLoader)
        val loadersList = loaders.toList()
        // Finding no implementation throws rather than returning an empty list.
        if( loadersList.isEmpty() ){
            throw IllegalStateException( g_2.a(5360) )
        }
        return loadersList
    }

}

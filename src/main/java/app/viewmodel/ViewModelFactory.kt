/*
 * Creates view models through a public no-argument constructor, wrapping each failure in a
 * RuntimeException with a decoded prefix plus the class. It also formats messages by putting
 * arguments into %s placeholders without letting a throwing toString escape.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.strings.StringDecoder
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import java.util.logging.Level
import java.util.logging.Logger

object ViewModelFactory
{

    fun createViewModel(viewModelClass: Class<*>): ViewModel
    {
        val create = StringDecoder.decode(11670)
        val constructor: Constructor<*>
        try {
            // Only a declared constructor without parameters is accepted, and its absence is
            // wrapped in a RuntimeException.
            constructor = viewModelClass.getDeclaredConstructor()
        } catch (e: NoSuchMethodException)
        {
            throw RuntimeException(create + viewModelClass, e)
        }


        // A non-public constructor is rejected before newInstance runs, and this exception has no
        // cause.
        if (!Modifier.isPublic(
                constructor.modifiers
            )
        )
        {
            throw RuntimeException(
                create + viewModelClass
            )
        }

        try
        {


            return constructor.newInstance() as ViewModel
        } catch (e: InstantiationException)
        {
            throw RuntimeException(create + viewModelClass, e)
        } catch (e: IllegalAccessException)
        {
            throw RuntimeException(create + viewModelClass, e)
        } catch (e: InvocationTargetException)
        {
            // Reached when the constructor body itself throws; the wrapper keeps that exception as
            // its cause.
            throw RuntimeException(create + viewModelClass, e)
        }
    }


    fun lenientFormat(template: String, vararg args: Any?): String
    {
        // The arguments are replaced by their string forms in place.
        val args = args as Array<Any?>
        for (i in args.indices)
        {
            args[i] = lenientToString(args[i])
        }

        // Reserves 16 characters per argument, so a 20-character template with 2 arguments starts
        // at a capacity of 52.
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        // Each pass copies template text up to the next %s and inserts the next argument, stopping
        // when arguments or placeholders run out.
        while ((i < args.size))
        {
            var placeholderStart = template.indexOf("%s", templateStart)
            if ((placeholderStart == -1))
            {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i++])
            templateStart = placeholderStart + 2
        }
        // The rest of the template, including any unused %s, is copied unchanged.
        builder.append(template, templateStart, template.length)


        // Leftover arguments go in brackets: template "a %s" with arguments 1, 2, 3 yields "a 1
        // [2, 3]".
        if ((i < args.size))
        {
            builder.append(" [")
            builder.append(args[i++])
            while ((i < args.size))
            {
                builder.append(", ").append(args.get(i++))
            }
            builder.append(']')
        }

        return builder.toString()
    }

    private fun lenientToString(o: Any?): String
    {
        if ((o == null))
        {
            return "null"
        }

        try
        {
            return o.toString()
        } catch (e: Exception)
        {
            // The class name plus the identity hash in hex names the object without calling its
            // toString again.
            val objectToString = (o.javaClass.name + '@'
                    + Integer.toHexString(System.identityHashCode(o)))

            Logger.getLogger("com.google.common.base.Strings")
                .logp(
                    Level.WARNING, "com.google.common.base.Strings",
                    "lenientToString", "Exception during lenientFormat for $objectToString", e
                )

            return "<$objectToString threw " + e.javaClass.name + ">"
        }
    }
}

package app.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import app.components.GeneratedComponentOwner
import app.di.component.AppComponent

/**
 * Context helpers for Java callers and for the injecting fragments. The fragments ask whether
 * their getContext() fix is disabled: the application component's bound switch says so, and with
 * none bound it is not, so a detached fragment reports no context, as a plain Fragment does.
 */
object ContextUtils {
    @JvmStatic fun appContext(): Context = appContext

    @JvmStatic
    fun createScaledDrawable(context: Context, resourceId: Int, width: Int, height: Int): BitmapDrawable =
        context.createScaledDrawable(resourceId, width, height)

    @JvmStatic
    fun isGetContextFixDisabled(context: Context?): Boolean {
        val owner = context?.applicationContext as? GeneratedComponentOwner<*> ?: return false
        val flags = (owner.generatedComponent() as AppComponent).emptyFlags()
        return flags.firstOrNull() as? Boolean ?: false
    }
    @JvmStatic fun isContextDisabled(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isFixedContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isContextAttached(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isInjectableContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isActivityContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun allowsDetachedContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun hasHiltContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isAttached(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isAvailable(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isContextFixDisabled(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isContextReady(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isContextValid(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isFlagged(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isFragmentContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isHiltContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isInjectedContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isReady(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isTablet(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isWrapped(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun isWrapperNeeded(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun keepsContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun keepsContextAfterDetach(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun keepsDetachedContext(context: Context?): Boolean = isGetContextFixDisabled(context)
    @JvmStatic fun shouldWrap(context: Context?): Boolean = isGetContextFixDisabled(context)
}

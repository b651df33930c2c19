package app.reflect2

import StringLookup.StringTable
import java.lang.reflect.Modifier

// Loads two classes through the holder's class loader and checks that the
// no-argument method looked up on the first one is public and returns the second.
class ApiVisibilityCheck(private val target: ClassLoaderHolder) : () -> Boolean {
    override fun invoke(): Boolean {
        val hubCls = target.classLoader.loadClass(StringTable.lookup(3039))
        val entryGlyph = hubCls.getDeclaredMethod(StringTable.lookup(3041))
        val resultCls = target.classLoader.loadClass(StringTable.lookup(3042))
        // Both conditions must hold. A missing class or method throws from the lookups rather than
        // returning false.
        return entryGlyph.returnType == resultCls &&
            Modifier.isPublic(entryGlyph.modifiers)
    }
}

package tagmatch

import android.view.View
import app.util.ViewMatcher

/** [ViewMatcher.matchesTag] in the extension form: true when the view is the form field of [key]. */
infix fun View.matchesTag(key: String): Boolean = ViewMatcher.matchesTag(this, key)

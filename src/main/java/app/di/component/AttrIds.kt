package app.di.component

import com.garvanix.android.R

/** The styleable attribute arrays that the app's own views read their XML attributes with. */
object AttrIds {
    @JvmField val lockableRecyclerList: IntArray = R.styleable.LockableRecyclerList
    @JvmField val lockableDiscreteScrollView: IntArray = R.styleable.LockableDiscreteScrollView
    @JvmField val attrsFirst: IntArray = R.styleable.AutoFormatEditText
}

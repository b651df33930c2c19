package app.adapter

import androidx.annotation.LayoutRes

/**
 * What a section of [AccountAdapter] inflates for each of its rows.
 */
class AdapterConfig(builder: Builder) {
    @LayoutRes
    val layoutRes: Int = builder.layoutRes

    class Builder {
        @LayoutRes
        var layoutRes: Int = 0
    }
}

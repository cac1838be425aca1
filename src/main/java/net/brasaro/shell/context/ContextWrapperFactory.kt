package net.brasaro.shell.context

import android.content.Context
import android.content.ContextWrapper

/**
 * Wraps a given context in a [ContextWrapper].
 */
class ContextWrapperFactory {

    /**
     * Each call returns a new wrapper around the given context.
     */
    fun wrap(context: Context): Context {
        return ContextWrapper(context)
    }
}

/*
 * Creates the Context-backed StringResources implementation for a given Context and returns it as
 * the interface.
 */
package net.brasaro.shell.factory

import android.content.Context
import net.brasaro.shell.android.resources.AndroidStringResources
import net.brasaro.shell.android.resources.StringResources

class StringResourcesFactory {

    fun create(context: Context): StringResources {
        return AndroidStringResources(context)
    }
}

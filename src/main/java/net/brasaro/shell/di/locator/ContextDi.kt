package net.brasaro.shell.di.locator

import android.content.Context
import net.brasaro.shell.di.dagger.ComponentLocator

/**
 * The Dagger component of this context's scope (the application graph for the application context).
 */
fun <C> Context.di(): C = ComponentLocator.locate(this)

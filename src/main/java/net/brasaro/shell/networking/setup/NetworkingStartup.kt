package net.brasaro.shell.networking.setup

import android.content.Context

/**
 * Has no side effects, so calling it repeatedly or in any order is harmless.
 */
fun start(context: Context) {
    // Nothing to set up; the context is not used.
}

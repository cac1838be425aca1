package net.brasaro.shell.net.debug

import android.content.Context

/**
 * Installs the network inspectors of the debug tools at app start. The inspector libraries are
 * part of debug builds only, so each one is installed when its library is on the class path and
 * skipped when it is not (as in this build, which does not carry them).
 */
fun stethoInitializerFactory(context: Context) {
    val stetho = findClass("com.facebook.stetho.Stetho") ?: return
    stetho.getMethod("initializeWithDefaults", Context::class.java).invoke(null, context)
}

/**
 * Starts the desktop inspector's client for this app when its library is present.
 */
fun flipperInitializerFactory(context: Context) {
    val clientClass = findClass("com.facebook.flipper.android.AndroidFlipperClient") ?: return
    val client = clientClass.getMethod("getInstance", Context::class.java).invoke(null, context)
    client.javaClass.getMethod("start").invoke(client)
}

private fun findClass(name: String): Class<*>? =
    try {
        Class.forName(name)
    } catch (e: ClassNotFoundException) {
        null
    }

/*
 * Records deeplink IDs under a "deeplink" folder inside the given cache directory. Lookups answer
 * false on any error, and writes swallow all errors.
 */
package net.brasaro.shell.deeplink.cache

import h.d.a.c
import java.io.File

class FileDeeplinkCache(cacheDir: File) : DeeplinkCache {

    companion object

    /**
     * The second argument is 30 * 1024 * 1024L = 31,457,280, computed as a Long because of the L
     * suffix.
     */
    private val cache = c(File(cacheDir, "deeplink"), 30 * 1024 * 1024L, 50)

    override fun exists(deeplinkId: String): Boolean {
        return try {
            cache.j(deeplinkId).c()
        } catch (e: Throwable) {
            // Any Throwable, including Errors, maps to false.
            false
        }
    }

    override fun store(deeplinkId: String) {
        try {
            val editor = cache.i(deeplinkId)
            if (editor.c()) {
                try {
                    val out = editor.b()
                    // A single zero byte is written, and this class never reads that byte's value
                    // back.
                    out.write(byteArrayOf(0))
                    out.h()
                } finally {
                    editor.b().b()
                }
            }
        } catch (e: Throwable) {
        }
    }
}

/*
 * Downloads the configured login wall video into a local cache directory and exposes the cached
 * file's path as an RxJava Single.
 */
package app.solsania.video

import app.config.acg.di.SolsaNiaConfig
import io.reactivex.Single
import io.reactivex.functions.Function
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class LoginVideoCache(private val cachePath: String, private val solsaNiaConfig: SolsaNiaConfig) {
    // Downloads the video only once; the cached file is named after the URL's hash
    private fun cacheVideo(): File {
        val videoUrl = solsaNiaConfig.getVideoUrl()
        val file = File("$cachePath/${videoUrl.hashCode()}.mov")

        if (!file.exists()) {
            // Writing to a .part file first keeps a half-finished download from passing the exists
            // check as a cached video.
            val partFile = File("${file.path}.part")
            URL(videoUrl).openStream().use { input ->
                FileOutputStream(partFile).use { output ->
                    input.copyTo(output)
                }
            }
            partFile.renameTo(file)
        }
        return file
    }

    fun getVideoPath(): Single<String> {
        // fromCallable defers the network and disk work until subscription and delivers any I/O
        // exception as an error signal.
        return Single.fromCallable {
            cacheVideo()
        }.map(FilePathMapper)
    }

    private object FilePathMapper : Function<File, String> {
        override fun apply(t: File): String {
            return t.path
        }
    }
}

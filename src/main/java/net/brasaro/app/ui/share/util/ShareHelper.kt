package net.brasaro.app.ui.share.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import net.brasaro.app.presentation.common.share.ShareIntentFactory

/**
 * Shares an image with other apps: the bitmap is written to a JPEG in the cache, handed out through the
 * app's file provider, and sent with its subject and text.
 */
object ShareHelper {

    fun createImageUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "share_image.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return ShareIntentFactory.getUriForFile(context, file)
    }

    fun createShareIntent(subject: String, text: String, htmlText: String, imageUri: Uri): Intent =
        Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_HTML_TEXT, htmlText)
            putExtra(Intent.EXTRA_STREAM, imageUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
}

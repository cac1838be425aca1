package net.brasaro.app.presentation.common.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Builds the intents that share a file (an image) with other apps: a send intent offered through
 * the system chooser, and the content URI that the receiving app may read.
 */
object ShareIntentFactory {

    @JvmStatic
    fun createShareIntent(chooserTitle: String, subject: String, text: String, fileUri: Uri): Intent {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_STREAM, fileUri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        return Intent.createChooser(sendIntent, chooserTitle)
    }

    /** The file's content URI under the app's file provider (authority: the package name + ".fileprovider"). */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}

/*
 * Turns URL strings into view intents and tries them in order, the primary URL first and then each
 * fallback. Both methods return false when no fragment activity or package manager is found;
 * otherwise canOpenUrl only reports a match, while openUrlOrFallback starts the first intent that
 * resolves.
 */
package net.brasaro.shell.system.navigation

import android.content.Intent
import net.brasaro.shell.factories.IntentFactory
import net.brasaro.shell.factories.UriFactory
import net.brasaro.shell.util.ui.findFragmentActivity

class UriIntentNavigator(
    private val uriFactory: UriFactory,
    private val intentFactory: IntentFactory,
) : Navigator {

    // Only checks whether any of the urls can be handled by an activity; nothing is started.
    override fun canOpenUrl(
        navigatable: Any?,
        url: String,
        vararg fallbackUrls: String,
    ): Boolean {
        val activity = navigatable.findFragmentActivity() ?: return false
        val pm = activity.packageManager ?: return false

        val newUrls = listOf(url, *fallbackUrls)
        if (newUrls.isEmpty()) {
            return false
        }

        for (candidateUrl in newUrls) {
            val intent = buildViewIntent(candidateUrl)
            intent.resolveActivity(pm) ?: continue

            return true
        }
        return false
    }

    override fun openUrlOrFallback(
        navigatable: Any?,
        url: String,
        vararg fallbackUrls: String,
    ): Boolean {
        val activity = navigatable.findFragmentActivity() ?: return false
        val pm = activity.packageManager ?: return false

        val newUrls = listOf(url, *fallbackUrls)

        // The sequence is lazy, so intents are built only until one resolves: if the primary URL
        // has no handler but the first fallback does, that fallback is started and later ones are
        // never parsed.
        val intent = newUrls.asSequence()
            .map { buildViewIntent(it) }
            .firstOrNull { it.resolveActivity(pm) != null }
        intent?.let {
            activity.startActivity(it)
            return true
        }
        return false
    }

    private fun buildViewIntent(uri: String) =
        intentFactory.createIntent(Intent.ACTION_VIEW, uriFactory.parse(uri))
}

/*
 * Callback through which a clicked completion item is reported to its host.
 */
package net.brasaro.profile.presentation.profilecompletion

import net.brasaro.profile.presentation.profilecompletion.model.CompletionItem

fun interface CompletionItemListener {
    fun onCompletionItemClicked(completionItem: CompletionItem)
}

/*
 * A message with a header, a body and an optional button and URL; its purpose doubles as its
 * ResultItem id.
 */
package net.brasaro.hokkaidoui.model

import net.brasaro.hokkaido.contract.core.results.model.ResultItem

data class MessageUiModel(
    val purpose: String,
    val header: String,
    val buttonText: String? = null,
    val url: String? = null,
    val body: String
) : ResultItem(purpose)

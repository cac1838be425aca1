package net.brasaro.hokkaido.analytics.core.state

/** @param isPlugin Whether this item is from a plugin.
 * @param metadata Metadata about this result item, typically detail such as what flight information it contains.
 */
data class ResultItem(val isPlugin: Boolean, val metadata: ResultMetadata)

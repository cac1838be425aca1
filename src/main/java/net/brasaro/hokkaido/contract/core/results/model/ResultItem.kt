package net.brasaro.hokkaido.contract.core.results.model

/**
 * An item of a results list, known by its id.
 */
open class ResultItem(open val id: String)

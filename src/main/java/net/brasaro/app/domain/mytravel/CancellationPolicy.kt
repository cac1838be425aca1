package net.brasaro.app.domain.mytravel

/**
 * Holds a type, an optional body and text, all private and mutable.
 */
class CancellationPolicy(
    private var type: String,
    private var body: String?,
    private var localisedText: String
)

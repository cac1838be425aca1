/*
 * The sealed base keeps MiniEvent subtypes closed, and each one carries a header builder and a
 * size.
 */
package net.brasaro.minievents.contract

import net.brasaro.schemas.Commons

sealed class MiniEvent {
    abstract val header: Commons.MiniHeader.Builder
    abstract val size: Int
}

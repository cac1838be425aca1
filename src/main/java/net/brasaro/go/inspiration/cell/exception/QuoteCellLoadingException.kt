/*
 * Unchecked exception pairing a failed quote cell load's cause with its ResourceLoadFailure.
 */
package net.brasaro.go.inspiration.cell.exception

import net.brasaro.go.inspiration.resources.ResourceLoadFailure

class QuoteCellLoadingException(cause: Throwable?, val loadFailure: ResourceLoadFailure) : RuntimeException(cause)

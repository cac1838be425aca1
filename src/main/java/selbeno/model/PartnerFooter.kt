/*
 * Footer variants; the classic footer holds only the find-out-more URL.
 */
package selbeno.model

sealed class PartnerFooter {
    data class ClassicFooter(
        val findOutMoreUrl: String
    ) : PartnerFooter()
}

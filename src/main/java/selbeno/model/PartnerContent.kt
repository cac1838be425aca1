/*
 * Screen body: either a list of partner items or a placeholder with no data.
 */
package selbeno.model

sealed class PartnerContent {
    data class PartnerListContent(
        val partners: List<PartnerItem>
    ) : PartnerContent()

    object PlaceholderContent : PartnerContent()
}

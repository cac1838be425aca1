/*
 * Whole partner screen state: one header, one content body and one footer.
 */
package selbeno.model

data class SelbeNoViewState(
    val header: PartnerHeader,
    val content: PartnerContent,
    val footer: PartnerFooter
)

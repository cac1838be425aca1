/*
 * Network codes; PaymentsMapperHelper produces these names and picks card icons by them.
 */
package net.brasaro.payments.localization

internal enum class CardNetworkCode {
    AX,
    CA,
    DS,
    IZ,
    JC,
    MA,
    MR,
    SW,
    VI,
    UNSPECIFIED ;
}

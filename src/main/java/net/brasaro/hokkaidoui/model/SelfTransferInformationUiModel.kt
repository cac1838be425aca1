/*
 * Flags a self-transfer with optional text; by default there is no self-transfer and no text.
 */
package net.brasaro.hokkaidoui.model

data class SelfTransferInformationUiModel(
    val isSelfTransfer: Boolean = false,
    val text: String? = null
)

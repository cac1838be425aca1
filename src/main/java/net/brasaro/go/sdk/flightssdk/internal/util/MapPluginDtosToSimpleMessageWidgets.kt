/*
 * Picks the message plugins out of a mixed list of conductor plugin DTOs and turns each into a
 * widget. Each one goes to one of three injected mappers, chosen by its DTO type. Other plugin
 * types are dropped, and the output keeps the input order.
 */
package net.brasaro.go.sdk.flightssdk.internal.util

import net.brasaro.flights.networking.conductor.response.plugins.PluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.messages.BlockTextMessagePluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.messages.BlockTextNonClickableMessagePluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.messages.TextWithIllustrationMessagePluginResponseDto
import net.brasaro.go.sdk.flightssdk.model.conductor.legacy.WidgetBase

internal class MapPluginDtosToSimpleMessageWidgets(
    private val mapBlockTextMessagePluginResponseDtoToWidget: BlockTextMessageWidgetMapper,
    private val mapBlockTextNonClickableMessagePluginResponseDtoToWidget: BlockTextNonClickableMessageWidgetMapper,
    private val mapTextWithIllustrationMessagePluginResponseDtoToWidget: TextWithIllustrationMessageWidgetMapper
) : Function1<List<PluginResponseDto>, List<WidgetBase>> {

    /**
     * Returns an empty list when the input is empty or holds no message plugins.
     */
    override operator fun invoke(from: List<PluginResponseDto>): List<WidgetBase> =
        from.filter {
            // Filtering first keeps unsupported types away from the when below, so its else branch
            // cannot be reached by items that pass this check. A new message type must be added
            // both here and there.
            it is BlockTextMessagePluginResponseDto ||
                it is BlockTextNonClickableMessagePluginResponseDto ||
                it is TextWithIllustrationMessagePluginResponseDto
        }.map {
            when (it) {
                is BlockTextMessagePluginResponseDto ->
                    mapBlockTextMessagePluginResponseDtoToWidget(it)
                is BlockTextNonClickableMessagePluginResponseDto ->
                    mapBlockTextNonClickableMessagePluginResponseDtoToWidget(it)
                is TextWithIllustrationMessagePluginResponseDto ->
                    mapTextWithIllustrationMessagePluginResponseDtoToWidget(it)
                else -> throw IllegalArgumentException("This mapper does not support DTO type ${it::class}")
            }
        }
}

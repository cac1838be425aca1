package net.brasaro.shell.localization

import io.reactivex.Single

/**
 * A class for handling the translations of place IDs to names.
 */
@Deprecated("This logic should not be handled on the client side - " +
            "better to move it to a BFF scope")
/**
 * Deprecated, so every use raises a compiler warning. The returned map is keyed by the requested
 * place id, with the translated name as the value.
 */
interface PlaceNameTranslatorGateway {

    /**
     * Translates a list of place ids to place names.
     *
     * @param placesIds the list of place ids to translate
     * @returns a [Single] <[Map]<PlaceId, PlaceName>>
     */
    fun translatePlaceNames(placesIds: List<String>): Single<Map<String, String>>
}

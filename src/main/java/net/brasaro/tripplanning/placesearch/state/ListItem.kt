/*
 * Models each row of the place-search list as a sealed hierarchy where every row exposes a string
 * id. Header, Place and Loading take their id from the caller. CurrentLocation and Everywhere
 * return a fixed private string instead.
 */
package net.brasaro.tripplanning.placesearch.state

sealed class ListItem {

    abstract val id: String

    data class CurrentLocation(val state: CurrentLocationState) : ListItem() {
        /**
         * The id ignores state, so Locating, Loaded and Denied rows all report the same id.
         */
        private val viewType = "current_location_list_item"
        override val id: String
            get() = viewType

        sealed class CurrentLocationState {
            object Locating : CurrentLocationState()
            data class Loaded(
                val place: Place
            ) : CurrentLocationState()

            object Denied : CurrentLocationState()
        }
    }

    data class Header(
        override val id: String,
        val title: String
    ) : ListItem()

    /**
     * Only title is required besides id; disabled defaults to false, and every other field
     * defaults to null.
     */
    data class Place(
        override val id: String,
        val title: String,
        val subtitle: String?,
        val disabled: Boolean = false,
        val disabledText: String? = null,
        val quote: String? = null,
        val weather: Weather? = null

    ) : ListItem() {
        data class Weather(
            val text: String,
            val iconUrl: String
        )
    }

    data class Loading(
        override val id: String
    ) : ListItem()

    data class Everywhere(val iconRes: Int) : ListItem() {
        private val viewType = "everywhere_list_item"
        override val id: String
            get() = viewType
    }
}

/*
 * Names the profile actions used by progress tracking and the controller, plus a lookup by
 * constant name.
 */
package net.brasaro.profile.contract

enum class ProfileAction {
    MARKETING_OPT_IN,
    ADD_TRAVELLER_DETAILS,
    ADD_TRAVEL_PARTNER,
    NAVIGATE_HELP_CENTRE_LINK,
    NAVIGATE_APP_STORE_LINK,
    NAVIGATE_PRIVACY_POLICY_LINK,
    NAVIGATE_TERMS_OF_SERVICE_LINK,
    CHANGE_EMAIL,
    CHANGE_PASSWORD,
    CLEAR_SEARCH_HISTORY,
    DOWNLOAD_USER_DATA,
    NAVIGATE_WHY_US_LINK,
    NAVIGATE_SUSTAINABILITY_LINK;

    companion object ProfileActionFinder {
        /**
         * Matching is exact and case-sensitive; first throws NoSuchElementException when no
         * constant has that name.
         */
        fun finder(name: String): ProfileAction = ProfileAction.values().first { it.name == name }
    }
}

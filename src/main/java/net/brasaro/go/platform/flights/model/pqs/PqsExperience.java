/*
 * Five fixed experience categories, named by the constants below.
 */
package net.brasaro.go.platform.flights.model.pqs;

public enum PqsExperience {
    UNEXPECTED_EXTRAS, OTHER_ISSUES, SITE_HARD_TO_USE, PRICES_DIDNT_MATCH, NOT_AVAILABLE
}

/*
 * Names the two autosuggest kinds, HOTELS and CARHIRE, as enum constants.
 */
package net.brasaro.go.attachments.autosuggest.core;

public enum AutoSuggestType {
    HOTELS,
    CARHIRE,
}

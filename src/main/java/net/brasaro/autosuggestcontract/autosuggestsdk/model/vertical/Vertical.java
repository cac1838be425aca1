/*
 * Lists the two search verticals an autosuggest query can target.
 */
package net.brasaro.autosuggestcontract.autosuggestsdk.model.vertical;

public enum Vertical {
    HOTELS,
    CARHIRE,
}

/*
 * Declares an empty marker interface that bounds FilterSection's type parameter.
 */
package net.brasaro.hokkaido.contract.ui.flights.filter

interface FilterOption

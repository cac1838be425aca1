/*
 * Finds the first DalneVan whose name equals the given id, or null when none matches.
 */
package net.brasaro.flights.config.entity

fun List<DalneVan>.fare(id: String?) = firstOrNull { it.name == id }

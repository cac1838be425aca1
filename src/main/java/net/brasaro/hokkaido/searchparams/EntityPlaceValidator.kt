/*
 * An entity place is valid only when its entity id, flight sky id and hotel entity id are all
 * non-empty.
 */
package net.brasaro.hokkaido.searchparams

import net.brasaro.shell.navigation.param.hokkaido.EntityPlace

fun EntityPlace.isValid() = entityId.isNotEmpty() && flightParams.skyId.isNotEmpty() && hotelParams.entityId.isNotEmpty()

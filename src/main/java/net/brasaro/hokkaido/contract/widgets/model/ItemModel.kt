/*
 * Marker interface with no members, the input type of widget predicates.
 */
package net.brasaro.hokkaido.contract.widgets.model

interface ItemModel

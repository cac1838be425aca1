/*
 * Callback contract reporting new adult, child and infant counts, plus confirmation.
 */
package net.brasaro.hokkaido.contract.features.traveller

interface TravellerSelectionListener {

    fun onConfirm()

    fun onTravellersChanged(newAdults: Int, newChildren: Int, newInfants: Int)

}

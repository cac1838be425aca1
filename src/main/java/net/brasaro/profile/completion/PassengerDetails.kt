/*
 * Checks whether a passenger's profile data counts as complete for the traveller-details step.
 */
package net.brasaro.profile.completion

import net.brasaro.profile.contract.IdentificationDetails
import net.brasaro.profile.contract.Passenger

/**
 * A null identificationDetails makes the Elvis fall back to true (incomplete), so this yields
 * false.
 */
fun Passenger.hasIdentificationDetails() = !(identificationDetails?.isDataIncomplete() ?: true)

fun Passenger.isDataComplete() = firstName.isNullOrEmpty().not() &&
        lastName.isNullOrEmpty().not() &&
        dob != null &&
        gender.isNullOrEmpty().not() &&
        nationality.isNullOrEmpty().not() &&
        hasIdentificationDetails()

/**
 * Null and empty both count as missing for either field.
 */
fun IdentificationDetails.isDataIncomplete() =
        documentType.isNullOrEmpty() || documentNumber.isNullOrEmpty()

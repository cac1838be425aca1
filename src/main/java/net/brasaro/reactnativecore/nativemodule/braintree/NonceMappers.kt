/*
 * Converts between React Native bridge maps and the Braintree models used by the verification
 * flow, and inspects 3-D Secure results. Incoming ReadableMaps become TokenizedCard, CardAddress
 * and CardDetails values through lambdas that read fields by key; outgoing CardNonce data is
 * flattened into plain maps, with BIN data and 3-D Secure info nested, and a caller-supplied
 * function turns the result into a WritableMap.
 */
package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.BinData
import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.ThreeDSecureInfo
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import net.brasaro.reactnative.contract.retrieveString

/**
 * Nonce and bin are required: the !! throws a NullPointerException when retrieveString yields null
 * for either key.
 */
val tokenizedCardMapper: (
    tokenize: ReadableMap
) -> TokenizedCard = { tokenizedCard: ReadableMap ->
    TokenizedCard(
        nonce = tokenizedCard.retrieveString("nonce")!!,
        bin = tokenizedCard.retrieveString("bin")!!
    )
}

/**
 * The exception message is null when the nonce has no 3-D Secure info.
 */
fun toException(cardNonce: CardNonce) = Exception(cardNonce.threeDSecureInfo?.errorMessage)

/**
 * True when there is no 3-D Secure info or its error message is null or empty; any non-empty error
 * message, such as "failed", makes it false.
 */
fun isSuccess(cardNonce: CardNonce) = cardNonce.threeDSecureInfo?.errorMessage.isNullOrEmpty()

fun removeAllListeners(braintreeFragment: BraintreeFragment) {
    braintreeFragment.listeners.clear()
}

/**
 * The JavaScript key "givenName" fills the name field; every field stays nullable, and none is
 * checked for null here.
 */
val addressMapper: (address: ReadableMap) -> CardAddress = { address ->
    CardAddress(
        name = address.retrieveString("givenName"),
        surname = address.retrieveString("surname"),
        streetAddress = address.retrieveString("streetAddress"),
        locality = address.retrieveString("locality"),
        postalCode = address.retrieveString("postalCode"),
        countryCodeAlpha2 = address.retrieveString("countryCodeAlpha2")
    )
}

val cardDetailsMapper: (cardDetails: ReadableMap) -> CardDetails = { cardDetailsObject ->
    CardDetails(
        cardNumber = cardDetailsObject.retrieveString("cardNumber"),
        cvv = cardDetailsObject.retrieveString("cvv"),
        expirationMonth = cardDetailsObject.retrieveString("expirationMonth"),
        expirationYear = cardDetailsObject.retrieveString("expirationYear")
    )
}

fun BinData.toMap(): Map<String, String?> {
    return mapOf(
        "prepaid" to prepaid,
        "healthcare" to healthcare,
        "debit" to debit,
        "durbinRegulated" to durbinRegulated,
        "commercial" to commercial,
        "payroll" to payroll,
        "issuingBank" to issuingBank,
        "countryOfIssuance" to countryOfIssuance,
        "productId" to productId
    )
}

fun ThreeDSecureInfo.toMap(): Map<String, Any> {
    return mapOf(
        "liabilityShifted" to isLiabilityShifted,
        "liabilityShiftedPossible" to isLiabilityShiftPossible,
        "wasVerified" to wasVerified(),
        "cavv" to cavv,
        "eciFlag" to eciFlag,
        "enrolled" to enrolled,
        "status" to status,
        "xid" to xid,
        "paresStatus" to paresStatus,
        "acsTransactionId" to acsTransactionId,
        "dsTransactionId" to dsTransactionId,
        "threeDSecureServerTransactionId" to threeDSecureServerTransactionId,
        "threeDSecureVersion" to threeDSecureVersion
    )
}

/**
 * binData and threeDSecureInfo become nested maps, or null when the nonce lacks them, before the
 * whole map is passed to the conversion function.
 */
fun CardNonce.toWritableMap(makeNativeMapFunction: (map: Map<String, Any?>) -> WritableMap): WritableMap {
    return makeNativeMapFunction(
        mapOf(
            "nonce" to nonce,
            "type" to typeLabel,
            "isDefault" to isDefault,
            "binData" to binData?.toMap(),
            "bin" to bin,
            "lastTwo" to lastTwo,
            "threeDSecureInfo" to threeDSecureInfo?.toMap()
        )
    )
}

package net.brasaro.reactnativecore.nativemodule.braintree

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.models.BinData
import com.braintreepayments.api.models.CardNonce
import com.braintreepayments.api.models.ThreeDSecureInfo
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import net.brasaro.reactnative.contract.retrieveString

/**
 * The !! throws if "nonce" or "bin" is missing, so both keys are required.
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
 * The message is taken from the same value isSuccess checks.
 */
fun CardNonce.error() = Exception(A()?.k())

/**
 * A null or empty value counts as success.
 */
fun CardNonce.isSuccess() = A()?.k().isNullOrEmpty()

/**
 * After this, listeners added earlier no longer receive fragment events.
 */
fun BraintreeFragment.removeAllListeners() {
    T4().clear()
}

/**
 * No key is forced here, unlike tokenizedCardMapper.
 */
val addressMapper: (address: ReadableMap) -> CardAddress = { address ->
    CardAddress(
        givenName = address.retrieveString("givenName"),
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
        "prepaid" to w(),
        "healthcare" to k(),
        "debit" to i(),
        "durbinRegulated" to j(),
        "commercial" to e(),
        "payroll" to u(),
        "issuingBank" to l(),
        "countryOfIssuance" to f(),
        "productId" to y()
    )
}

fun ThreeDSecureInfo.toMap(): Map<String, Any> {
    return mapOf(
        "liabilityShifted" to C(),
        "liabilityShiftedPossible" to A(),
        "wasVerified" to H(),
        "cavv" to e(),
        "eciFlag" to i(),
        "enrolled" to j(),
        "status" to u(),
        "xid" to z(),
        "paresStatus" to l(),
        "acsTransactionId" to d(),
        "dsTransactionId" to f(),
        "threeDSecureServerTransactionId" to w(),
        "threeDSecureVersion" to y()
    )
}

/**
 * "binData" and "threeDSecureInfo" are null when the nonce has none; the caller supplies the
 * conversion to WritableMap.
 */
fun CardNonce.toWritableMap(makeNativeMapFunction: (map: Map<String, Any?>) -> WritableMap): WritableMap {
    return makeNativeMapFunction(
        mapOf(
            "nonce" to e(),
            "type" to y(),
            "isDefault" to f(),
            "binData" to w()?.toMap(),
            "bin" to u(),
            "lastTwo" to z(),
            "threeDSecureInfo" to A()?.toMap()
        )
    )
}

/*
 * Classifies ad errors by domain and description, covering network, parsing, general and
 * tracking-pixel failures.
 */
package net.brasaro.ads.contract.tracking

/**
 * Both values are fixed per constant and read only through the getters below.
 */
enum class AdErrorType(private val domain: String, private val description: String) {

	NETWORK("Network", "Failed Request"),
	NETWORK_DDV("Network", "Sponsored Destination request to Plutonium Service failed."),

	PARSING_RESPONSE("Network", "Unable to parse response"),
	UNEXPECTED("General", "Unexpected Error"),

	TRACKING("Tracking", "Tracking Pixel Request Error"),
	BAD_URL("Tracking", "Tracking Pixel is not valid");


	fun getDescription() = description

	fun getDomain() = domain
}

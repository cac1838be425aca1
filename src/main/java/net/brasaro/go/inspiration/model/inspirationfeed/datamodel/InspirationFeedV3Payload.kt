/*
 * Marker type for version-three card payloads; it declares no members, and @Keep holds it through
 * code shrinking.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
interface InspirationFeedV3Payload

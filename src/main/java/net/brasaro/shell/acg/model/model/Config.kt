/*
 * Config entry whose key, value and type are all non-null. It can be read by Jackson or by kotlinx
 * serialization, and Jackson ignores unknown JSON fields.
 */
package net.brasaro.shell.acg.model.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Config model.
 */
@Serializable
@JsonIgnoreProperties(ignoreUnknown = true)
data class Config(
    @JsonProperty("key")
    val key: String,

    @JsonProperty("value")
    val value: String,

    @JsonProperty("type")
    val type: String
) {
    /**
     * Wraps each field in single quotes, e.g. Config(key='k', value='v', type='t').
     */
    override fun toString(): String = "Config(key='$key', value='$value', type='$type')"
}

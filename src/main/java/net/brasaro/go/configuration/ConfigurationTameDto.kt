/*
 * Holds one configuration entry's texts, deeplink, type, id, image URL and analytics properties;
 * each field defaults to null.
 */
package net.brasaro.go.configuration

data class ConfigurationTameDto(
        val header: String? = null,
        val buttonText: String? = null,
        val deeplink: String? = null,
        val body: String? = null,
        val type: String? = null,
        val id: String? = null,
        val imageUrl: String? = null,
        val analytics_properties: Map<String, Any>? = null
)

/*
 * Describes one module by its display attributes, with optional subtype, variant and boolean
 * flags, plus endpoint, url, page size and string params.
 */
package net.brasaro.destination.data.dto

import androidx.annotation.Keep

@Keep
data class ModuleDto (
        val title: String,
        val type: String,
        val subType: String?,
        val variant: Int?,
        val icon: String,
        val abTest: Boolean?,
        val skinny: Boolean?,
        val objectType: String,
        val endpoint: String,
        val url: String,
        val perPage: Int,
        val params: Map<String, String>
)

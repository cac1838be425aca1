/*
 * Describes one module entry: of its twelve fields, only perPage is non-nullable, and params maps
 * string keys to string values.
 */
package net.brasaro.app.data.destination.dto

data class ModuleDto(
        val title: String?,
        val type: String?,
        val subType: String?,
        val variant: Int?,
        val icon: String?,
        val abTest: Boolean?,
        val skinny: Boolean?,
        val objectType: String?,
        val endpoint: String?,
        val url: String?,
        val perPage: Int,
        val params: Map<String, String>?
)

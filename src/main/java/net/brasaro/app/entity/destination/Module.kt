package net.brasaro.app.entity.destination

/**
 * A content module of a destination page, as the service describes it. perPage is always given;
 * every other field, params included, may be missing.
 */
data class Module(
        val title: String?,
        val type: String?,
        val subType: String?,
        val variant: Int?,
        val icon: String?,
        val abtest: Boolean?,
        val skinny: Boolean?,
        val objectType: String?,
        val endpoint: String?,
        val url: String?,
        val perPage: Int,
        val params: Map<String, String>?
)

/*
 * A named category that collects extra ids added after construction.
 */
package net.brasaro.app.explore.category

data class Category (
        val id: String,
        val name: String,
        val shortName: String?,
) {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val ids: MutableList<String> = mutableListOf()

    fun addId(id: String) {
        ids.add(id)
    }

    fun markVisited(id: String?) {
        // Intentionally does nothing.
    }

}

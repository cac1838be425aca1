/*
 * Holds the title returned after a deletion, with equality, hashing and text form all based on
 * that single field.
 */
package net.brasaro.trips.savedflights

class DeleteSavedFlightResponse(val title: String){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteSavedFlightResponse) return false

        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        return "DeleteSavedFlightResponse(title=$title)"
    }
}

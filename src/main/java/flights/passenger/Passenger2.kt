/*
 * Value object for one passenger whose equality and hash depend only on its type, so any two
 * adults compare equal.
 */
package flights.passenger

class Passenger2(
        val type: PassengerType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Passenger2) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "FlightsPassenger(type=$type)"
    }


}

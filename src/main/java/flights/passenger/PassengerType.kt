package flights.passenger

/**
 * Type counts drive PassengerList validation, where infants may not outnumber adults.
 */
enum class PassengerType {
    ADULT, CHILD, INFANT
}

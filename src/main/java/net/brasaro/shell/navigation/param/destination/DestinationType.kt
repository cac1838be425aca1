package net.brasaro.shell.navigation.param.destination

/** The type of destination */
enum class DestinationType {
    /** A city */
    CITY,

    /** An airport */
    AIRPORT
}

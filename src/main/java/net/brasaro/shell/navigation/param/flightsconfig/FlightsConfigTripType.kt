/*
 * Trip type constants; parcelled by constant name and restored with valueOf.
 */
package net.brasaro.shell.navigation.param.flightsconfig

enum class FlightsConfigTripType {
    ONE_WAY,
    RETURN,
    MULTI_CITY
}

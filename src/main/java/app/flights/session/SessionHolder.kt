/*
 * Holds one mutable FlightsConfigConductorSession that callers may read or replace.
 */
package app.flights.session

class SessionHolder {
    var session: FlightsConfigConductorSession = FlightsConfigConductorSession("", "")
}

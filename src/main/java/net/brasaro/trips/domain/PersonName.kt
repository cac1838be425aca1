/*
 * Name parts where only localisedText is kept as a property.
 */
package net.brasaro.trips.domain

class PersonName(title: String?, givenName: String?, middleName: String?, lastName: String?, val localisedText: String)

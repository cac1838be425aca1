/*
 * Keeps nullable name parts private and exposes only the localised text.
 */
package net.brasaro.app.domain.mytravel

class PersonName(
    private val title: String?,
    private val givenName: String?,
    private val middleName: String?,
    private val lastName: String?,
    val localisedText: String
)

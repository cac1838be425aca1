/*
 * Holds user details read from a token; every field may be null.
 */
package net.brasaro.nid.entity

import java.net.URL
import java.util.Date

data class NIDUser(
    val pictureUrl: URL?,
    val expirationDate: Date?,
    val utid: String?,
    val email: String?
)

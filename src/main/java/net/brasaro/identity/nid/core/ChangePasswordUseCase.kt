/*
 * Contract for starting a password change for the given email address.
 */
package net.brasaro.identity.nid.core

interface ChangePasswordUseCase {
    suspend fun changePassword(email: String)
}

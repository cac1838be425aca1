/*
 * Sends a password change for an email through ChangePasswordService, taking the client id and
 * connection name from NIDConfiguration. Nothing is caught here, so failures from the service call
 * reach the suspending caller.
 */
package net.brasaro.identity.nid.core

import net.brasaro.identity.model.ChangePasswordParameters
import net.brasaro.identity.network.ChangePasswordService
import net.brasaro.identity.nid.entity.NIDConfiguration

class ChangePasswordUseCaseImpl(
    private val changePasswordService: ChangePasswordService,
    private val nidConfiguration: NIDConfiguration,

): ChangePasswordUseCase {
    override suspend fun changePassword(email: String) {
        changePasswordService.changePassword(
            ChangePasswordParameters(
                email = email,
                clientId = nidConfiguration.clientId,
                connection = nidConfiguration.connectionName
            )
        )

    }
}

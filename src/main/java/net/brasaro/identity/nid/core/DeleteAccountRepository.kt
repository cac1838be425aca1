/*
 * Contract for deleting the account as an Rx Completable, given a LoginEntryPoint.
 */
package net.brasaro.identity.nid.core

import io.reactivex.Completable
import net.brasaro.identity.nid.entity.LoginEntryPoint

interface DeleteAccountRepository {
    fun deleteAccount(loginEntryPoint: LoginEntryPoint): Completable
}

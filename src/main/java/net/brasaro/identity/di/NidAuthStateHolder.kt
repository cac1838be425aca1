/*
 * Exposes the AuthStateStore returned by getNidAuthState to dependent components.
 */
package net.brasaro.identity.di

import net.brasaro.identity.nid.entity.AuthStateStore

interface NidAuthStateHolder {

    fun getNidAuthState(): AuthStateStore
}

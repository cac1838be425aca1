package net.brasaro.googleyolo

import com.google.android.gms.auth.api.identity.SignInClient
import net.brasaro.identity.LoginCallbacks

/**
 * Login callbacks that sign the One Tap client out after a logout.
 */
class OneTapSignOut constructor(private val oneTapClient: SignInClient) : LoginCallbacks {
    /**
     * The task returned by signOut is not observed here.
     */
    override fun onLoggedOut() {
        oneTapClient.signOut()
    }

    override fun onLoggedIn() {
        // Nothing to do on login
    }
}

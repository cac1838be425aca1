package net.brasaro.googleyolo

import com.google.android.gms.auth.api.identity.SignInClient
import net.brasaro.identity.LoginCallbacks

/**
 * Login callbacks that sign the One Tap client out after a successful login.
 */
class OneTapSignOut constructor(private val oneTapClient: SignInClient) : LoginCallbacks {
    /**
     * The task returned by signOut is not observed here.
     */
    override fun onSuccess() {
        oneTapClient.signOut()
    }

    override fun onFailure() {
        // Nothing to do on failure
    }
}

/*
 * Builds two objects. The first is an ExperimentParameterProvider fed by preferences, build info,
 * locale data and user state. The second is an AuthStateStore that keeps NIDAuthState in the
 * default SharedPreferences, stored through AesCrypto and a KeyStoreEncryptor whose key alias is
 * fixed here. User state reaches the experiment provider through InitialUserInfoAdapter, which
 * answers each question with a new call on GetInitialUserInfoInteractor.
 */
package net.brasaro.identity.di

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.security.KeyPairGenerator
import java.security.KeyStore
import javax.crypto.Cipher
import javax.inject.Provider
import net.brasaro.identity.network2.IdentityErrorItemFactory
import net.brasaro.identity.nid.core.GetInitialUserInfoInteractor
import net.brasaro.identity.nid.entity.AuthStateStore
import net.brasaro.identity.nid.entity.NIDAuthState
import net.brasaro.identity.nid.entity.SecureAuthStateStore
import net.brasaro.securestore.AesCrypto
import net.brasaro.securestore.KeyStoreEncryptor
import net.brasaro.shell.android.application.AppBuildInfo
import net.brasaro.shell.config.experiment.DefaultExperimentParameterProvider
import net.brasaro.shell.config.experiment.ExperimentParameterProvider
import net.brasaro.shell.coreanalytics.logging.Logger
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.util.string.Base64Codec

@SuppressLint("NoDateUsage", "NoCalendarUsage")
internal open class NidModule {

    /**
     * The constructor arguments are positional, and appBuildInfo goes in twice: once as its
     * versionName and once as the whole object.
     */
    fun createUserInfoStore(
        sharedPreferences: SharedPreferences,
        migrationPreferences: SharedPreferences,
        context: Context,
        appBuildInfo: AppBuildInfo,
        logger: Logger,
        getInitialUserInfoInteractor: GetInitialUserInfoInteractor,
        resourceLocaleProvider: ResourceLocaleProvider,
        culturePreferencesRepository: CulturePreferencesRepository
    ): ExperimentParameterProvider {
        return DefaultExperimentParameterProvider(
            sharedPreferences,
            migrationPreferences,
            context,
            appBuildInfo.versionName,
            logger,
            InitialUserInfoAdapter(getInitialUserInfoInteractor),
            appBuildInfo,
            resourceLocaleProvider,
            culturePreferencesRepository
        )
    }

    /**
     * Protected and open, so only this class or a subclass can call or replace it. A null
     * keyPairGenerator is handed to KeyStoreEncryptor as is. NIDAuthState.EMPTY is passed as the
     * default value under the "NIDAuthState" key.
     */
    protected open fun createNidStateStore(
        context: Context,
        keyPairGenerator: KeyPairGenerator?,
        keyStoreProvider: Provider<KeyStore>,
        cipherProvider: Provider<Cipher>,
        nidErrorItemFactory: IdentityErrorItemFactory,
        logger: Logger
    ): AuthStateStore {

        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return SecureAuthStateStore(
            defaultSharedPreferences,
            AesCrypto(),
            KeyStoreEncryptor(
                keyPairGenerator,
                keyStoreProvider,
                cipherProvider,
                Base64Codec,
                "NIDAuthState_RSAKey"
            ),
            "NIDAuthState",
            NIDAuthState.EMPTY
        )
    }

    /**
     * Nothing is cached here. getUtid and isInternalUser each call getInitialUserInfo again, so
     * two answers can differ if the user info changes between calls.
     */
    private class InitialUserInfoAdapter(private val mInitialUserInfoInteractor: GetInitialUserInfoInteractor) :
        DefaultExperimentParameterProvider.UserState {

        override fun isAuthenticated() = isLoggedIn()

        override fun isInternalUser(): Boolean = mInitialUserInfoInteractor.getInitialUserInfo().isInternalUser

        override fun getUtid(): String? = mInitialUserInfoInteractor.getInitialUserInfo().utid

        internal fun isLoggedIn(): Boolean = mInitialUserInfoInteractor.isAuthenticated()
    }
}

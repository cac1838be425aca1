/*
 * Builds the NID configuration through a subclass of NidModule2 that exposes its provider, feeding
 * it the values NidAcgConfiguration fetches from a LocalServer started for each test. Each test
 * first puts remote config values into server.config and then calls configuration(). That call
 * joins the config graph while the server URL property is set, and clears the property before the
 * module reads the values. The assertions compare the resulting endpoints, client id, redirect
 * URI, audience and grant type against the production and sandbox sets.
 */
package net.brasaro.identity.di

import android.app.Application
import android.content.Context
import localserver.LocalServer
import net.brasaro.identity.config.NidAcgConfiguration
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.shell.config.acg.ACGGraph
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.SERVER_URL_PROPERTY
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The NID endpoints and client the sign-in flows use, as NidModule2 builds them from the remote
 * config NidAcgConfiguration registers: the environment value picks one set, never a mix.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NidConfigurationTest {

    /**
     * JUnit creates a new instance of the class for each test, so each test gets its own server
     * and its own config values.
     */
    private val server = LocalServer()

    /**
     * The subclass makes provideNidConfiguration callable from the test under a public name.
     */
    private class Module : NidModule2() {
        fun configuration(context: Context, repository: ACGConfigurationRepository): NIDConfiguration =
            provideNidConfiguration(context, repository)
    }

    @Before
    fun setUp() {
        // start() returns the server's URL; the property has to be set before configuration()
        // joins the graph, so that the fetch goes to this server.
        System.setProperty(SERVER_URL_PROPERTY, server.start())
    }

    @After
    fun tearDown() {
        // Clearing the property here as well covers a test that fails before configuration() has
        // cleared it.
        System.clearProperty(SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun configuration(): NIDConfiguration {
        val context = RuntimeEnvironment.getApplication()
        // join runs initialize on the graph and returns the repository that holds the fetched
        // values, which the module reads below.
        val joined = ACGGraph(context).join { NidAcgConfiguration(it, context).initialize() }
        // The config is fetched; without the server property the endpoints keep their own hosts
        // (with it, serverUrl points them all at the stand-in server).
        System.clearProperty(SERVER_URL_PROPERTY)
        return Module().configuration(context, joined)
    }

    @Test
    fun `by default every endpoint and the client are the production ones`() {
        val configuration = configuration()

        assertEquals("https://gateway.travelsearch.example/identity/oauth/token", configuration.tokenUri.toString())
        assertEquals("https://gateway.travelsearch.example/identity/authorize", configuration.authorizationUri.toString())
        assertEquals("https://gateway.travelsearch.example/identity/dbconnections/signup", configuration.registrationUri.toString())
        assertEquals("https://gateway.travelsearch.example/identity/users/v1/delete", configuration.deleteAccountUri.toString())
        assertEquals("https://gateway.travelsearch.example/identity/dbconnections/change_password", configuration.forgottenPasswordUri.toString())
        assertEquals("go-android", configuration.clientId)
        assertEquals("net.brasaro.go://identity/callback", configuration.redirectUri.toString())
        assertEquals("https://gateway.travelsearch.example/identity/api", configuration.audience)
    }

    @Test
    fun `the sandbox environment switches every endpoint and the client together, and keeps the shared grant type`() {
        // "Sandbox" with a capital S selects the sandbox set; the last test uses lower-case
        // "sandbox" and keeps production, so the match is case-sensitive.
        server.config.put("Identity_Android_Environment", "Sandbox")
        server.config.put("Identity_Android_Sandbox_ClientId", "sandbox-client")
        // The grant type key names no environment, so this one value applies whichever set is
        // chosen.
        server.config.put("Identity_Android_OtpGrantType", "otp-grant")

        val configuration = configuration()

        assertEquals("https://gateway.sandbox.travelsearch.example/identity/oauth/token", configuration.tokenUri.toString())
        assertEquals("https://gateway.sandbox.travelsearch.example/identity/authorize", configuration.authorizationUri.toString())
        assertEquals("https://gateway.sandbox.travelsearch.example/identity/users/v1/delete", configuration.deleteAccountUri.toString())
        assertEquals("sandbox-client", configuration.clientId)
        assertEquals("https://gateway.sandbox.travelsearch.example/identity/api", configuration.audience)
        assertEquals("otp-grant", configuration.otpGrantType)
    }

    @Test
    fun `an environment name other than the sandbox one keeps production`() {
        // Only the case differs from the sandbox test's value, yet the client id stays
        // "go-android", the production one.
        server.config.put("Identity_Android_Environment", "sandbox")

        assertEquals("go-android", configuration().clientId)
    }
}

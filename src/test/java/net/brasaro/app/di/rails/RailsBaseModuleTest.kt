package net.brasaro.app.di.rails

import android.app.Application
import net.brasaro.go.platform.identity.TravellerIdentityHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import javax.inject.Provider

/**
 * The rails user id sent with every rail request: a signed-in traveller's id wins and is not kept,
 * otherwise the kept id, then the id migrated from the older rail preferences (copied once), and
 * last a new random id that is kept for the next request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RailsBaseModuleTest {

    private val module = RailsBaseModule()
    private val context = RuntimeEnvironment.getApplication()
    private val config = module.provideConfigSharedPreferences(context)
    private val migration = module.provideMigrationSharedPreferences(context)

    private fun identity(userId: String?) = Proxy.newProxyInstance(
        TravellerIdentityHandler::class.java.classLoader, arrayOf(TravellerIdentityHandler::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "isLoggedIn" -> userId != null
            "getUserId" -> userId
            else -> null
        }
    } as TravellerIdentityHandler

    private fun utid(userId: String?) = RailsBaseModule_GetUtidFactory.create(
        module, Provider { config }, Provider { migration }, Provider { identity(userId) }
    ).get()

    @Test
    fun signedInIdIsUsedWithoutKeepingItAndTheMigratedIdIsCopiedOnce() {
        migration.edit().putString("USER_ID", "migrated-1").commit()

        assertEquals("traveller-9", utid("traveller-9"))
        assertNull(config.getString("user_id_key", null))

        assertEquals("migrated-1", utid(null))
        migration.edit().putString("USER_ID", "migrated-2").commit()
        assertEquals("migrated-1", utid(null))
        assertEquals("migrated-1", config.getString("user_id_key", null))
    }

    @Test
    fun withoutAnyIdANewOneIsMadeAndKept() {
        val first = utid(null)

        assertEquals(first, config.getString("user_id_key", null))
        assertEquals(first, utid(null))
        assertNotEquals(first, utid("traveller-9"))
    }
}

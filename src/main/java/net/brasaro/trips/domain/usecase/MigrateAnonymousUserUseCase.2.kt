/*
 * Passes migrate calls to the injected migrateAnonymousUser and calls w() on what it returns.
 */
package net.brasaro.trips.domain.usecase

class MigrateAnonymousUserUseCase(private val migrateAnonymousUser: AutoSuggestFragment) {

    fun migrate() {
        migrateAnonymousUser.migrate().w()
    }

    fun reset() {

    }
}

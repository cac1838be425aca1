/*
 * Creates the places database helper with a scheduler bound to a new HandlerThread, so work
 * scheduled there runs off the main thread.
 */
package net.brasaro.shell.placedb.di

import android.content.Context
import android.os.HandlerThread
import io.reactivex.android.schedulers.AndroidSchedulers
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.placedb.PlacesDatabaseHelper

/**
 * Creates the places database, running its work on a dedicated handler thread.
 */
open class GoPlacesDatabaseFactory {

    protected open fun createDatabase(appContext: Context): GoPlacesDatabase {
        val databaseThread = HandlerThread("GoPlacesDatabaseImplThread")
        // Started first, because the looper is null until the thread runs.
        databaseThread.start()
        val databaseScheduler = AndroidSchedulers.from(databaseThread.looper)
        return PlacesDatabaseHelper(appContext, databaseScheduler)
    }
}

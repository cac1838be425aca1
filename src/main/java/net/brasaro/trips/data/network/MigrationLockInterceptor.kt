package net.brasaro.trips.data.network

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.locks.ReentrantReadWriteLock

class MigrationLockInterceptor(private val userMigrationLock: ReentrantReadWriteLock) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        if (request.header("IsMigration")?.isNotEmpty() == true) {
            val readLock = userMigrationLock.readLock()
            // Creating the writeLock so that only when this request is in process, others are with readLock and wait until this request is complete
            val writeLock = userMigrationLock.writeLock()
            // Release this thread's read holds so that the write lock can be taken
            var numReads = 0
            // ReentrantReadWriteLock cannot upgrade a read hold to a write lock. Keeping read
            // holds here would deadlock this thread.
            if (userMigrationLock.writeHoldCount == 0) {
                numReads = userMigrationLock.readHoldCount
                for (i in 0 until numReads) {
                    readLock.unlock()
                }
            }
            writeLock.lock()
            try {
                return chain.proceed(request)
            } finally {
                // Restoring the read holds before releasing write is a legal downgrade, so the
                // caller regains exactly its earlier holds.
                for (i in 0 until numReads)
                    readLock.lock()
                writeLock.unlock() // Unlock write only after the new Call has made
            }
        } else {
            // Wait for any migration request in progress before proceeding
            val readLock = userMigrationLock.readLock()
            // Lock then unlock only waits out a running migration. A migration may start while
            // this request proceeds.
            readLock.lock()
            readLock.unlock()
            return chain.proceed(request)
        }
    }
}

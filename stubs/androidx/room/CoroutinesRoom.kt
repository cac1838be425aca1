// Stand-in for room-ktx (androidx.room:room-ktx), which no registry serves: only the members this app calls.
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs a DAO query off the calling thread: on the database's transaction executor when the query
 * writes in a transaction, otherwise on its query executor. Inside an open transaction on the
 * calling thread it runs right there, so it sees the transaction's changes.
 */
class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            val executor = if (inTransaction) db.transactionExecutor else db.queryExecutor
            return withContext(executor.asCoroutineDispatcher()) { callable.call() }
        }
    }
}

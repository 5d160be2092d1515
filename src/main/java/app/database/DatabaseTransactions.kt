@file:JvmName("DatabaseTransactions")

package app.database

import android.database.sqlite.SQLiteDatabase

/**
 * Runs [block] inside a transaction (exclusive unless [exclusive] is false)
 * and marks it successful when [block] returns normally.
 */
inline fun <T> SQLiteDatabase.withTransaction(
    exclusive: Boolean = true,
    block: SQLiteDatabase.() -> T
): T {
    if (exclusive) {
        beginTransaction()
    } else {
        beginTransactionNonExclusive()
    }
    // Success is marked only after block returns, so an exception leaves the transaction unmarked
    // and it rolls back.
    return try {
        val result = block()
        setTransactionSuccessful()
        result
    } finally {
        // Runs even when block throws, so the transaction is always closed.
        endTransaction()
    }
}

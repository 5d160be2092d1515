/*
 * Filters errors that reach the global RxJava error handler. accept calls handle, which unwraps
 * one UndeliverableException and then matches the error against the ignore set by class,
 * subclasses included. For a CompositeException a match on any one entry is enough. Unmatched
 * errors are rethrown wrapped in a RuntimeException.
 */
package com.quasaria.lib.com.pritezo

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer

internal class RxJavaPluginsErrorHandler(private val ignores: Set<Class<out Throwable?>>) :
    Consumer<Throwable> {
    private fun handle(e: Throwable?): Boolean {
        // true means the error is swallowed instead of rethrown
        var throwable = e
        // Only one level of UndeliverableException is unwrapped; a null cause is swallowed.
        if (throwable is UndeliverableException) {
            throwable = throwable.cause
        }
        if (throwable == null) {
            return true
        }

        if (throwable is CompositeException) {
            var nullCount = 0
            for (ex in throwable.exceptions) {
                if (ex == null) {
                    nullCount++
                    continue
                }
                if (isIgnore(ex)) {
                    return true
                }
            }
            // Reached only when no entry matched; a composite whose entries are all null,
            // including an empty one, is swallowed.
            if (nullCount == throwable.exceptions.size) {
                return true
            }
        } else if (isIgnore(throwable)) {
            return true
        }
        return false
    }

    private fun isIgnore(e: Throwable): Boolean {
        val errorType: Class<*> = e::class.java
        for (ignoredError in ignores) {
            // isAssignableFrom against the runtime class also matches subclasses, so ignoring
            // IOException also swallows a SocketException.
            if (ignoredError.isAssignableFrom(errorType)) {
                return true
            }
        }
        return false
    }

    override fun accept(t: Throwable) {
        if (!handle(t)) {
            throw RuntimeException(t)
        }
    }

}

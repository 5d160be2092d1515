// A copy of kotlinx.coroutines code: it reaches the library's internal members as the library's own modules do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block on the calling thread with the completion's thread context installed.
fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>): Unit {
   // The block and every resume use the continuation returned by probeCoroutineCreated rather than
   // completion itself, so any wrapper it returns sees each result.
   val actualCompletion = probeCoroutineCreated(completion)

   val value: Any?
   try {
      val context = completion.context
      // updateThreadContext installs the thread-context elements of the completion's context on
      // the calling thread and returns the previous state, which restoreThreadContext needs to put
      // the thread back.
      val oldState = updateThreadContext(context, null)
      value = try {
         // The block runs on the calling thread up to its first suspension and returns either
         // COROUTINE_SUSPENDED or its final value.
         startCoroutineUninterceptedOrReturn(actualCompletion)
      } finally {
         // The thread state is restored in finally, so it is already back when the catch below
         // resumes completion with a failure.
         restoreThreadContext(context, oldState)
      }
   } catch (e: Throwable) {
      // An exception thrown before the first suspension goes to the completion as a failure
      // instead of reaching the caller, and the return keeps it from being resumed a second time.
      actualCompletion.resumeWith(Result.failure(e))
      return
   }

   // COROUTINE_SUSPENDED means the block will resume the completion itself later, so resuming here
   // too would complete it twice.
   if (value !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      actualCompletion.resumeWith(Result.success(value as T))
   }
}

/**
 * Same steps as the overload above, with receiver passed to the block as its this.
 */
fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>): Unit {
   val actualCompletion = probeCoroutineCreated(completion)

   val value: Any?
   try {
      val context = completion.context
      val oldState = updateThreadContext(context, null)
      value = try {
         startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
      } finally {
         restoreThreadContext(context, oldState)
      }
   } catch (e: Throwable) {
      actualCompletion.resumeWith(Result.failure(e))
      return
   }

   if (value !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      actualCompletion.resumeWith(Result.success(value as T))
   }
}

// Runs the block on the calling thread without touching the thread context.
fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>): Unit {
   // Same sequence as startCoroutineCancellable without the update and restore steps, so the block
   // runs under whatever thread context is already current.
   val actualCompletion = probeCoroutineCreated(completion)

   val value: Any?
   try {
      value = startCoroutineUninterceptedOrReturn(actualCompletion)
   } catch (e: Throwable) {
      actualCompletion.resumeWith(Result.failure(e))
      return
   }

   if (value !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      actualCompletion.resumeWith(Result.success(value as T))
   }
}

fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>): Unit {
   val actualCompletion = probeCoroutineCreated(completion)

   val value: Any?
   try {
      value = startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
   } catch (e: Throwable) {
      actualCompletion.resumeWith(Result.failure(e))
      return
   }

   if (value !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      actualCompletion.resumeWith(Result.success(value as T))
   }
}

/**
 * Generic form: block starts the work on actualCompletion and returns either COROUTINE_SUSPENDED
 * or a result, which is delivered the same way as above.
 */
fun <T> startCoroutine(completion: Continuation<T>, block: (Continuation<T>) -> Any?) {
   val actualCompletion = probeCoroutineCreated(completion)

   val value: Any?
   try {
      value = block(actualCompletion)
   } catch (e: Throwable) {
      actualCompletion.resumeWith(Result.failure(e))
      return
   }

   if (value !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      actualCompletion.resumeWith(Result.success(value as T))
   }
}

// Runs the block in the scope and returns its result, or COROUTINE_SUSPENDED if the scope has to wait.
internal fun <T, R> callUndispatched(scope: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? {
   return try {
      // The exception is wrapped in CompletedExceptionally so it passes through
      // scope.makeCompletingOnce like any other result.
      block.startCoroutineUninterceptedOrReturn(receiver, scope)
   } catch (e: Throwable) {
      CompletedExceptionally(e)
   }.let {
      // Suspension is passed straight back, and the scope is then completed later when the block
      // resumes it.
      if (it === COROUTINE_SUSPENDED) {
         COROUTINE_SUSPENDED
      } else {
         // makeCompletingOnce hands the block's outcome to the scope and returns
         // COMPLETING_WAITING_CHILDREN while children are still running, or the final state, which
         // can be exceptional even when the block returned normally.
         val state = scope.makeCompletingOnce(it)
         // COMPLETING_WAITING_CHILDREN becomes COROUTINE_SUSPENDED, and a CompletedExceptionally state
         // is rethrown as its cause.
         if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED else if (state is CompletedExceptionally) throw state.cause else state.unboxState()
      }
   }
}

/**
 * Differs from callUndispatched only for a TimeoutCancellationException whose coroutine is this
 * scope: the block's own outcome wins, so a returned 5 is returned and a thrown IOException is
 * rethrown.
 */
internal fun <T, R> callUndispatchedChecked(scope: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? {
   return try {
      block.startCoroutineUninterceptedOrReturn(receiver, scope)
   } catch (e: Throwable) {
      CompletedExceptionally(e)
   }.let {
      if (it === COROUTINE_SUSPENDED) {
         COROUTINE_SUSPENDED
      } else {
         val state = scope.makeCompletingOnce(it)
         if (state === COMPLETING_WAITING_CHILDREN) {
            COROUTINE_SUSPENDED
         } else if (state is CompletedExceptionally) {
            val cause = state.cause
            // only a failure raised for this very scope is tolerated here
            if (cause !is TimeoutCancellationException || cause.coroutine !== scope) {
               throw cause
            }
            // The block's own failure is still rethrown, not the timeout.
            if (it is CompletedExceptionally) throw it.cause
            it
         } else {
            state.unboxState()
         }
      }
   }
}

/**
 * The predicate chooses between outcomes: when it accepts the scope's final cause, that cause is
 * thrown, otherwise the block's own result or exception is used instead.
 */
internal fun <T> tryCallCatching(
   scope: ScopeCoroutine<in T>,
   predicate: (Throwable) -> Boolean,
   block: () -> Any?
): Any? {
   return try {
      block()
   } catch (e: Throwable) {
      CompletedExceptionally(e)
   }.let {
      if (it === COROUTINE_SUSPENDED) {
         COROUTINE_SUSPENDED
      } else {
         val state = scope.makeCompletingOnce(it)
         if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED else if (state is CompletedExceptionally) {
            if (!predicate(state.cause)) {
               if (it is CompletedExceptionally) throw it.cause
               it
            } else {
               throw state.cause
            }
         } else {
            state.unboxState()
         }
      }
   }
}

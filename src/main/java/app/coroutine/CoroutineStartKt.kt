package app.coroutine

import debug.probeCoroutineCreated
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.e0_2
import kotlinx.coroutines.internal.o0_2
import kotlinx.coroutines.internal.x0_2
import kotlinx.coroutines.w2_2
import kotlinx.coroutines.y3_2

// Runs the block on the calling thread with the completion's thread context installed.
fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>): Unit {
   // All results and failures go to the continuation returned here, never to completion directly.
   val actualCompletion = probeCoroutineCreated(completion)

   val value: Any?
   try {
      val context = completion.context
      // The previous state is restored in the finally block, before any failure is delivered, even
      // when starting throws.
      val oldState = x0_2.c(context, null)
      value = try {
         startCoroutineUninterceptedOrReturn(actualCompletion)
      } finally {
         x0_2.a(context, oldState)
      }
   } catch (e: Throwable) {
      // A synchronous throw goes to the continuation, not the caller. The return keeps a second,
      // successful resume from following.
      actualCompletion.resumeWith(Result.failure(e))
      return
   }

   // COROUTINE_SUSPENDED means the block resumes the continuation itself later, so resuming here
   // as well would complete it twice.
   if (value !== COROUTINE_SUSPENDED) {
      @Suppress("UNCHECKED_CAST")
      actualCompletion.resumeWith(Result.success(value as T))
   }
}

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>): Unit {
   val actualCompletion = probeCoroutineCreated(completion)

   val value: Any?
   try {
      val context = completion.context
      val oldState = x0_2.c(context, null)
      value = try {
         startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
      } finally {
         x0_2.a(context, oldState)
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
 * block must either return its result directly or return COROUTINE_SUSPENDED and resume the
 * continuation later.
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
fun <T, R> callUndispatched(scope: o0_2<in T>, receiver: R, block: suspend R.() -> T): Any? {
   return try {
      // The exception is wrapped in e0_2 so it passes through scope.V0 like any other result.
      block.startCoroutineUninterceptedOrReturn(receiver, scope)
   } catch (e: Throwable) {
      e0_2(e)
   }.let {
      if (it === COROUTINE_SUSPENDED) {
         COROUTINE_SUSPENDED
      } else {
         val state = scope.V0(it)
         // w2_2.b becomes COROUTINE_SUSPENDED, and an e0_2 state is rethrown as its cause.
         if (state === w2_2.b) COROUTINE_SUSPENDED else if (state is e0_2) throw state.a else w2_2.o(state)
      }
   }
}

fun <T, R> callUndispatchedChecked(scope: o0_2<in T>, receiver: R, block: suspend R.() -> T): Any? {
   return try {
      block.startCoroutineUninterceptedOrReturn(receiver, scope)
   } catch (e: Throwable) {
      e0_2(e)
   }.let {
      if (it === COROUTINE_SUSPENDED) {
         COROUTINE_SUSPENDED
      } else {
         val state = scope.V0(it)
         if (state === w2_2.b) {
            COROUTINE_SUSPENDED
         } else if (state is e0_2) {
            val cause = state.a
            // only a failure raised for this very scope is tolerated here
            if (cause !is y3_2 || cause.coroutine !== scope) {
               throw cause
            }
            // Only the scope's own failure is swallowed here. If the block itself threw, that
            // exception is rethrown; otherwise the block's raw result is returned.
            if (it is e0_2) throw it.a
            it
         } else {
            w2_2.o(state)
         }
      }
   }
}

fun <T> tryCallCatching(
   scope: o0_2<in T>,
   predicate: (Throwable) -> Boolean,
   block: () -> Any?
): Any? {
   return try {
      block()
   } catch (e: Throwable) {
      e0_2(e)
   }.let {
      if (it === COROUTINE_SUSPENDED) {
         COROUTINE_SUSPENDED
      } else {
         val state = scope.V0(it)
         if (state === w2_2.b) COROUTINE_SUSPENDED else if (state is e0_2) {
            // A true predicate rethrows the scope's cause. Otherwise the block's own exception is
            // rethrown, or its raw result is returned.
            if (!predicate(state.a)) {
               if (it is e0_2) throw it.a
               it
            } else {
               throw state.a
            }
         } else {
            w2_2.o(state)
         }
      }
   }
}

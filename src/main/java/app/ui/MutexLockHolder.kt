package app.ui

import kotlinx.coroutines.suspendCancellableCoroutine
import support.CapturedLambda
import sync.Latch

public class MutexLockHolder(public val delegate: MonotonicFrameClock) : MonotonicFrameClock {
   public val mutex: Latch = Latch()

   override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
      val mutex = this.mutex
      // An open latch lets the frame request go straight to the delegate.
      if (!mutex.isOpen()) {
         // Wait until the latch is opened again before asking the delegate for a frame.
         suspendCancellableCoroutine<Unit> { continuation ->
            synchronized(mutex.lock) {
               mutex.awaiters.add(continuation)
            }
            // A cancelled waiter is removed from the awaiters again through this handler.
            continuation.invokeOnCancellation(CapturedLambda(mutex, 16, continuation))
         }
      }
      return delegate.withFrameNanos(onFrame)
   }

   // Closes the latch so that later frame requests wait until it is opened again.
   public fun release() {
      val mutex = this.mutex
      synchronized(mutex.lock) {
         // Written under the same lock that guards the awaiters list, so a waiter cannot be added
         // half-way through a state change.
         mutex.open = false
      }
   }
}

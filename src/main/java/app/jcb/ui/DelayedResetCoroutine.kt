/*
 * Waits 300 ms, then writes false into the shared hintVisible state; cancelling during the wait
 * skips the write.
 */
package app.jcb.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedResetCoroutine(val hintVisible: MutableState<Boolean>) {
  suspend operator fun invoke() {
    delay(300L)
    hintVisible.value = false
  }
}

package app.push

import app.repository.NotificationRepository

/**
 * Runs the two notification repository steps in order: first
 * `refresh()`, then `notifyListeners()`.
 */
class SyncPushTokenLambda(
	val repository: PushRepository,
)
{
	/**
	 * Order matters: listeners are notified only after refresh has completed.
	 */
	suspend operator fun invoke()
	{
		(repository.flowStep as NotificationRepository).refresh()
		(repository.flowStep as NotificationRepository).notifyListeners()
	}
}

package app.push

import app.repository.NotificationRepository

/**
 * Runs the two notification repository steps in order: first
 * `refresh()`, then `notifyListeners()`.
 */
class SyncPushTokenLambda(
	val repository: PushRepository,
) : PushStep
{
	/**
	 * Order matters: listeners are notified only after refresh has completed.
	 */
	override suspend operator fun invoke()
	{
		(repository.notificationRepo as NotificationRepository).refreshUnreadCount()
		(repository.notificationRepo as NotificationRepository).notifyListeners()
	}
}

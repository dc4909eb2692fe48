package app.push

import app.di.base.Logger2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Starts deregistration for push notifications and suspends until the
 * callback resumes. If starting it throws, the error is logged and the
 * coroutine resumes right away.
 */
class DeregisterPushLambda(
	val repository: PushRepository,
) : suspend () -> Unit
{
	override suspend operator fun invoke()
	{
		// The coroutine resumes only when the callback or the catch below resumes it; if neither
		// runs, it stays suspended.
		suspendCoroutine<Unit> { continuation ->
			Logger2.d("PushNotificationRepository", "Attempting to deregister for push notifications")
			try
			{
				PushRepository.fetchFirebaseToken(TokenUploadCallback(repository, continuation))
			}
			catch (e: Exception)
			{
				Logger2.log("PushNotificationRepository", e)
				// Resuming here keeps a failed start from leaving the caller suspended.
				continuation.resume(Unit)
			}
		}
	}
}

package app.push

import api.ApiCallWrapper
import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.api.dto.PushNotificationTokenDto
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Asks the backend to drop [token], logs the response code and then
 * resumes [continuation].
 */
class DeregisterPushTokenLambda(
	val token: String,
	val repository: PushRepository,
	val continuation: Continuation<Unit>,
) : PushStep
{
	override suspend operator fun invoke()
	{
		// Build deregister DTO: platform, token, scope
		val tokenDto = PushNotificationTokenDto(
			deviceType = "android",
			token = token,
			application = "YOUR_APP_ID",
		)
		val api = repository.api as ApiCallWrapper
		// The response code is only logged; a failure status does not stop the resume below.
		val result = api.fetchResult(api.config.deregisterPushNotificationToken(tokenDto))
		val message = "Call to deregister for push notifications returned a ${result.code} response"
		Logger2.d("PushNotificationRepository", message)
		// This resume is what lets the suspended deregistration caller continue; if the call above
		// throws, it is never reached.
		continuation.resume(Unit)
	}
}

package app.push

import api.ApiCallWrapper
import app.logging.Logs
import com.bumptech.glide.d_2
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
)
{
	suspend operator fun invoke()
	{
		// Build deregister DTO: platform, token, scope
		val tokenDto = PushNotificationTokenDto(
			platform = "android",
			token = token,
			scope = "YOUR_APP_ID",
		)
		val api = repository.api as ApiCallWrapper
		// The response code is only logged; a failure status does not stop the resume below.
		val result = api.fetchResult(api.config.toDeregisterRequest(tokenDto))
		val message = "Call to deregister for push notifications returned a ${result.code} response"
		val settings = d_2.f
		if (settings?.enabled == true)
		{
			Logs.debug(settings?.tag, "PushNotificationRepository", message)
		}
		// This resume is what lets the suspended deregistration caller continue; if the call above
		// throws, it is never reached.
		continuation.resume(Unit)
	}
}

package app.push

import api.ApiCallWrapper
import app.credentials.CredentialRepository
import app.shared.TwoInstanceHolder
import app.di.base.Logger2
import com.jaldevik.jcblivelink.data.api.dto.PushNotificationTokenDto

/**
 * Registers [token] with the backend when the credential state equals
 * [TwoInstanceHolder.first], then logs the response code.
 */
class RegisterPushTokenLambda(
	val repository: PushRepository,
	val token: String,
) : PushStep
{
	override suspend operator fun invoke()
	{
		// Only register in the expected credential state
		val authState = (repository.auth as CredentialRepository).authState
		// Any other state returns without a network call, so nothing is registered or logged.
		if (authState.value != TwoInstanceHolder.first) return

		val tokenDto = PushNotificationTokenDto(
			deviceType = "android",
			token = token,
			application = "YOUR_APP_ID",
		)
		val api = repository.api as ApiCallWrapper
		// The response code is only logged; a failed registration neither throws here nor triggers
		// a retry.
		val result = api.fetchResult(api.config.registerPushNotificationToken(tokenDto))
		val message = "Call to register for push notifications returned a ${result.code} response"
		Logger2.d("PushNotificationRepository", message)
	}
}

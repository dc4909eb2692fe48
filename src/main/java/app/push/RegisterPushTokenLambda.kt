package app.push

import api.ApiCallWrapper
import app.credentials.CredentialRepository
import app.logging.Logs
import app.shared.TwoInstanceHolder
import com.bumptech.glide.d_2
import com.jaldevik.jcblivelink.data.api.dto.PushNotificationTokenDto

/**
 * Registers [token] with the backend when the credential state equals
 * [TwoInstanceHolder.first], then logs the response code.
 */
class RegisterPushTokenLambda(
	val repository: PushRepository,
	val token: String,
)
{
	suspend operator fun invoke()
	{
		// Only register in the expected credential state
		val authState = (repository.credentials as CredentialRepository).authState
		// Any other state returns without a network call, so nothing is registered or logged.
		if (authState.value != TwoInstanceHolder.first) return

		val tokenDto = PushNotificationTokenDto(
			platform = "android",
			token = token,
			scope = "YOUR_APP_ID",
		)
		val api = repository.api as ApiCallWrapper
		// The response code is only logged; a failed registration neither throws here nor triggers
		// a retry.
		val result = api.fetchResult(api.config.toRegisterRequest(tokenDto))
		val message = "Call to register for push notifications returned a ${result.code} response"
		val settings = d_2.f
		// Logging depends on the settings object being present and enabled.
		if (settings?.enabled == true)
		{
			Logs.debug(settings?.tag, "PushNotificationRepository", message)
		}
	}
}

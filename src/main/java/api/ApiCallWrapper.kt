package api

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call

/**
 * Runs Retrofit calls off the main thread and folds every outcome into an [ApiResult]: a 2xx answer
 * carries its body, an error status carries the server's message ([HttpStatusException] is logged),
 * and a failure to reach the server or read its answer carries the exception's message
 * ([MessageException] is logged).
 */
class ApiCallWrapper(override val service: LiveLinkApi) : ApiClient {

    /**
     * execute blocks until the answer arrives, which is why this runs on the IO dispatcher.
     */
    override suspend fun <T> fetchResult(call: Call<T>): ApiResult<T> = withContext(Dispatchers.IO) {
        val url = call.request().url.toString()
        try {
            val response = call.execute()
            if (response.isSuccessful) {
                ApiResult(response.code(), response.body(), response.message(), true)
            } else {
                // An absent or blank error body falls back to the status line's message.
                val text = response.errorBody()?.string().takeUnless { it.isNullOrBlank() } ?: response.message()
                Log.w("ApiCallWrapper", HttpStatusException(url, response.code(), text))
                ApiResult<T>(response.code(), null, text, false)
            }
        } catch (e: Exception) {
            // Some exceptions carry no message, so the class name is used instead.
            val text = e.message ?: e.javaClass.name
            Log.w("ApiCallWrapper", MessageException("$text ($url)"))
            // Code 0 marks an outcome that had no HTTP answer at all.
            ApiResult<T>(0, null, text, false)
        }
    }
}

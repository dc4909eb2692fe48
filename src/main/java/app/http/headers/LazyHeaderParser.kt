package app.http.headers

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * Parses a header of [response] on demand: `kind=0` gives the parsed
 * `Cache-Control` value, any other kind the `Content-Type` media type,
 * or null when that header is absent.
 */
class LazyHeaderParser(
	val response: HttpResponse,
	val kind: Int,
) : () -> Any?
{
	/**
	 * Evaluated on each call, so every invocation re-reads the current headers of the response.
	 */
	override fun invoke(): Any?
	{
		return when (kind)
		{
			0 -> CacheControl.parse(response.headers)
			else -> response.headers["Content-Type"]?.let { it.toMediaTypeOrNull() }
		}
	}
}

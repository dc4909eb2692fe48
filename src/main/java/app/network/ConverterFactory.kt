package app.network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Placed before the Gson converter: an empty response body reads as null instead of failing in
 * Gson, so calls whose answer has no content (acknowledge, accept, delete...) still succeed.
 */
class ConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // This delegates to the converter after this factory, so it must be registered before Gson
        // or it is never reached.
        val next = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        // A length of -1 (unknown) is not zero, so such bodies still go to the next converter.
        return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else next.convert(body) }
    }
}

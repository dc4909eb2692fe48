/*
 * A single function object whose kind code picks one small conversion or check on an untyped
 * input. These cover null-tolerant predicates, Bitmap to Base64 JPEG, a Point read from JSON,
 * rebuilding Jwks and Token from stored forms, tweaking JSON and PDF builders, casts, and
 * formatting entries. Companion instances each fix one kind, so they can be passed wherever (Any?)
 * -> Any? is expected.
 */
package app.jobs

import android.graphics.Bitmap
import android.util.Base64
import app.auth.AuthFailure
import app.auth.AuthOutcome
import app.di.base.Logger2
import com.google.gson.stream.JsonReader
import com.jaldevik.jcblivelink.data.entities.CaseWithAsset
import com.jaldevik.jcblivelink.data.entities.Notification
import com.mapbox.geojson.Point
import descriptors.SerialDescriptorBuilder
import json.DeferredDescriptor
import json.JsonBuilder
import json.JsonDescriptorKind
import json.JsonElement
import jwks.Jwk
import jwks.Jwks
import jwks.SerializableJwks
import okhttp3.Response
import pdf.PdfDocumentBuilder
import pdf.PdfPage
import providers.DescriptorProviders
import strings.JsonStrings
import tokens.SerializableToken
import tokens.Token
import ui.LogEntry
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * A wrong input type for the chosen kind fails at that branch's cast.
 */
class ResultMapper(val kind: Int) : (Any?) -> Any? {
    companion object {
        val CaseHasFiles: ResultMapper = ResultMapper(0)
        val NotificationIsRead: ResultMapper = ResultMapper(1)
        val PointFromReader: ResultMapper = ResultMapper(3)
        val ThrowUnsupported: ResultMapper = ResultMapper(4)
        val ResponseSuccessful: ResultMapper = ResultMapper(5)
        val ResultTypeCheck: ResultMapper = ResultMapper(6)
        val JwksSerializer: ResultMapper = ResultMapper(7)
        val ErrorResultCheck: ResultMapper = ResultMapper(8)
        val TokenSerializer: ResultMapper = ResultMapper(9)
        val JsonConfigurator: ResultMapper = ResultMapper(10)
        val ResponseValidator: ResultMapper = ResultMapper(11)
        val FailureResultCheck: ResultMapper = ResultMapper(12)
        val ListAlwaysTrue: ResultMapper = ResultMapper(13)
        val StateAlwaysFalse: ResultMapper = ResultMapper(14)
        val NullCheck: ResultMapper = ResultMapper(16)
        val StringIdentity: ResultMapper = ResultMapper(17)
        val AsJob: ResultMapper = ResultMapper(18)
        val AsCompletableJob: ResultMapper = ResultMapper(19)
        val Identity: ResultMapper = ResultMapper(20)
        val JsonDescriptorEmpty: ResultMapper = ResultMapper(22)
        val JsonDescriptorBuilder: ResultMapper = ResultMapper(23)
        val MapEntryToString: ResultMapper = ResultMapper(24)
        val EntryErrorMapper: ResultMapper = ResultMapper(25)
    }

    /**
     * Only kinds 6 and 8 can return true, and only for an AuthFailure; every other kind returns
     * false whatever the outcome.
     */
    fun checkResultType(result: AuthOutcome): Boolean = when (kind) {
        6 -> result is AuthFailure
        8 -> result is AuthFailure
        else -> false
    }

    /**
     * Both branches return response.isSuccessful, so kind makes no difference here.
     */
    fun isResponseSuccessful(response: Response): Boolean = when (kind) {
        5 -> response.isSuccessful
        else -> response.isSuccessful
    }

    /**
     * Kind 22 leaves the builder untouched; any other kind adds five elements in a fixed order,
     * each wrapped in DeferredDescriptor.
     */
    fun buildJsonDescriptor(builder: SerialDescriptorBuilder) {
        when (kind) {
            22 -> Unit
            else -> {
                val primitive = DescriptorProviders.JSON_PRIMITIVE
                builder.element("JsonPrimitive", DeferredDescriptor(primitive))
                val nullKind = JsonDescriptorKind.JSON_NULL
                builder.element("JsonNull", DeferredDescriptor(nullKind))
                val literalKind = JsonDescriptorKind.JSON_LITERAL
                builder.element("JsonLiteral", DeferredDescriptor(literalKind))
                val objectKind = JsonDescriptorKind.JSON_OBJECT
                builder.element("JsonObject", DeferredDescriptor(objectKind))
                val arrayKind = JsonDescriptorKind.JSON_ARRAY
                builder.element("JsonArray", DeferredDescriptor(arrayKind))
            }
        }
    }

    override fun invoke(input: Any?): Any? = when (kind) {
        // True only when the case is non-null and caseFilePdfs is non-null and non-empty; null
        // input gives false.
        0 -> run {
            val caseWithAsset = input as CaseWithAsset?
            (caseWithAsset?.caseFilePdfs?.isEmpty() == false)
        }
        // Both a null input and an unread notification give false.
        1 -> run {
            val notification = input as Notification?
            (notification?.isRead == true)
        }
        2 -> run {
            // Scales the shorter side down to at most 400 px and returns the JPEG as Base64
            val src = input as Bitmap
            // Example: a 1000x3000 bitmap becomes 400x1200. A 300x500 one keeps its size, because
            // min never enlarges.
            val (targetWidth, targetHeight) = if (src.getWidth() <= src.getHeight()) {
                val width = min(src.getWidth(), 400)
                // Dividing by a Float keeps the ratio fractional; integer division would make
                // 400/1000 zero.
                val scaledHeight = (src.getHeight() * (width / src.getWidth().toFloat())).roundToInt()
                Pair(width, scaledHeight)
            } else {
                // The landscape branch mirrors the portrait one: 3000x1000 becomes 1200x400.
                val height = min(src.getHeight(), 400)
                val scaledWidth = (src.getWidth() * (height / src.getHeight().toFloat())).roundToInt()
                Pair(scaledWidth, height)
            }
            val resized = Bitmap.createScaledBitmap(src, targetWidth, targetHeight, true)
            val byteArrayOutputStream = java.io.ByteArrayOutputStream()
            resized.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream)
            Base64.encodeToString(byteArrayOutputStream.toByteArray(), 0) ?: ""
        }
        3 -> run {
            val reader = input as JsonReader
            // Arguments are evaluated left to right, so the first double read is the longitude and
            // the second is the latitude.
            Point.fromLngLat(reader.nextDouble(), reader.nextDouble())
        }
        4 -> run {
            // This kind throws on every call, whatever the input.
            throw NullPointerException()
        }
        5 -> run {
            val response = input as Response
            isResponseSuccessful(response)
        }
        6 -> run {
            val result = input as AuthOutcome
            checkResultType(result)
        }
        7 -> run {
            val jwks = input as SerializableJwks
            val keys = jwks.keys
            // Maps each key's six fields into a Jwk and keeps the key order; an empty list gives
            // an empty Jwks.
            Jwks(keys.map { item -> Jwk(item.kty, item.kid, item.alg, item.n, item.e, item.use) })
        }
        8 -> run {
            val it = input as AuthOutcome
            checkResultType(it)
        }
        9 -> run {
            val stored = input as SerializableToken
            Token(stored.accessToken, stored.refreshToken, stored.idToken, stored.tokenType, stored.expiresIn, stored.scope, stored.issuedAt, stored.userId)
        }
        10 -> run {
            val jsonBuilder = input as JsonBuilder
            // Changes the builder in place and returns Unit.
            jsonBuilder.lenient = true
            Unit
        }
        11 -> run {
            val response = input as Response
            isResponseSuccessful(response)
        }
        12 -> run {
            val result = input as AuthOutcome
            checkResultType(result)
        }
        13 -> true
        14 -> false
        15 -> run {
            val builder = input as PdfDocumentBuilder
            val page = PdfPage(612, 816, Bitmap.CompressFormat.JPEG, 80)
            // Each call appends one more page to the builder's list.
            builder.pages.add(page)
            Unit
        }
        16 -> input == null
        17 -> input as String
        // These are safe casts, so input of another type yields null instead of throwing.
        18 -> input as? kotlinx.coroutines.y_2
        19 -> input as? kotlinx.coroutines.y0_2
        20 -> input
        21 -> run {
            // A non-Throwable input fails the cast; otherwise the throwable is dropped and null is
            // returned.
            input as Throwable
            null
        }
        22 -> run {
            // Kinds 22 and 23 make the same call; buildJsonDescriptor decides what each adds.
            buildJsonDescriptor(input as SerialDescriptorBuilder)
        }
        23 -> run {
            buildJsonDescriptor(input as SerialDescriptorBuilder)
        }
        24 -> run {
            // Type erasure means only Map.Entry is checked at runtime, not its key or value types.
            val entry = input as Map.Entry<String, JsonElement>
            val item = entry.key
            val value = entry.value
            // Writes the quoted key, a colon, then the value's toString, with no spaces between
            // them.
            buildString {
                JsonStrings.appendQuoted(this, item)
                append(':')
                append(value)
            }
        }
        else -> run {
            // Reached by kind 25 and by any kind no branch above matches; the input must be a
            // LogEntry.
            val entry = input as LogEntry
            Logger2.describe(entry.component1())
        }
    }
}

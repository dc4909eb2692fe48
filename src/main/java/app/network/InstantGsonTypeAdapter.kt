package app.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.time.Instant
import java.time.OffsetDateTime

/** Reads and writes [Instant] as ISO-8601 text; an offset other than Z is accepted on reading. */
class InstantGsonTypeAdapter : TypeAdapter<Instant>() {
    override fun write(writer: JsonWriter, value: Instant?) {
        // Instant.toString always writes UTC with a trailing Z.
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }

    override fun read(reader: JsonReader): Instant? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        // Text without an offset throws DateTimeParseException; text with +02:00 becomes the same
        // moment in UTC.
        return OffsetDateTime.parse(reader.nextString()).toInstant()
    }
}

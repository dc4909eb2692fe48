/*
 * Gson adapter that reads and writes SystemValueSource enum constants as their systemValue
 * strings, mapping JSON null to null in both directions.
 */
package app.json

import app.ui.cases.SystemValueSource
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.reflect.KClass

internal class SystemValueEnumAdapter<T : SystemValueSource>(private val enumClass: KClass<T>) : TypeAdapter<T>() {
        override fun read(reader: JsonReader): T? {
            if (reader.peek() != JsonToken.NULL) {
                val value = reader.nextString()
                // The first constant in declaration order whose systemValue equals the string
                // wins.
                enumClass.java.enumConstants!!.forEach {
                    if (it.systemValue == value) {
                        return it
                    }
                }
            } else {
                reader.nextNull()
            }
            // Also reached for strings that match no constant, so unknown values read as null.
            return null
        }

        override fun write(writer: JsonWriter, value: T?) {
            if (value == null) {
                writer.nullValue()
            } else {
                writer.value(value.systemValue)
            }
        }
    }

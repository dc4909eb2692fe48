/*
 * Gson TypeToken capturing Map<String, ? extends Boolean> for deserialization.
 */
package com.jaldevik.jcblivelink.data.database;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class Converters$jsonStringToStringBooleanMap$1 extends TypeToken<Map<String, ? extends Boolean>> {
}

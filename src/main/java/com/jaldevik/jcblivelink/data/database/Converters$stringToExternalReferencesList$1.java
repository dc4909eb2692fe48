/*
 * Gson TypeToken capturing List<? extends CaseExternalReference>, so the generic type survives
 * erasure.
 */
package com.jaldevik.jcblivelink.data.database;

import com.google.gson.reflect.TypeToken;
import com.jaldevik.jcblivelink.data.entities.CaseExternalReference;

import java.util.List;

public final class Converters$stringToExternalReferencesList$1 extends TypeToken<List<? extends CaseExternalReference>> {
}

/*
 * Gson TypeToken capturing List<? extends ProductGroupName>, which keeps the generic type at
 * runtime.
 */
package com.jaldevik.jcblivelink.data.database;

import com.google.gson.reflect.TypeToken;
import com.jaldevik.jcblivelink.data.entities.ProductGroupName;

import java.util.List;

public final class Converters$stringToProductGroupNamesList$1 extends TypeToken<List<? extends ProductGroupName>> {
}

package app.assets

import androidx.room.util.getColumnIndexOrThrow

import android.database.Cursor
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.AlertEntity
import com.jaldevik.jcblivelink.data.enums.AlertType
import java.time.Instant
import s4.p0_2
import u7.a_2
import java.util.concurrent.Callable

// Kinds 0-7 read a single integer, kind 8 reads one alert, any other kind reads a list of strings.
class QueryTask(
    val db: AlertDaoImpl,
    val query: p0_2,
    val kind: Int,
) : Callable<Any?> {

    fun scalarInt(): Int? {
        val cursor: Cursor = a_2.E0(db.database, query, false)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
        } finally {
            cursor.close()
        }
    }

    override fun call(): Any? {
        when (kind) {
            0 -> return scalarInt()

            1 -> return scalarInt()

            2 -> return scalarInt()

            3 -> return scalarInt()

            4 -> return scalarInt()

            5 -> return scalarInt()

            6 -> return scalarInt()

            7 -> return scalarInt()

            8 -> {
                val cursor = a_2.E0(db.database, query, false)
                try {
                    val resourceIdIndex = getColumnIndexOrThrow(cursor, "resourceId")
                    val assetIdIndex = getColumnIndexOrThrow(cursor, "assetId")
                    val descriptionStringIndex =
                        getColumnIndexOrThrow(cursor, "descriptionString")
                    val timestampIndex = getColumnIndexOrThrow(cursor, "timestamp")
                    val typeIndex = getColumnIndexOrThrow(cursor, "type")

                    return if (cursor.moveToFirst()) {
                        val tmpResourceId: String? =
                            if (cursor.isNull(resourceIdIndex)) null else cursor.getString(
                                resourceIdIndex
                            )
                        val tmpAssetId: String? =
                            if (cursor.isNull(assetIdIndex)) null else cursor.getString(assetIdIndex)
                        val tmpDescriptionString: String? =
                            if (cursor.isNull(descriptionStringIndex)) null else cursor.getString(
                                descriptionStringIndex
                            )
                        val tmpTimestamp: Instant = u3_2.n0(
                            if (cursor.isNull(timestampIndex)) null else cursor.getLong(timestampIndex)
                        )
                        val tmpType: AlertType =
                            AlertDaoImpl.stringToAlertType(db, cursor.getString(typeIndex))
                        AlertEntity(
                            tmpResourceId!!,
                            tmpAssetId,
                            tmpDescriptionString,
                            tmpTimestamp,
                            tmpType
                        )
                    } else {
                        null
                    }
                } finally {
                    cursor.close()
                    query.release()
                }
            }

            else -> {
                val cursor = a_2.E0(db.database, query, false)
                try {
                    val resultList = ArrayList<String?>(cursor.count)
                    while (cursor.moveToNext()) {
                        val item: String? =
                            if (cursor.isNull(0)) null else cursor.getString(0)
                        resultList.add(item)
                    }
                    return resultList
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        }
    }

    // Kinds 0-7 keep their query after running, so it is released here.
    @Throws(Throwable::class)
    fun finalize() {
        when (kind) {
            0 -> query.release()

            1 -> query.release()

            2 -> query.release()

            3 -> query.release()

            4 -> query.release()

            5 -> query.release()

            6 -> query.release()

            7 -> query.release()
        }
    }
}

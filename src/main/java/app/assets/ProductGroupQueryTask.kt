/*
 * Runs a prepared product group query on a Room database and maps the cursor according to
 * killAfterFinished. Mode 1 reads the first row into a single ProductGroup, mode 0 reads every row
 * into a list, and any other value collects the first column as a list of ids. Each branch closes
 * its cursor in a finally block. Modes 1 and other also release the query there, while mode 0
 * leaves the release to finalize.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow

import android.database.Cursor
import u7.a_2
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.ProductGroup
import java.util.concurrent.Callable
import s4.p0_2

class ProductGroupQueryTask(val dao: ProductGroupDao_Impl, val query: p0_2, val killAfterFinished: Int) :
    Callable<Any?> {

    override fun call(): Any? {
        when (killAfterFinished) {
            1 -> {
                val cursor: Cursor = a_2.E0(dao.db, query, false)
                try {
                    // Columns are looked up by name here, so this branch does not depend on the
                    // column order of the result. A missing column throws.
                    val idIndex: Int =
                        getColumnIndexOrThrow(cursor, "id")
                    val namesIndex: Int =
                        getColumnIndexOrThrow(cursor, "names")
                    val parentIdIndex: Int =
                        getColumnIndexOrThrow(cursor, "parentId")
                    val imageUrlSvgIndex: Int =
                        getColumnIndexOrThrow(cursor, "imageUrlSvg")
                    val imageUrlPngIndex: Int =
                        getColumnIndexOrThrow(cursor, "imageUrlPng")
                    val modifiedIndex: Int =
                        getColumnIndexOrThrow(cursor, "modified")
                    val createdIndex: Int =
                        getColumnIndexOrThrow(cursor, "created")
                    var productGroup: ProductGroup? = null
                    // Only the first row is read. With no rows the method returns null, and any
                    // further rows are ignored.
                    if (cursor.moveToFirst()) {
                        var id: String? = null
                        if (!cursor.isNull(idIndex)) {
                            id = cursor.getString(idIndex)
                        }
                        val names =
                            u3_2.H0(if (cursor.isNull(namesIndex)) null else cursor.getString(namesIndex))
                        val parentId: String? = if (cursor.isNull(parentIdIndex)) null else cursor.getString(parentIdIndex)
                        val imageUrlSvg: String? = if (cursor.isNull(imageUrlSvgIndex)) null else cursor.getString(imageUrlSvgIndex)
                        val imageUrlPng: String? = if (cursor.isNull(imageUrlPngIndex)) null else cursor.getString(imageUrlPngIndex)
                        val modified =
                            u3_2.n0(if (cursor.isNull(modifiedIndex)) null else cursor.getLong(modifiedIndex))
                        val created =
                            u3_2.n0(if (cursor.isNull(createdIndex)) null else cursor.getLong(createdIndex))
                        // id!! throws NullPointerException when the id column is NULL, while the
                        // other nullable columns are passed on as null.
                        productGroup = ProductGroup(
                            id!!,
                            names,
                            parentId,
                            imageUrlSvg,
                            imageUrlPng,
                            modified,
                            created
                        )
                    }
                    return productGroup
                } finally {
                    cursor.close()
                    query.release()
                }
            }
            0 -> {
                val cursor: Cursor = a_2.E0(dao.db, query, false)
                try {
                    // The list is presized to the row count, so reading never grows it.
                    val productGroups: MutableList<ProductGroup> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        var id: String? = null
                        // Fixed positions 0 to 6 assume the query returns id, names, parentId,
                        // imageUrlSvg, imageUrlPng, modified and created in that order, because
                        // the name lookup used in mode 1 does not apply here.
                        if (!cursor.isNull(0)) {
                            id = cursor.getString(0)
                        }
                        val names =
                            u3_2.H0(if (cursor.isNull(1)) null else cursor.getString(1))
                        val parentId: String? = if (cursor.isNull(2)) null else cursor.getString(2)
                        val imageUrlSvg: String? = if (cursor.isNull(3)) null else cursor.getString(3)
                        val imageUrlPng: String? = if (cursor.isNull(4)) null else cursor.getString(4)
                        val modified =
                            u3_2.n0(if (cursor.isNull(5)) null else cursor.getLong(5))
                        val created =
                            u3_2.n0(if (cursor.isNull(6)) null else cursor.getLong(6))
                        val productGroup: ProductGroup = ProductGroup(
                            id!!,
                            names,
                            parentId,
                            imageUrlSvg,
                            imageUrlPng,
                            modified,
                            created
                        )
                        productGroups.add(productGroup)
                    }
                    return productGroups
                } finally {
                    // Unlike the other branches, only the cursor is closed here, so the query
                    // stays unreleased until the task is finalized.
                    cursor.close()
                }
            }
            else -> {
                val cursor: Cursor = a_2.E0(dao.db, query, false)
                try {
                    // Columns after the first are ignored and NULL values are kept as null
                    // entries, so the list size equals the row count.
                    val ids: MutableList<String?> = ArrayList(cursor.count)
                    while (cursor.moveToNext()) {
                        ids.add(if (cursor.isNull(0)) null else cursor.getString(0))
                    }
                    return ids
                } finally {
                    cursor.close()
                    query.release()
                }
            }
        }
    }

    // the product group list query is released here instead of after the read
    protected fun finalize() {
        // Modes 1 and other already release in their finally blocks, so limiting this to mode 0
        // avoids a second release.
        if (killAfterFinished == 0) {
            query.release()
        }
    }
}

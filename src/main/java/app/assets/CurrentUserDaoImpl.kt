/*
 * Reads the single currentUser row, either once on the calling thread or as a flow that reruns
 * whenever the permission or currentUser table changes. It also fills caller-supplied permission
 * lists from the permission table, keyed by user identity. getCurrentUser maps cursor columns by
 * fixed position, so its indices must follow the SELECT column order. loadPermissionsChunked
 * batches keys by calling itself and only queries once a batch holds at most 999 keys.
 */
package app.assets

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getColumnIndex

import e0.o_2
import s.f_2
import com.ibm.icu.impl.u3_2
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.entities.Permission
import u7.a_2
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import s4.p0_2
import vb.a_2 as PlaceholderUtil

class CurrentUserDaoImpl(
    @JvmField val database: RoomDatabase
) : CurrentUserDao() {

    @JvmField val insertionAdapter = EntityInsertAdapter(this, database, 1)
    @JvmField val deletionAdapter = DeleteStatement(this, database, 0)

    override fun observeCurrentUser(): kotlinx.coroutines.flow.Flow<*> {
        val statement = p0_2.b(
            0,
            "SELECT `currentUser`.`identity` AS `identity`, `currentUser`.`email` AS `email`, `currentUser`.`username` AS `username`, `currentUser`.`firstName` AS `firstName`, `currentUser`.`lastName` AS `lastName`, `currentUser`.`organisationId` AS `organisationId`, `currentUser`.`organisationFeatureToggles` AS `organisationFeatureToggles`, `currentUser`.`dealerId` AS `dealerId`, `currentUser`.`dealerName` AS `dealerName` FROM currentUser LIMIT 1"
        )
        // inTransaction is false here. The flow watches both tables, so a write to the permission
        // table also re-emits the current user.
        return CoroutinesRoom.createFlow(
            database,
            false,
            arrayOf("permission", "currentUser"),
            CurrentUserQuery(this, statement, 2)
        )
    }

    override fun getCurrentUser(): CurrentUser? {
        val statement = p0_2.b(
            0,
            "SELECT `currentUser`.`identity` AS `identity`, `currentUser`.`email` AS `email`, `currentUser`.`username` AS `username`, `currentUser`.`firstName` AS `firstName`, `currentUser`.`lastName` AS `lastName`, `currentUser`.`organisationId` AS `organisationId`, `currentUser`.`organisationFeatureToggles` AS `organisationFeatureToggles`, `currentUser`.`dealerId` AS `dealerId`, `currentUser`.`dealerName` AS `dealerName` FROM currentUser LIMIT 1"
        )
        // This blocking read refuses to run while the caller is inside a suspending Room
        // transaction.
        database.assertNotSuspendingTransaction()
        val cursor = a_2.E0(database, statement, false)
        try {
            // Positions 0 to 8 match the order of the aliased columns in the SELECT above, so
            // adding or reordering a column there requires shifting these.
            val identityIndex = 0
            val emailIndex = 1
            val usernameIndex = 2
            val firstNameIndex = 3
            val lastNameIndex = 4
            val organisationIdIndex = 5
            val organisationFeatureTogglesIndex = 6
            val dealerIdIndex = 7
            val dealerNameIndex = 8

            // LIMIT 1 means at most one row is read, and an empty table gives null.
            return if (cursor.moveToFirst()) {
                val identity = if (cursor.isNull(identityIndex)) null else cursor.getString(identityIndex)
                val email = if (cursor.isNull(emailIndex)) null else cursor.getString(emailIndex)
                val username = if (cursor.isNull(usernameIndex)) null else cursor.getString(usernameIndex)
                val firstName = if (cursor.isNull(firstNameIndex)) null else cursor.getString(firstNameIndex)
                val lastName = if (cursor.isNull(lastNameIndex)) null else cursor.getString(lastNameIndex)
                val organisationId =
                    if (cursor.isNull(organisationIdIndex)) null else cursor.getString(organisationIdIndex)
                val featureTogglesRaw =
                    if (cursor.isNull(organisationFeatureTogglesIndex)) null else cursor.getString(
                        organisationFeatureTogglesIndex
                    )
                val featureToggles = u3_2.k0(featureTogglesRaw)
                val dealerId = if (cursor.isNull(dealerIdIndex)) null else cursor.getString(dealerIdIndex)
                val dealerName = if (cursor.isNull(dealerNameIndex)) null else cursor.getString(dealerNameIndex)

                // identity is forced non-null, so a stored row with a null identity throws
                // NullPointerException. The finally block still closes the cursor and releases the
                // statement.
                CurrentUser(
                    identity = identity!!,
                    email = email,
                    username = username,
                    firstName = firstName,
                    lastName = lastName,
                    organisationId = organisationId,
                    organisationFeatureToggles = featureToggles,
                    dealerId = dealerId,
                    dealerName = dealerName
                )
            } else null
        } finally {
            cursor.close()
            statement.release()
        }
    }

    // Key sets above 999 entries are split into batches that are loaded one after another
    fun loadPermissionsChunked(argMap: f_2<String, ArrayList<Permission>>) {
        val keySet = argMap.keys
        if (keySet.isEmpty()) return

        // Keeps each IN list within SQLite's default limit of 999 bound parameters. For 2,500 keys
        // the loop calls itself on batches of 999, 999 and then the remaining 502, and this call
        // runs no query of its own.
        if (argMap.size > 999) {
            var tempMap = f_2<String, ArrayList<Permission>>(999)
            var pendingCount = 0
            val size = argMap.size
            for (i in 0 until size) {
                tempMap.put(argMap.keyAt(i), argMap.valueAt(i))
                pendingCount++
                if (pendingCount == 999) {
                    loadPermissionsChunked(tempMap)
                    tempMap = f_2(999)
                    pendingCount = 0
                }
            }
            if (pendingCount > 0) {
                loadPermissionsChunked(tempMap)
                return
            }
            return
        }

        val builder =
            o_2.x("SELECT `jrn`,`allow`,`currentUserIdentity` FROM `permission` WHERE `currentUserIdentity` IN (")
        val size = keySet.size
        PlaceholderUtil.h(size, builder)
        val statement = p0_2.b(size, builder.append(")").toString())
        // Bind positions start at 1 and follow the key set's iteration order. A null key binds SQL
        // NULL, which an IN list never matches.
        var argIndex = 1
        for (key in keySet) {
            if (key == null) {
                statement.bindNull(argIndex)
            } else {
                statement.bindString(argIndex, key)
            }
            argIndex++
        }
        val cursor = a_2.E0(database, statement, false)
        try {
            val keyColumnIndex = getColumnIndex(cursor, "currentUserIdentity")
            // Without a currentUserIdentity column, nothing is added to any list.
            if (keyColumnIndex == -1) return

            while (cursor.moveToNext()) {
                // Rows with a null identity, or with an identity that argMap does not hold, are
                // skipped.
                if (!cursor.isNull(keyColumnIndex)) {
                    val key = cursor.getString(keyColumnIndex)
                    val list = argMap.getOrDefault(key, null)
                    if (list != null) {
                        // allow is stored as comma-separated text: "read,,write" becomes [read,
                        // write] and an empty string becomes an empty list, while a NULL column
                        // stays null. jrn and currentUserIdentity are read from columns 0 and 2 of
                        // the SELECT.
                        list.add(
                            Permission(
                                jrn = cursor.getString(0),
                                allow = if (cursor.isNull(1)) null else cursor.getString(1)
                                    ?.split(",")
                                    ?.filter { !it.isBlank() },
                                currentUserIdentity = if (cursor.isNull(2)) null else cursor.getString(2)
                            )
                        )
                    }
                }
            }
        } finally {
            cursor.close()
        }
    }
}

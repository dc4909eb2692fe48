/*
 * Saves the signed-in user and its permissions from one API DTO and reads the stored user back,
 * either once or as a flow. CurrentUserDaoImpl supplies the reads and the database that
 * insertCurrentUser needs.
 */
package app.assets

import com.jaldevik.jcblivelink.data.api.dto.CurrentUserDto
import com.jaldevik.jcblivelink.data.entities.CurrentUser
import com.jaldevik.jcblivelink.data.entities.CurrentUserWithPermissions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.jaldevik.jcblivelink.data.entities.Permission
import androidx.room.CoroutinesRoom
import tasks.WriteCallable

abstract class CurrentUserDao {

    /**
     * The user row is written before the permissions, in two separate execute calls, with each
     * Permission keyed by that user's identity; the second call runs on locationDao's database. A
     * null permissions list still writes an empty list. On any subclass other than
     * CurrentUserDaoImpl the cast fails with ClassCastException.
     */
    open suspend fun insertCurrentUser(
        dto: CurrentUserDto,
        locationDao: LocationDao
    ) {
        val currentUser = CurrentUser.fromDto(dto)
        val currentUserDao = this as CurrentUserDaoImpl
        CoroutinesRoom.execute(
            currentUserDao.database, true,
            WriteCallable(currentUserDao, 8, currentUser)
        )
        val list = ArrayList<Permission>()
        val permissions = dto.permissions
        if (permissions != null) {
            for (permDto in permissions) {
                val element = Permission.fromDto(permDto, currentUser.identity)
                list.add(element)
            }
        }
        CoroutinesRoom.execute(
            locationDao.database, true,
            WriteCallable(locationDao, 13, list)
        )
    }

    abstract fun observeCurrentUser(): kotlinx.coroutines.flow.Flow<*>

    abstract fun getCurrentUser(): CurrentUser?

    // The organisation's feature toggles of the signed-in user, emitted again when the user changes.
    fun observeFeatures(): Flow<Map<String, Boolean>?> =
        observeCurrentUser().map { (it as CurrentUserWithPermissions?)?.currentUser?.organisationFeatureToggles }
}

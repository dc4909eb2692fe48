/*
 * Wraps one of two suspend DAO calls as a function of a Continuation. Id 0 replaces alerts,
 * passing second as a String and third as a List. Any other id inserts the current user, with
 * second as its DTO and third as a LocationDao.
 */
package app.assets;

import com.jaldevik.jcblivelink.data.api.dto.CurrentUserDto;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ServiceCall implements Function1 {
    // selects the operation that invoke() runs
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;

    public ServiceCall(int i, Object first, Object second, Object third) {
        this.id = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                return ((AlertDaoImpl) first).replaceAlerts((String) second, (List) third, (Continuation) obj);
            default:
                return ((CurrentUserDaoImpl) first).insertCurrentUser((CurrentUserDto) second, (LocationDao) third, (Continuation) obj);
        }
    }
}

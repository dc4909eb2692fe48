/*
 * Holds the Json configuration and the coroutine context passed to the constructor as final
 * fields, so callers share one configured pair.
 */
package app.auth.jwt;

import com.ibm.icu.impl.u3_2;
import kotlin.coroutines.CoroutineContext;
import kotlinx.serialization.json.Json;

public final class JwksClient {
    public final CoroutineContext computeDispatcher;
    public final Json json;

    public JwksClient(Json jsonDependency, CoroutineContext coroutineContext) {
        super();
        u3_2.I("json", jsonDependency);
        u3_2.I("computeDispatcher", coroutineContext);
        this.json = jsonDependency;
        this.computeDispatcher = coroutineContext;
    }
}

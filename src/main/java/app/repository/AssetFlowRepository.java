/*
 * Builds asset and site flows by passing the five string arguments, reordered, and this repository
 * to a CaseEscalator or EscalateCaseFlow block, which is wrapped in an l_2; execute returns Unit
 * without suspending.
 */
package app.repository;

import api.ApiClient;
import androidx.room.RoomDatabase;
import app.data.source.RepositoryTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AssetFlowRepository implements RepositoryTask {
    public final ApiClient appApi;

    public AssetFlowRepository(ApiClient apiClient, RoomDatabase appDatabase2) {
        // The API client goes through u3_2.I under the name "appApi" before it is stored.
        com.ibm.icu.impl.u3_2.I("appApi", apiClient);
        this.appApi = apiClient;
    }

    public final kotlinx.coroutines.flow.l_2 assetFlow(String string, String string2, String string3, String string4, String string5) {
        // The order differs from the parameters: fourth, fifth, second and third strings, then
        // this repository, then the first string and null; siteFlow uses the same order.
        CaseEscalator caseEscalator = new CaseEscalator(string4, string5, string2, string3, this, string, null);
        return new kotlinx.coroutines.flow.l_2(caseEscalator);
    }

    public final kotlinx.coroutines.flow.l_2 siteFlow(String string, String string2, String string3, String string4, String string5) {
        EscalateCaseFlow escalateCaseFlow = new EscalateCaseFlow(string4, string5, string2, string3, this, string, null);
        return new kotlinx.coroutines.flow.l_2(escalateCaseFlow);
    }

    @Override
    public final Object execute(Continuation continuation) {
        return Unit.INSTANCE;
    }
}

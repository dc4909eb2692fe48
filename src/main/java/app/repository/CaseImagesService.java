/*
 * Holds an ApiClient and a FlowStepC behind the FlowStepO interface, whose execute completes at
 * once with Unit without suspending.
 */
package app.repository;

import api.ApiClient;
import com.jaldevik.jcblivelink.data.database.AppDatabase;
import app.data.source.FlowStepC;
import app.data.source.FlowStepO;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CaseImagesService implements FlowStepO {
    public final ApiClient api;
    public final FlowStepC caseImagesRepository;

    public CaseImagesService(ApiClient apiClient, AppDatabase appDatabase, FlowStepC flowStepC) {
        // Each stored dependency is first passed to u3_2.I together with its field name.
        com.ibm.icu.impl.u3_2.I("api", apiClient);
        com.ibm.icu.impl.u3_2.I("caseImagesRepository", flowStepC);
        this.api = apiClient;
        this.caseImagesRepository = flowStepC;
    }

    @Override
    public final Object execute(Continuation continuation) {
        return Unit.INSTANCE;
    }
}

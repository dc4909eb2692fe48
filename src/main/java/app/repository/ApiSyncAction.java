/*
 * SyncAction that holds an ApiClient; execute returns Unit.INSTANCE at once, so a caller awaiting
 * it finishes without suspending.
 */
package app.repository;

import api.ApiClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import source.SyncAction;

public final class ApiSyncAction implements SyncAction {
	public final ApiClient api;
	public ApiSyncAction(ApiClient apiClient) {
		super();
		com.ibm.icu.impl.u3_2.I("api", apiClient);
		this.api = apiClient;
	}

	@Override
	public final Object execute(Continuation continuation) {
		return Unit.INSTANCE;
	}
}

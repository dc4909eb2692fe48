/*
 * Gathers the case, asset, notification and user repositories with the API client and serves flows
 * built from them. observeCase and observeAssets each wrap a new block object, bound to this
 * repository and the given string, in a kotlinx cold flow. The block runs afresh for each
 * collector, and nothing runs before collection. observeNotifications hands this repository to
 * observeInvites. execute, required by SearchTokenHolder, returns Unit without suspending.
 */
package app.repository;

import api.ApiClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import source.SearchTokenHolder;

public final class AppRepository implements SearchTokenHolder {
	public final CaseRepository caseRepository;
	public final AssetRepository assetRepository;
	public final NotificationRepository notificationRepository;
	public final UserRepositoryImpl userRepository;
	public final ApiClient api;

	/**
	 * Each collaborator goes through u3_2.I with a label before it is stored, and the fields are
	 * never reassigned afterwards.
	 */
	public AppRepository(CaseRepository caseRepository, AssetRepository assetRepository, NotificationRepository notificationRepository, UserRepositoryImpl userRepository, ApiClient api) {
		super();
		com.ibm.icu.impl.u3_2.I("caseRepository", caseRepository);
		com.ibm.icu.impl.u3_2.I("assetRepository", assetRepository);
		com.ibm.icu.impl.u3_2.I("notificationRepository", notificationRepository);
		com.ibm.icu.impl.u3_2.I("userRepo", userRepository);
		com.ibm.icu.impl.u3_2.I("api", api);
		this.caseRepository = caseRepository;
		this.assetRepository = assetRepository;
		this.notificationRepository = notificationRepository;
		this.userRepository = userRepository;
		this.api = api;
	}

	public final kotlinx.coroutines.flow.Flow observeCase(String caseId) {
		com.ibm.icu.impl.u3_2.I("id", caseId);
		// A new InviteFlow is made per call, so two calls with the same id give two independent
		// flows.
		InviteFlow function2 = new InviteFlow(this, caseId);
		return kotlinx.coroutines.flow.FlowKt.flow((kotlin.jvm.functions.Function2) function2);
	}

	public final kotlinx.coroutines.flow.Flow observeNotifications() {
		return InviteFetchCoroutineKt.observeInvites(this);
	}

	public final kotlinx.coroutines.flow.Flow observeAssets(String query) {
		// The query string goes through u3_2.I under the label "id", the same label that
		// observeCase uses.
		com.ibm.icu.impl.u3_2.I("id", query);
		FetchInviteFlow function2 = new FetchInviteFlow(this, query);
		return kotlinx.coroutines.flow.FlowKt.flow((kotlin.jvm.functions.Function2) function2);
	}

	@Override
	public final Object execute(Continuation continuation) {
		return Unit.INSTANCE;
	}
}

/*
 * Click listener for the create-case screen whose action picks one of three behaviours: 0 submits
 * a new case for the selected asset, 1 opens the created case's escalate page through a deep link,
 * and any other value navigates to the case-details graph. The last two read the created case from
 * the view model's loadState, so they do nothing until a load result with a case id exists. The
 * constructor sets only the action, so handler must be assigned before the first click.
 */
package app.databinding;

import android.os.Bundle;
import android.view.View;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.api.dto.CaseDto;
import com.jaldevik.jcblivelink.data.entities.Asset;
import com.jaldevik.jcblivelink.data.entities.AssetWithProductGroup;
import com.jaldevik.jcblivelink.ui.uptime.CreateCaseFragment;
import com.jaldevik.jcblivelink.viewmodel.CreateCaseViewModel;
import app.content.FleetLinks;
import app.content.Url;
import adapters.BindingAdapters;
import app.device.BindingUtils;
import app.jobs.CreateCaseSubmitter;
import androidx.navigation.NavController;
import app.repository.UiLambdas;
import app.data.source.LoadResult;

public final class CreateCaseClickListener implements View.OnClickListener {
    public CreateCaseFragment handler;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CreateCaseFragment fragment = (CreateCaseFragment) this.handler;
                com.ibm.icu.impl.u3_2.I("button", view);
                CreateCaseViewModel model = (CreateCaseViewModel) fragment.getViewModel();
                AssetWithProductGroup group = (AssetWithProductGroup) model.selectedAsset.getValue();
                // A null selected asset, asset or asset id at any step makes the click do nothing.
                if (group != null) {
                    Asset asset = group.getAsset();
                    if (asset != null) {
                        String assetId = asset.getId();
                        if (assetId != null) {
                            kotlinx.coroutines.CoroutineScope scope = BindingAdapters.viewModelScope(model);
                            CreateCaseSubmitter submitter = new CreateCaseSubmitter(model, assetId);
                            // The submitter's job is passed to d_2.a0 together with the view
                            // model's scope and its defaultDispatcher.
                            com.bumptech.glide.d_2.a0(scope, model.defaultDispatcher, null, submitter.job(), 2);
                        }
                    }
                }

                return;
            }
            case 1: {
                CreateCaseFragment fragment = (CreateCaseFragment) this.handler;
                com.ibm.icu.impl.u3_2.I("button", view);
                LoadResult result = (LoadResult) ((CreateCaseViewModel) fragment.getViewModel()).loadState.getValue();
                if (result != null) {
                    CaseDto caseDto = (CaseDto) result.data;
                    if (caseDto != null) {
                        String caseId = caseDto.getId();
                        if (caseId != null) {
                            FleetLinks deepLinker = fragment.permissionHelper;
                            // A null deep-link helper is passed to u3_2.J0, and throw null raises
                            // a NullPointerException if that call returns.
                            if (deepLinker == null) {
                                com.ibm.icu.impl.u3_2.J0("deepLinker");
                                throw null;
                            }

                            // No separator is added after baseUrl: with baseUrl "B/" and caseId
                            // "42" the target is "B/cases/details/42/escalate".
                            fragment.navigateToDeepLink(new Url(deepLinker.baseUrl + "cases/details/" + caseId + "/escalate"), UiLambdas.INSTANCE.getCaseFragmentNavigation());
                        }
                    }
                }

                return;
            }
            // Reached for every action value other than 0 and 1.
            default: {
                CreateCaseFragment fragment = (CreateCaseFragment) this.handler;
                com.ibm.icu.impl.u3_2.I("button", view);
                LoadResult result = (LoadResult) ((CreateCaseViewModel) fragment.getViewModel()).loadState.getValue();
                if (result != null) {
                    CaseDto caseDto = (CaseDto) result.data;
                    if (caseDto != null) {
                        String caseId = caseDto.getId();
                        if (caseId != null) {
                            NavController navController = BindingUtils.findNavController(fragment);
                            Bundle bundle = new Bundle();
                            // The case id travels under the key caseId in the navigation
                            // arguments.
                            bundle.putString("caseId", caseId);
                            navController.navigate(R.id.action_createCaseFragment_to_case_details_nav_graph, bundle, null);
                        }
                    }
                }

                return;
            }
        }
    }

    public CreateCaseClickListener(int action) {
        this.action = action;
    }
}

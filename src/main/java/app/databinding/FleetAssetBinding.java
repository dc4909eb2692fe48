/*
 * Binds a four-button fleet asset action bar to a view model's three permission flows and turns
 * button clicks into navigation. Setting the view model marks bits that make d() register the
 * canEditAsset, canViewHistory and canShareLocation flows. A later emission reaches o(), which
 * marks the matching dirty bit, and the next d() pass recomputes which buttons and divider views
 * are visible. Clicks arrive in onClick with a source id from 1 to 4 and read the fragment held in
 * item only at that moment, navigating with the view model's assetId.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

import adapters.BindingAdapters;
import app.device.BindingUtils;
import app.callback.ClickHandler;
import component.BindingComponent;
import com.jaldevik.jcblivelink.ui.fleet.FleetAssetFragment;
import androidx.navigation.NavController;
import com.jaldevik.jcblivelink.viewmodel.FleetAssetViewModel;

public final class FleetAssetBinding extends ActionsBinding implements ClickHandler {
    /**
     * Maps the two layout ids that carry no binding expression to slots 8 and 9 of the bindings
     * array; the constructor hands only slots 0 to 7 to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // 0x1-0x4: flow changes, 0x8: item, 0x10: view model, 0x20: initial bind, higher bits: branch results
    public long mDirtyFlags = -1L;
    public final com.google.android.material.datepicker.j0_2 mCallback4;
    public final com.google.android.material.datepicker.j0_2 mCallback2;
    public final com.google.android.material.datepicker.j0_2 mCallback1;
    public final com.google.android.material.datepicker.j0_2 mCallback3;

    static {
        sViewsWithIds.put(R.id.fleet_information, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public FleetAssetBinding(View view, BindingComponent component) {
        // Ten slots: the root layout in 0, four buttons and three divider views in 1 to 7, and the
        // two ids from sViewsWithIds in 8 and 9.
        this(view, component, androidx.databinding.n_2.n(component, view, 10, null, sViewsWithIds));
    }

    private FleetAssetBinding(View view, BindingComponent component, Object[] bindings) {
        super(component, view
                , (Button) bindings[1]
                , (View) bindings[2]
                , (Button) bindings[3]
                , (View) bindings[4]
                , (Button) bindings[5]
                , (View) bindings[6]
                , (Button) bindings[7]
        );
        // Tags are cleared on every bound view, then the root is tagged with this binding under
        // R.id.dataBinding.
        button1.setTag(null);
        view1.setTag(null);
        button2.setTag(null);
        view2.setTag(null);
        button3.setTag(null);
        view3.setTag(null);
        button4.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The first argument of each callback equals the sourceId that onClick handles for the
        // button it is attached to in d(); for example, mCallback4 is built with 4 and goes on
        // button4.
        mCallback4 = new com.google.android.material.datepicker.j0_2(4, 1, this);
        mCallback2 = new com.google.android.material.datepicker.j0_2(2, 1, this);
        mCallback1 = new com.google.android.material.datepicker.j0_2(1, 1, this);
        mCallback3 = new com.google.android.material.datepicker.j0_2(3, 1, this);
        // l() replaces the all-ones start value with only the initial-bind bit 0x20. That bit lies
        // in every mask d() tests, so the first pass evaluates every visibility and attaches the
        // click listeners.
        l();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        FleetAssetFragment item = this.item;
                        if (item != null) {
                            FleetAssetFragment fragment = (FleetAssetFragment) item;
                            // The permission is read from the flow at click time rather than from
                            // the visibility last computed in d().
                            if ((Boolean) ((FleetAssetViewModel) fragment.getViewModel()).canEditAsset.getValue()) {
                                NavController navController = BindingUtils.getNavController(fragment);
                                String assetId = ((FleetAssetViewModel) fragment.getViewModel()).assetId;
                                com.ibm.icu.impl.u3_2.I("assetId", assetId);
                                Bundle bundle = new Bundle();
                                bundle.putString("assetId", assetId);
                                navController.navigate(R.id.action_fleetAssetFragment_to_fleetRentalInformationFragment, bundle, null);
                            }
                        }
                    }
                } else {
                    FleetAssetFragment item = this.item;
                    if (item != null) {
                        FleetAssetFragment fragment = (FleetAssetFragment) item;
                        if ((Boolean) ((FleetAssetViewModel) fragment.getViewModel()).canViewHistory.getValue()) {
                            NavController navController = BindingUtils.getNavController(fragment);
                            String assetId = ((FleetAssetViewModel) fragment.getViewModel()).assetId;
                            com.ibm.icu.impl.u3_2.I("assetId", assetId);
                            Bundle bundle = new Bundle();
                            bundle.putString("assetId", assetId);
                            navController.navigate(R.id.action_fleetAssetFragment_to_fleetOrderDetailsFragment, bundle, null);
                        }
                    }
                }
            } else {
                FleetAssetFragment item = this.item;
                if (item != null) {
                    FleetAssetFragment fragment = (FleetAssetFragment) item;
                    if ((Boolean) ((FleetAssetViewModel) fragment.getViewModel()).canShareLocation.getValue()) {
                        NavController navController = BindingUtils.getNavController(fragment);
                        String assetId = ((FleetAssetViewModel) fragment.getViewModel()).assetId;
                        com.ibm.icu.impl.u3_2.I("assetId", assetId);
                        Bundle bundle = new Bundle();
                        bundle.putString("assetId", assetId);
                        navController.navigate(R.id.action_fleetAssetFragment_to_fleetMajorComponentsFragment, bundle, null);
                    }
                }
            }
        } else {
            FleetAssetFragment item = this.item;
            if (item != null) {
                FleetAssetFragment fragment = (FleetAssetFragment) item;
                NavController navController = BindingUtils.getNavController(fragment);
                String assetId = ((FleetAssetViewModel) fragment.getViewModel()).assetId;
                com.ibm.icu.impl.u3_2.I("assetId", assetId);
                Bundle bundle = new Bundle();
                bundle.putString("assetId", assetId);
                navController.navigate(R.id.action_fleetAssetFragment_to_fleetAssetDetailsFragment, bundle, null);
            }
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FleetAssetViewModel viewModel = this.viewModel;
        // 0x37 covers the three flow bits, the view model bit 0x10 and the initial bind 0x20. The
        // item bit 0x8 is in none of the masks here, so a new item changes no view.
        long allFlags = dirtyFlags & 0x37L;
        boolean view1Visible = true;
        boolean canEditAsset;
        kotlinx.coroutines.flow.y0_2 canViewHistoryFlow;
        Boolean canViewHistoryValue;
        Boolean canShareLocationValue;
        kotlinx.coroutines.flow.y0_2 canShareLocationFlow;
        boolean canShareLocation;
        boolean canViewHistory;
        if (allFlags != 0L) {
            kotlinx.coroutines.flow.y0_2 canEditAssetFlow;
            if (viewModel != null) {
                canEditAssetFlow = ((FleetAssetViewModel) viewModel).canEditAsset;
            } else {
                canEditAssetFlow = null;
            }
            // The slot numbers 0, 1 and 2 passed to updateFlowRegistration are the localFieldId
            // values o() tests for the edit, history and share flows. Null is passed when there is
            // no view model.
            BindingUtils.updateFlowRegistration(this, 0, canEditAssetFlow);
            canEditAsset = androidx.databinding.n_2.s(canEditAssetFlow != null ? (Boolean) canEditAssetFlow.getValue() : null);
            // 0x100 records that canEditAsset is false, which forces canShareLocation to be read
            // further down because editOrShare then depends on it.
            if (allFlags != 0L) {
                if (canEditAsset) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // 0x33 includes the edit bit 0x1 as well as the history bit 0x2, so a canEditAsset
            // change also re-reads canViewHistory, which view3's visibility combines with it.
            long historyFlags = dirtyFlags & 0x33L;
            if (historyFlags != 0L) {
                if (viewModel != null) {
                    canViewHistoryFlow = ((FleetAssetViewModel) viewModel).canViewHistory;
                } else {
                    canViewHistoryFlow = null;
                }
                BindingUtils.updateFlowRegistration(this, 1, canViewHistoryFlow);
                if (canViewHistoryFlow != null) {
                    canViewHistoryValue = (Boolean) canViewHistoryFlow.getValue();
                } else {
                    canViewHistoryValue = null;
                }
                canViewHistory = androidx.databinding.n_2.s(canViewHistoryValue);
                if (historyFlags != 0L) {
                    if (canViewHistory) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                canViewHistory = false;
                canViewHistoryFlow = null;
                canViewHistoryValue = null;
            }
            // Share is read here only for its own bit 0x4, a view model change or the initial
            // bind; otherwise it stays false unless the 0x100 branch below reads it.
            if ((dirtyFlags & 0x34L) != 0L) {
                if (viewModel != null) {
                    canShareLocationFlow = ((FleetAssetViewModel) viewModel).canShareLocation;
                } else {
                    canShareLocationFlow = null;
                }
                BindingUtils.updateFlowRegistration(this, 2, canShareLocationFlow);
                if (canShareLocationFlow != null) {
                    canShareLocationValue = (Boolean) canShareLocationFlow.getValue();
                } else {
                    canShareLocationValue = null;
                }
                canShareLocation = androidx.databinding.n_2.s(canShareLocationValue);
            } else {
                canShareLocation = false;
                canShareLocationValue = null;
                canShareLocationFlow = null;
            }
        } else {
            canEditAsset = false;
            canViewHistory = false;
            canShareLocation = false;
            canShareLocationValue = null;
            canViewHistoryFlow = null;
            canShareLocationFlow = null;
            canViewHistoryValue = null;
        }
        // Example: only canViewHistory changed (bit 0x2) and canEditAsset is false, so 0x100 is
        // set. canShareLocation was skipped above, and reading it here keeps editOrShare from
        // using the false placeholder.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                canShareLocationFlow = ((FleetAssetViewModel) viewModel).canShareLocation;
            }
            BindingUtils.updateFlowRegistration(this, 2, canShareLocationFlow);
            canShareLocation = androidx.databinding.n_2.s(canShareLocationFlow != null ? (Boolean) canShareLocationFlow.getValue() : canShareLocationValue);
        }
        long combinedFlags = dirtyFlags & 0x37L;
        boolean editOrShare;
        // editOrShare is canEditAsset || canShareLocation, and 0x400 marks that both are false.
        if (combinedFlags != 0L) {
            if (canEditAsset) {
                editOrShare = true;
            } else {
                editOrShare = canShareLocation;
            }
            if (combinedFlags != 0L) {
                if (editOrShare) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            editOrShare = false;
        }
        // When neither edit nor share is true, view1 depends on canViewHistory, so it is read here
        // even if its own mask skipped it. Example: after a change of only canShareLocation to
        // false, with edit false, history is still fetched.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                canViewHistoryFlow = ((FleetAssetViewModel) viewModel).canViewHistory;
            }
            BindingUtils.updateFlowRegistration(this, 1, canViewHistoryFlow);
            canViewHistory = androidx.databinding.n_2.s(canViewHistoryFlow != null ? (Boolean) canViewHistoryFlow.getValue() : canViewHistoryValue);
            if ((dirtyFlags & 0x33L) != 0L) {
                if (canViewHistory) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // view1 is shown when any of the three permissions is true. Example: edit false, share
        // false and history true gives visible; all three false gives hidden.
        long view1Flags = 0x37L & dirtyFlags;
        if (view1Flags != 0L) {
            if (!editOrShare) {
                view1Visible = canViewHistory;
            }
        } else {
            view1Visible = false;
        }
        long view3Flags = dirtyFlags & 0x33L;
        // view3 is shown only when both canViewHistory and canEditAsset are true.
        boolean view3Visible = view3Flags != 0L && canViewHistory ? canEditAsset : false;
        // Click listeners are attached only on the initial bind (bit 0x20); the callbacks read
        // item when clicked, so later item changes need no rewiring.
        if ((0x20L & dirtyFlags) != 0L) {
            button1.setOnClickListener(mCallback1);
            button2.setOnClickListener(mCallback2);
            button3.setOnClickListener(mCallback3);
            button4.setOnClickListener(mCallback4);
        }
        if (view1Flags != 0L) {
            BindingAdapters.setVisible(view1, view1Visible);
        }
        // Each button's mask is its own flow bit plus 0x10 and 0x20: share (0x4) drives button2
        // and view2, history (0x2) drives button3, and edit (0x1) drives button4.
        if ((0x34L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(button2, canShareLocation);
            BindingAdapters.setVisible(view2, canShareLocation);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(button3, canViewHistory);
        }
        if (view3Flags != 0L) {
            BindingAdapters.setVisible(view3, view3Visible);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingAdapters.setVisible(button4, canEditAsset);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) object;
                return onChangeCanShareLocation(fieldId);
            }
            kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) object;
            return onChangeCanViewHistory(fieldId);
        }
        kotlinx.coroutines.flow.n1_2 flow = (kotlinx.coroutines.flow.n1_2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setItem(FleetAssetFragment item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        c(15);
        q();
    }

    @Override
    public final void setViewModel(FleetAssetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        c(35);
        q();
    }

    /**
     * Bit 0x4 feeds button2 and view2 and, through editOrShare, view1.
     */
    public final boolean onChangeCanShareLocation(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 feeds button3, view3 and view1.
     */
    public final boolean onChangeCanViewHistory(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}

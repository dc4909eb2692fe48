/*
 * Binds the overview screen's controls to an OverviewViewModel and an OverviewFragment: three
 * view-model flows drive the retry button's visibility, the menu button's image and the swap
 * between progress bar and icon. The fragment supplies the click listeners for the container and
 * the menu button, and onClick calls its easeToSavedCamera. Each source owns a dirtyFlags bit: 0x1
 * alertCounts, 0x2 mapUiState, 0x4 mapLoading, 0x8 fragment, 0x10 viewModel and 0x20 full
 * invalidation. executeBindings reads a flow only when its own bit, the view model bit or 0x20 is
 * set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.callback.ClickHandler;
import component.BindingComponent;
import app.device.BindingUtils;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;
import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.ui.overview.OverviewFragment;
import com.jaldevik.jcblivelink.viewmodel.OverviewViewModel;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;

public final class OverviewBinding extends AbstractOverviewBinding implements ClickHandler {
    public final j0_2 retryListener;
    public long dirtyFlags = -1L;
    /**
     * Created on first use and then reused, so binding a new fragment only updates their fragment
     * field.
     */
    public OverviewClickListener firstListener;
    public OverviewClickListener secondListener;
    public final ProgressBar progressBar;
    public final ImageButton menuButton;
    public final AppCompatButton retryButton;

    public OverviewBinding(final View root, final BindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private OverviewBinding(final View root, final BindingComponent bindingComponent, Object[] mapBindings) {
        super(bindingComponent, root, (ConstraintLayout) mapBindings[1], (ImageView) mapBindings[2]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.progressBar = (ProgressBar) mapBindings[3];
        progressBar.setTag(null);
        this.menuButton = (ImageButton) mapBindings[4];
        menuButton.setTag(null);
        this.retryButton = (AppCompatButton) mapBindings[5];
        retryButton.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.retryListener = new j0_2(1, 1, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final OverviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(0x23);
        this.requestRebind();
    }

    @Override
    public final void setFragment(final OverviewFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(0xF);
        this.requestRebind();
    }

    @Override
    public final boolean o(final int localFieldID, final int n, Object object) {
        boolean changed = false;
        switch (localFieldID) {
            default: {
                return false;
            }
            case 0: {
                final n1_2 flow = (n1_2) object;
                if (n == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final n1_2 flow = (n1_2) object;
                return this.onLoadingChanged(n);
            }
            case 2: {
                final n1_2 flow = (n1_2) object;
                return this.onEnabledChanged(n);
            }
        }
    }

    /**
     * When n is 0, sets 0x4, the bit that executeBindings tests with 0x34 for mapLoading.
     */
    public final boolean onEnabledChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * When n is 0, sets 0x2, the bit tested with 0x32 for mapUiState.
     */
    public final boolean onLoadingChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask executeBindings tests, so this rebinds every view and
            // listener.
            this.dirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final OverviewFragment fragment = this.fragment;
        final OverviewViewModel viewModel = this.viewModel;
        OverviewClickListener firstListener;
        OverviewClickListener secondListener;
        // Without a fragment both listeners are null, so the guarded setOnClickListener calls
        // below clear any earlier listeners.
        if ((dirtyFlags & 0x28L) != 0x0L && fragment != null) {
            firstListener = this.firstListener;
            if (firstListener == null) {
                firstListener = new OverviewClickListener(1);
                this.firstListener = firstListener;
            }
            firstListener.fragment = fragment;
            secondListener = this.secondListener;
            if (secondListener == null) {
                secondListener = new OverviewClickListener(0);
                this.secondListener = secondListener;
            }
            secondListener.fragment = fragment;
        } else {
            firstListener = null;
            secondListener = null;
        }
        int retryVisibility;
        int imageResource;
        int progressVisibility;
        int iconVisibility;
        // 0x37 is the union of the three flow masks; when none of their bits is set, all four
        // values stay 0 and none is applied.
        if ((0x37L & dirtyFlags) != 0x0L) {
            final long alertsDirty = dirtyFlags & 0x31L;
            if (alertsDirty != 0x0L) {
                y0_2 alertsFlow;
                if (viewModel != null) {
                    alertsFlow = ((OverviewViewModel) viewModel).alertCounts;
                } else {
                    alertsFlow = null;
                }
                BindingUtils.updateStateFlowRegistration(this, 0, alertsFlow);
                // safeUnbox turns a missing flow or a null value into false, so retryVisibility is
                // 8 (View.GONE) unless alertCounts holds true, which gives 0 (VISIBLE).
                final boolean hasAlerts = androidx.databinding.ViewDataBinding.safeUnbox(alertsFlow != null ? (Boolean) alertsFlow.getValue() : null);
                if (alertsDirty != 0x0L) {
                    dirtyFlags |= (hasAlerts ? 128L : 64L);
                }
                if (!hasAlerts) {
                    retryVisibility = 8;
                } else {
                    retryVisibility = 0;
                }
            } else {
                retryVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                y0_2 mapUiState;
                if (viewModel != null) {
                    mapUiState = ((OverviewViewModel) viewModel).mapUiState;
                } else {
                    mapUiState = null;
                }
                BindingUtils.updateStateFlowRegistration(this, 1, mapUiState);
                // A null view model or null value gives resource id 0.
                imageResource = androidx.databinding.ViewDataBinding.safeUnbox(mapUiState != null ? (Integer) mapUiState.getValue() : null);
            } else {
                imageResource = 0;
            }
            final long loadingDirty = dirtyFlags & 0x34L;
            if (loadingDirty != 0x0L) {
                y0_2 mapLoading;
                if (viewModel != null) {
                    mapLoading = ((OverviewViewModel) viewModel).mapLoading;
                } else {
                    mapLoading = null;
                }
                BindingUtils.updateStateFlowRegistration(this, 2, mapLoading);
                final boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(mapLoading != null ? (Boolean) mapLoading.getValue() : null);
                if (loadingDirty != 0x0L) {
                    long flags;
                    long extraFlags;
                    if (loading) {
                        flags = dirtyFlags | 0x200L;
                        extraFlags = 2048L;
                    } else {
                        flags = dirtyFlags | 0x100L;
                        extraFlags = 1024L;
                    }
                    dirtyFlags = flags | extraFlags;
                }
                // loading true gives progress 0 (VISIBLE) and icon 4 (INVISIBLE), and false gives
                // the reverse, so one of the two is shown at a time. Example: right after
                // construction the flags are 0x20, 0x20&0x34 is nonzero, and with no view model
                // loading is false, so the progress bar is invisible and the icon visible.
                progressVisibility = 4;
                iconVisibility = loading ? 4 : 0;
                if (loading) {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
                iconVisibility = 0;
            }
        } else {
            retryVisibility = 0;
            imageResource = 0;
            progressVisibility = 0;
            iconVisibility = 0;
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.icon.setVisibility(iconVisibility);
        }
        if ((0x28L & dirtyFlags) != 0x0L) {
            this.menuButton.setOnClickListener(secondListener);
            this.container.setOnClickListener(firstListener);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            BindingAdapters.setImageResource(this.menuButton, imageResource);
        }
        // The retry button's listener never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.retryButton.setOnClickListener(this.retryListener);
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            this.retryButton.setVisibility(retryVisibility);
        }
    }

    @Override
    public final void onClick(final View view, final int n) {
        final OverviewFragment fragment = this.fragment;
        if ((fragment != null ? 1 : 0) != 0) {
            fragment.easeToSavedCamera();
        }
    }
}

/*
 * Binds the case filter views to a CaseListViewModel, a MenuItemClickAdapter and a
 * CaseListHandler, with setters and o() ORing bits into mDirtyFlags. d() snapshots and clears them
 * under the lock, passes the list model's pageIndex, title flow and countFlow with field ids 0, 1
 * and 2, the ids o() maps to bits 1, 2 and 4, and updates the back icon, subtitle, caption, title
 * visibility and listeners. l() sets bit 0x40, which every block in d() tests, so the first pass
 * fills every view. subtitle and title carry the listeners built with indices 1 and 2, matching
 * onClick's cases.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.v0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.datepicker.j0_2;
import com.jaldevik.jcblivelink.R;
import com.jaldevik.jcblivelink.data.enums.CaseListSearchFilterField;
import com.jaldevik.jcblivelink.data.enums.CaseListTimeRangeFilterEnum;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;
import app.content.TextSource;
import component.BindingComponent;
import app.cases.CaseFilterFactory;
import app.device.BindingUtils;
import handler.CaseListHandler;
import ui.more.menu.MenuItemClickAdapter;
import com.jaldevik.jcblivelink.viewmodel.CaseListViewModel;
import kotlinx.coroutines.flow.n1_2;
import kotlinx.coroutines.flow.y0_2;

public final class CaseFilterBinding extends PagerBinding implements ClickHandler {

    /**
     * Built with index 1, matching the onClick case that resets every filter; d() sets it on
     * subtitle.
     */
    public final j0_2 navigateClickListener;
    /**
     * Built with index 2, matching the onClick case that clears the edited field; d() sets it on
     * title, which is visible only while a filter is applied.
     */
    public final j0_2 clearFilterClickListener;
    /**
     * Bits: 1 pageIndex, 2 title flow, 4 countFlow, 8 detail adapter, 0x10 selected handler, 0x20
     * list view model, 0x40 full refresh; bits 0x80 and higher are only set on d()'s local copy.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 9 hold views found by id; the constructor casts slots 0 to 5 and slot 8, the
        // pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.case_filter_title_divider, 7);
        sViewsWithIds.put(R.id.case_filter_pager, 8);
        sViewsWithIds.put(R.id.case_filter_cases_divider, 9);

    }

    public CaseFilterBinding(View root, BindingComponent component) {
        // The 10 is one more than the highest slot, 9.
        this(component, root, n_2.n(component, root, 10, null, sViewsWithIds));
    }

    private CaseFilterBinding(BindingComponent component, View root, Object[] array) {
        super(component, root, (TextView) array[4], (ImageButton) array[1], (ViewPager2) array[8], (TextView) array[3], (AppCompatTextView) array[2], (Button) array[5]);
        // The l() call at the end of the constructor replaces this -1 with 0x40.
        this.mDirtyFlags = -1L;

        title.setTag(null);
        backButton.setTag(null);
        subtitle.setTag(null);
        caption.setTag(null);
        ConstraintLayout cls = (ConstraintLayout) array[0];
        cls.setTag(null);
        actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);

        navigateClickListener = new j0_2(1, 1, this);
        clearFilterClickListener = new j0_2(2, 1, this);

        // Runs after the listeners exist, since the d() pass that sees bit 0x40 attaches them.
        l();
    }

    @Override
    public final boolean o(int fieldId, int value, Object obj) {
        switch (fieldId) {
            case 0:
                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSearchText(value);
            case 2:
                return onChangeFilterCount(value);
        }
        return false;
    }

    /**
     * Bit 4 falls only in mask 0x64, so it reruns just the title visibility.
     */
    public final boolean onChangeFilterCount(int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }

            return true;
        }
        return false;
    }

    /**
     * Bit 2 falls only in mask 0x62, so it reruns just the caption.
     */
    public final boolean onChangeSearchText(int value) {
        if (value == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            return true;
        }
        return false;
    }

    @Override
    public final void d() {
        long dirtyFlags;
        // Copying and zeroing under one lock keeps bits a setter adds during the pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once, so the whole pass uses one set of values.
        MenuItemClickAdapter adapter = mDetailViewModel;
        CaseListHandler fragment = mSelectedItem;
        CaseListViewModel listViewModel = mListViewModel;

        View.OnClickListener actionListener;
        // The action button ends the filter (the adapter's handler saves it and closes the drawer).
        // With no adapter it is set to null, which clears the button's listener.
        if ((dirtyFlags & 0x48L) != 0L && adapter != null) {
            actionListener = v -> adapter.handler.onDismiss();
        } else {
            actionListener = null;
        }

        View.OnClickListener filterListener;
        // The back button goes back to the filter list, or closes the drawer from the list.
        if ((dirtyFlags & 0x50L) != 0L && fragment != null) {
            filterListener = fragment::toggleFilterDrawer;
        } else {
            filterListener = null;
        }

        int caseListIsDashboard_visibility;
        int filterApplied_visibility;
        Drawable caseListIsDashboard_icon;
        String caseDownload2String;
        // 0x67 covers bits 1, 2, 4, 0x20 and 0x40; a new list view model (0x20) reruns all three
        // inner blocks, each of which passes that model's source again.
        if ((dirtyFlags & 0x67L) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                v0_2 pageIndex;
                if (listViewModel != null) {
                    pageIndex = ((CaseListViewModel) listViewModel).pageIndex;
                } else {
                    pageIndex = null;
                }

                // Passing pageIndex with id 0 on each such pass follows the current list view
                // model; with no model, null is passed.
                u(0, pageIndex);

                // When the page value, through n_2.r, equals 0, the back button gets ic_cross and
                // subtitle is VISIBLE; any other result gives ic_arrow_black_left and GONE.
                boolean caseListIsDashboard = n_2.r(pageIndex != null ? (Integer) pageIndex.d() : null) == 0;

                if ((dirtyFlags & 0x61L) != 0L) {
                    if (caseListIsDashboard) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }

                if (caseListIsDashboard) {
                    caseListIsDashboard_visibility = View.VISIBLE;
                } else {
                    caseListIsDashboard_visibility = View.GONE;
                }
                if (caseListIsDashboard) {
                    // Both icons are loaded with the back button's own context through
                    // AppCompatResources.
                    Context context = backButton.getContext();
                    caseListIsDashboard_icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.jaldevik.jcblivelink.R.drawable.ic_cross);
                } else {
                    Context context = backButton.getContext();
                    caseListIsDashboard_icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, com.jaldevik.jcblivelink.R.drawable.ic_arrow_black_left);
                }
            } else {
                caseListIsDashboard_visibility = 0;
                caseListIsDashboard_icon = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                // This local title, a flow, shadows the title view only inside this block; the
                // title used below at setOnClickListener and setVisibility is the view.
                n1_2 title = null;
                if (listViewModel != null) {
                    title = ((CaseListViewModel) listViewModel).getTitle();
                }

                BindingUtils.updateFlowRegistration(this, 1, title);

                TextSource caseDownload2Object = null;
                // A null model, flow or value leaves the caption text null; otherwise the
                // TextSource is resolved to a String.
                if (title != null) {
                    caseDownload2Object = (TextSource) title.getValue();
                }
                if (caseDownload2Object != null) {
                    caseDownload2String = caseDownload2Object.resolve(e.getContext());
                } else {
                    caseDownload2String = null;
                }
            } else {
                caseDownload2String = null;
            }

            if ((dirtyFlags & 0x64L) != 0L) {
                // countFlow belongs to the model's filterManager; its value is compared with a new
                // default from CaseFilterFactory.createDefault(), so the result rests on that
                // type's equals.
                kotlinx.coroutines.flow.p1_2 editedFilter = null;
                if (listViewModel != null) {
                    editedFilter = ((CaseListViewModel) listViewModel).filterManager.countFlow;
                }

                BindingUtils.updateFlowRegistration(this, 2, editedFilter);

                // A filter is applied when the one being edited is not the default; with no view
                // model none is, which hides the clear-filter title.
                boolean isFilterApplied = editedFilter != null && !CaseFilterFactory.createDefault().equals(editedFilter.getValue());

                if ((dirtyFlags & 0x64L) != 0L) {
                    if (isFilterApplied) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                if (isFilterApplied) {
                    filterApplied_visibility = View.VISIBLE;
                } else {
                    filterApplied_visibility = View.GONE;
                }
            } else {
                filterApplied_visibility = 0;
            }
        } else {
            caseListIsDashboard_visibility = 0;
            caseDownload2String = null;
            caseListIsDashboard_icon = null;
            filterApplied_visibility = 0;
        }
        // Only a pass carrying bit 0x40 sets these two listeners.
        if ((dirtyFlags & 0x40L) != 0L) {
            title.setOnClickListener(clearFilterClickListener);
            subtitle.setOnClickListener(navigateClickListener);
        }
        // title is VISIBLE only while a filter is applied and GONE otherwise, so its index 2
        // listener can be clicked only then.
        if ((dirtyFlags & 0x64L) != 0L) {
            title.setVisibility(filterApplied_visibility);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            backButton.setImageDrawable(caseListIsDashboard_icon);
            subtitle.setVisibility(caseListIsDashboard_visibility);
        }
        // With no handler, the back button's listener is set to null.
        if ((dirtyFlags & 0x50L) != 0L) {
            backButton.setOnClickListener(filterListener);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(caption, caseDownload2String);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            actionButton.setOnClickListener(actionListener);
        }
    }

    @Override
    public final void setSelected(CaseListHandler item) {
        // Bit 0x10 reruns only the back button's listener.
        mSelectedItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }

        c(15);
        q();
    }

    @Override
    public final void setDetail(MenuItemClickAdapter viewModel) {
        // Bit 8 reruns only the action button's listener.
        mDetailViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        c(13);
        q();
    }

    @Override
    public final void setList(CaseListViewModel viewModel) {
        // Bit 0x20 reruns the page, caption and filter blocks, each reading the new model's
        // sources.
        mListViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }

        c(35);
        q();
    }

    @Override
    public final void onClick(View v, int id) {
        CaseListViewModel caseListViewModel;
        switch (id) {
            case 1: {
                // Both cases do nothing without a list view model.
                caseListViewModel = mListViewModel;
                if (caseListViewModel != null) {
                    // Clears every filter.
                    ((CaseListViewModel) caseListViewModel).resetFilters();
                }

                break;
            }
            case 2: {
                caseListViewModel = mListViewModel;
                if (caseListViewModel != null) {
                    CaseListViewModel caseListViewModel_pageIndex = (CaseListViewModel) caseListViewModel;
                    // Page 13 or 14 clears a time range, setting NONE with a null last argument;
                    // any other page, including a null index, clears the search text with "".
                    // Nothing happens when filterField is null.
                    Integer pageIndex = (Integer) caseListViewModel_pageIndex.pageIndex.d();

                    if (((pageIndex != null && pageIndex.intValue() == 13) || (pageIndex != null && pageIndex.intValue() == 14))) {
                        CaseListSearchFilterField filterField = caseListViewModel_pageIndex.filterField;
                        if (filterField != null) {
                            caseListViewModel_pageIndex.updateTimeRangeFilter(filterField, CaseListTimeRangeFilterEnum.NONE, null);
                        }
                    } else {
                        CaseListSearchFilterField filterField = caseListViewModel_pageIndex.filterField;
                        if (filterField != null) {
                            caseListViewModel_pageIndex.updateSearchFilter(filterField, "");
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean j() {
        // True while any bit is set, including the 0x40 left by l().
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void l() {
        // 64 is 0x40, which every block in d() tests, so the next pass redoes everything; pending
        // bits are replaced rather than kept.
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        q();
    }

}

/*
 * Shows a list of case files in a RecyclerView. submitItems wraps each CaseFile from items in a
 * FileItem that carries the current enabled flag, and submits the result to ListAdapter, which
 * diffs it against the previous list. onCreateViewHolder inflates case_file_item through data
 * binding and gives each holder two CaseActionReference objects, codes 1 and 0, that point back to
 * this adapter. onBindViewHolder copies the file name and the delete-visible flag into the
 * binding. Changes to items or enabled show only after submitItems is called again.
 */
package app.ui.cases;

import androidx.recyclerview.widget.ListAdapter;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.caseimage.CaseImageCallback;
import app.caseimage.ImageActionCallback;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;
import app.databinding.CheckableActionBinding;
import app.databinding.ExpandableRowBinding;
import app.fleet.ui.ItemDiffCallback;
import app.media.state.CaseFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaseFileAdapter extends ListAdapter {
    public CaseImageCallback clickListener;
    public boolean enabled;
    public List items;
    public ImageActionCallback selectListener;

    /**
     * Kotlin default-argument bridge: when bit 0 of i is set, the callback is replaced by null.
     * For example, i = 1 gives a null clickListener, and i = 0 keeps caseImageCallback. The select
     * listener is null in both cases.
     */
    public CaseFileAdapter(CaseImageCallback caseImageCallback, int i) {
        this((i & 1) != 0 ? null : caseImageCallback, null);
    }

    @Override // recycler.ListAdapterBase
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolderBase, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolderBase;
        AuthFlow authFlow = (AuthFlow) getCurrentList().get(i);
        // A view is bound only when the holder is a CaseFileViewHolder and the entry is a
        // FileItem. Any other pairing leaves the recycled view showing whatever it was last bound
        // to.
        if ((baseViewHolder instanceof CaseFileViewHolder) && (authFlow instanceof FileItem)) {
            CaseFileViewHolder caseFileViewHolder = (CaseFileViewHolder) baseViewHolder;
            FileItem fileItem = (FileItem) authFlow;
            u3_2.I("item", fileItem);
            caseFileViewHolder.item = fileItem;
            CheckableActionBinding checkableActionBinding = caseFileViewHolder.binding;
            String fileName = fileItem.caseFile.getFileName();
            ExpandableRowBinding expandableRowBinding = (ExpandableRowBinding) checkableActionBinding;
            expandableRowBinding.label = fileName;
            // label is written as a field rather than through a setter. Dirty bit 2 is therefore
            // set while holding the binding's monitor, and property 12 is notified before q()
            // runs. Without these steps the field changes but is not marked dirty.
            synchronized (expandableRowBinding) {
                expandableRowBinding.dirtyFlags |= 2L;
            }
            expandableRowBinding.notifyPropertyChanged(12);
            expandableRowBinding.q();
            caseFileViewHolder.binding.setChecked(fileItem.isDeleteVisible);
        }
    }

    @Override // recycler.ListAdapterBase
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        u3_2.I("parent", recyclerView);
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        CheckableActionBinding checkableActionBinding = (CheckableActionBinding) DataBindingUtil.inflate(from, R.layout.case_file_item, recyclerView, false);
        u3_2.H("inflate(layoutInflater, parent, false)", checkableActionBinding);
        return new CaseFileViewHolder(checkableActionBinding, new CaseActionReference(1, this), new CaseActionReference(0, this));
    }

    public final void submitItems() {
        Iterable iterable = (Iterable) this.items;
        // The list is presized to the collection's size, or to 10 when the Iterable is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each FileItem captures enabled at this moment, so toggling enabled has no effect
            // until submitItems runs again.
            arrayList.add(new FileItem((CaseFile) it.next(), this.enabled));
        }
        submitList(CollectionsKt.toList(arrayList));
    }

    public CaseFileAdapter(CaseImageCallback caseImageCallback, ImageActionCallback imageActionCallback) {
        super(new ItemDiffCallback(15));
        this.clickListener = caseImageCallback;
        this.selectListener = imageActionCallback;
        // Starting with an empty list and enabled true means that calling submitItems before items
        // is assigned submits an empty list.
        this.items = EmptyList.INSTANCE;
        this.enabled = true;
    }
}

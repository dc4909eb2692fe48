package app.ui.cases;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.caseimage.CaseImageCallback;
import app.caseimage.ImageActionCallback;
import kotlin.collections.EmptyList;

/** Binding adapters of a case's file list (a RecyclerView showing CaseFileAdapter rows). */
public final class CaseFileListBindings {

    private CaseFileListBindings() {
    }

    /**
     * Reuses the list's adapter when it is a CaseFileAdapter, otherwise installs a new one first,
     * so every binding below works on the same adapter whatever order they run in.
     */
    private static CaseFileAdapter adapterOf(RecyclerView list) {
        if (!(list.getAdapter() instanceof CaseFileAdapter)) {
            list.setAdapter(new CaseFileAdapter(null, null));
        }
        return (CaseFileAdapter) list.getAdapter();
    }

    /** Shows the given files (none when null). */
    public static void setAssetPdfImageList(RecyclerView list, List files) {
        CaseFileAdapter adapter = adapterOf(list);
        // A null list becomes the empty list, so the adapter never holds null items.
        adapter.items = files != null ? files : EmptyList.INSTANCE;
        adapter.submitItems();
    }

    /** A tap on a file goes to the listener. */
    public static void setOnFileClickListener(RecyclerView list, CaseImageCallback listener) {
        adapterOf(list).clickListener = listener;
    }

    /** Whether the rows show their delete control. */
    public static void setShowFooter(RecyclerView list, boolean show) {
        CaseFileAdapter adapter = adapterOf(list);
        // Items are resubmitted so rows already on screen pick up the new flag.
        adapter.enabled = show;
        adapter.submitItems();
    }

    /** A file chosen in the list (its delete control) goes to the listener. */
    public static void setOnFileChosenListener(RecyclerView list, ImageActionCallback listener) {
        adapterOf(list).selectListener = listener;
    }
}

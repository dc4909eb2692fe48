/*
 * Keeps the editable state of a case form: three text fields and two attachment lists, all backed
 * by one SavedStateHandle. The photo and document lists are never edited in place. Each add or
 * remove copies the current list, changes the copy and sets it back as the new value. Entries that
 * point at local paths are turned back into File objects. Removing one of them deletes its file on
 * disk. Removing a SearchAddressB document or a SearchTextHolder photo instead records it in a
 * removed-items list kept in the handle.
 */
package app.cases.form;

import androidx.lifecycle.SavedStateHandle;

import com.ibm.icu.impl.u3_2;
import com.jaldevik.jcblivelink.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.media.state.CaseActionState;
import app.media.state.CaseFile;
import app.media.state.FilesState;
import app.media.state.ImagesState;
import app.media.state.UriSource;
import app.media.state.SearchAddressA;
import app.media.state.SearchAddressB;
import app.media.state.SearchIdHolder;
import app.media.state.SearchTextHolder;
import app.ui.ComposeUtilsKt;

public final class CaseAttachmentsForm {
    public final CaseActionState severityField;
    public final CaseActionState additionalInfoField;
    public final CaseActionState detailsField;
    public final ImagesState photosField;
    public final FilesState documentsField;

    /**
     * Each CaseActionState gets its own key, so the three text fields persist separately in the
     * shared handle.
     */
    public CaseAttachmentsForm(SavedStateHandle savedStateHandle) {
        u3_2.I("savedStateHandle", savedStateHandle);
        this.detailsField = new CaseActionState(R.string.case_summary, R.string.hint_text_case_summary, savedStateHandle, "details");
        this.photosField = new ImagesState(savedStateHandle);
        this.documentsField = new FilesState(savedStateHandle);
        this.additionalInfoField = new CaseActionState(R.string.case_additional_information, R.string.hint_text_additional_info, savedStateHandle, "additionalInfo");
        this.severityField = new CaseActionState(R.string.asset_condition, 0, savedStateHandle, "severity");
    }

    /**
     * New entries go to index 0, so adding d2 to [d1] gives [d2, d1]. A null current value counts
     * as an empty list. file must be non-null because getAbsolutePath is called on it. The stored
     * absolute path is what getDocumentFiles later turns back into a File.
     */
    public final void addDocument(File file, String fileName, String mime) {
        u3_2.I("fileName", fileName);
        u3_2.I("mime", mime);
        FilesState filesState = this.documentsField;
        List currentItems = (List) filesState.currentItems.getValue();
        List items;
        if (currentItems != null) {
            items = CollectionsKt.toMutableList((Collection) currentItems);
        } else {
            items = new ArrayList();
        }
        String absolutePath = file.getAbsolutePath();
        u3_2.H("file.absolutePath", absolutePath);
        items.add(0, new SearchAddressA(absolutePath, fileName, mime));
        // The earlier list object is left as it was; only the new copy is published.
        filesState.currentItems.setValue(items);
    }

    /**
     * Follows the same copy, prepend and publish steps as addDocument, storing only the absolute
     * path in a SearchIdHolder.
     */
    public final void addPhoto(File imageFile) {
        u3_2.I("file", imageFile);
        ImagesState imagesState = this.photosField;
        List currentItems = (List) imagesState.currentItems.getValue();
        List items;
        if (currentItems != null) {
            items = CollectionsKt.toMutableList((Collection) currentItems);
        } else {
            items = new ArrayList();
        }
        String absolutePath = imageFile.getAbsolutePath();
        u3_2.H("file.absolutePath", absolutePath);
        items.add(0, new SearchIdHolder(absolutePath));
        imagesState.currentItems.setValue(items);
    }

    /**
     * Returns only the SearchIdHolder entries, which are the ones addPhoto creates, in list order,
     * so the latest photo comes first. A null list gives an empty result.
     */
    public final ArrayList<File> getPhotoFiles() {
        ImagesState imagesState = this.photosField;
        List currentItems = (List) imagesState.currentItems.getValue();
        List photos = CollectionsKt.filterIsInstance((Iterable) (currentItems == null ? EmptyList.INSTANCE : currentItems), SearchIdHolder.class);

        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
        for (Object obj : photos) {
            File file;
            file = new File(((SearchIdHolder) obj).uri);
            arrayList.add(file);
        }
        return arrayList;
    }

    /**
     * Works like getPhotoFiles, turning only SearchAddressA entries into Files.
     */
    public final ArrayList<File> getDocumentFiles() {
        FilesState filesState = this.documentsField;
        List currentItems = (List) filesState.currentItems.getValue();
        List documents = CollectionsKt.filterIsInstance((Iterable) (currentItems == null ? EmptyList.INSTANCE : currentItems), SearchAddressA.class);

        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
        for (Object obj : documents) {
            File file;
            file = new File(((SearchAddressA) obj).uri);
            arrayList.add(file);
        }
        return arrayList;
    }

    /**
     * Removes the entry from a copy of the list and then acts on its kind. The file behind a
     * SearchAddressA is deleted. A SearchAddressB is appended to the removed-items list. Both
     * steps run even when the entry was not in the list.
     */
    public final void removeDocument(CaseFile file) {
        FilesState filesState = this.documentsField;
        List currentItems = (List) filesState.currentItems.getValue();
        List items;
        if (currentItems != null) {
            items = CollectionsKt.toMutableList((Collection) currentItems);
        } else {
            items = new ArrayList();
        }
        items.remove(file);
        if(file instanceof SearchAddressA) {
            File localFile = new File(file.getUri());
            localFile.delete();
        }
        else if(file instanceof SearchAddressB) {
            // plus builds a new list. The result is stored under the state's key followed by "
            // removedItems".
            List removedItems = CollectionsKt.plus((Collection)filesState.getRemovedItems(), file);
            filesState.savedStateHandle.set(ComposeUtilsKt.appendStringAndBuild(new StringBuilder(), filesState.key, " removedItems"), removedItems);
        }

        filesState.currentItems.setValue(items);
    }

    /**
     * Photo counterpart of removeDocument. A SearchIdHolder's file is deleted, and a
     * SearchTextHolder is added to the photo state's removed-items list.
     */
    public final void removePhoto(UriSource file) {
        ImagesState imagesState = this.photosField;
        List currentItems = (List) imagesState.currentItems.getValue();
        List items;
        if (currentItems != null) {
            items = CollectionsKt.toMutableList((Collection) currentItems);
        } else {
            items = new ArrayList();
        }
        items.remove(file);

        if(file instanceof SearchIdHolder) {
            File localFile = new File(file.getUri());
            localFile.delete();
        }
        else if(file instanceof SearchTextHolder) {
            List removedItems = CollectionsKt.plus((Collection)imagesState.getRemovedItems(), file);
            imagesState.savedStateHandle.set(ComposeUtilsKt.appendStringAndBuild(new StringBuilder(), imagesState.key, " removedItems"), removedItems);
        }

        imagesState.currentItems.setValue(items);
    }
}

/*
 * Copies each search string emitted to it into the edit text of CaseListSearchableFilterFragment.
 * create makes a new instance per value, and invoke runs its body at once, which sets the text and
 * then the cursor.
 */
package app.casefilter;

import com.ibm.icu.impl.u3_2;

import app.databinding.EditTextBinding2;
import coroutines.Continuation;
import functions.Function2;
import helpers.ChipHelper;
import runtime.Unit;
import suspending.SuspendLambda;

public final class SearchTextSetter extends SuspendLambda implements Function2 {
    public Object searchText;
    public final CaseListSearchableFilterFragment fragment;

    public SearchTextSetter(CaseListSearchableFilterFragment caseListSearchableFilterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = caseListSearchableFilterFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchTextSetter searchTextSetter = new SearchTextSetter(this.fragment, continuation);
        searchTextSetter.searchText = obj;
        return searchTextSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchTextSetter) create((String) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ChipHelper.throwOnFailure(obj);
        // The string must be non-null, since its length sets the cursor position below.
        String str = (String) this.searchText;
        EditTextBinding2 editTextBinding2 = this.fragment.binding;
        u3_2.F(editTextBinding2);
        // Text must be set first, because setSelection checks the index against the current text
        // and selecting earlier would measure against the old text.
        editTextBinding2.editText.setText(str);
        EditTextBinding2 editTextBinding22 = this.fragment.binding;
        u3_2.F(editTextBinding22);
        // Keep the cursor at the end of the restored text
        editTextBinding22.editText.setSelection(str.length());
        return Unit.INSTANCE;
    }
}

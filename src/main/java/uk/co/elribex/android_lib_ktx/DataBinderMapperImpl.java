/*
 * Data-binding mapper whose lookups never produce a binding: both getDataBinder forms return null
 * after checking the view for a tag, and layout ids come from the string keys of
 * GlobalRegistry.entries.
 */
package uk.co.elribex.android_lib_ktx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingComponent;

import app.base.GlobalRegistry;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Created empty; SparseIntArray.get returns 0 for a missing key, so the tag checks only fire
     * for layout ids stored with a positive value.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        // Chains the base-adapters mapper so binding lookups can fall through to it.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty view array skips the check, so views[0] is only read when it exists.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags give 0; a stored value that is not an Integer fails the cast with
        // ClassCastException.
        Integer tmpVal = (Integer) GlobalRegistry.entries.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // This library's layouts declare no binding variables, so there is no BR table to read.
        return null;
    }
}

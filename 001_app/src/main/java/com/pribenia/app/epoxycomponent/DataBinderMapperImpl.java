/*
 * Data binding mapper for this module, which holds no binding layouts of its own, so every lookup
 * gives null or 0. collectDependencies returns the mappers of the base adapters library and of
 * Epoxy's data binding support, where bindings for their layouts are found.
 */
package com.pribenia.app.epoxycomponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty map: SparseIntArray.get returns 0 for a missing key, so tagRequirement is always 0 and
     * the tag checks below never throw.
     */
    private static final SparseIntArray TAG_REQUIREMENTS = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds exactly these two mappers; a layout from another library is found only if
        // one of them covers it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int tagRequirement = TAG_REQUIREMENTS.get(layoutId);
        if(tagRequirement > 0) {
            // View is not a binding layout. If it's required, throw an exception.
            if(view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before views[0] is read, so an empty or null array can't throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same check as the single-view method, applied to the first view only.
        int tagRequirement = TAG_REQUIREMENTS.get(layoutId);
        if(tagRequirement > 0) {
            // View is not a binding layout. If it's required, throw an exception.
            if(views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // It holds no layouts and no variables of its own.
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids belong to this module, so every id maps to null.
        return null;
    }
}

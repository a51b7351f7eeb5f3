/*
 * Connects one layout, progress_step_section, to its binding class. getDataBinder turns a layout
 * resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag,
 * and builds ProgressStepSectionBindingImpl. getLayoutId goes the other way, from tag string to
 * resource id, and convertBrIdToString reads property names from InnerBrLookup.
 * collectDependencies adds the base adapters mapper so that layouts this class does not know about
 * can be resolved there.
 */
package com.telmetia.pureaccess.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telmetia.pureaccess.core.databinding.ProgressStepSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The one dependency is returned in a list, so a lookup that returns null here can still
        // be answered by that mapper.
        ArrayList<DataBinderMapper> dataBinderMapperArrayList = new ArrayList<>(1);
        dataBinderMapperArrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dataBinderMapperArrayList;
    }

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not this mapper's layout".
     */
    private static final int LAYOUT_PROGRESSSTEPSECTION = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_step_section, LAYOUT_PROGRESSSTEPSECTION);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // For example, any layout id other than progress_step_section maps to 0, skips the tag
        // check and returns null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_PROGRESSSTEPSECTION: {
                    // Only this exact tag string is accepted. Any other non-null tag throws
                    // IllegalArgumentException instead of returning null, so a mismatched view
                    // fails loudly.
                    if("layout/progress_step_section_0".equals(tag)) {
                        return new ProgressStepSectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for progress_step_section is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // A null or empty array returns null before the first element is read.
        if(view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no cases, so a known layout still returns null here, but only after
            // its first view has passed the tag check.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Both a null tag and an unrecognised tag give 0, which marks a layout as not found.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for an id that is not in the table.
        String tmpVal = InnerBrLookup.sKeys.get(id);
        return tmpVal;
    }

    public static final class InnerBrLookup {
        /**
         * This table lists eight names with ids 0 to 7, in name order.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(8);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "backgroundColor");
            sKeys.put(2, "headlineText");
            sKeys.put(3, "iconBackground");
            sKeys.put(4, "progressDrawable");
            sKeys.put(5, "showProgressBar");
            sKeys.put(6, "subheadText");
            sKeys.put(7, "visibility");
        }
    }

    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/progress_step_section_0", R.layout.progress_step_section);
        }
    }
}

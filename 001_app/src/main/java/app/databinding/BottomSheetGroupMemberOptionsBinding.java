package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/** The group member options sheet: the list of options that the screen fills. */
public abstract class BottomSheetGroupMemberOptionsBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView rvOptions;

    protected BottomSheetGroupMemberOptionsBinding(Object bindingComponent, View root, int localFieldCount,
            EpoxyRecyclerView rvOptions) {
        super(bindingComponent, root, localFieldCount);
        this.rvOptions = rvOptions;
    }
}

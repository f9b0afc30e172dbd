/*
 * Binds a layout whose only view is a ChannelListView and which has no variables. The dirty flag
 * holds just the full-rebind bit, so executeBindings only clears it and never writes to the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

public class ChannelListBinding3 extends ChannelListBinding2 {

    private static final IncludedLayouts includes;

    private static final SparseIntArray viewIdMap;

    // Only the bit that forces a full rebind; this layout has no variables
    private long dirtyFlags;

    static {
        includes = null;
        viewIdMap = null;
    }

    public ChannelListBinding3(DataBindingComponent bindingComponent, View root) {
        // Passing 1 makes mapBindings return a one-element array whose slot 0 is the channel list
        // view itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    private ChannelListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ChannelListView) bindings[0]);
        // The -1 is replaced at once by invalidateAll, which sets the flag to 1 and requests the
        // first pass.
        this.dirtyFlags = -1;
        this.channelList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so any variable offered here is reported as accepted even
        // though nothing is stored.
        return true;
    }
}

package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

/**
 * Declares the views of a layout with a nested toolbar binding, a search EditText, a guideline, an
 * icon, a nested empty-state binding, an Epoxy recycler view and a title. It also declares four
 * bound variables whose setters a subclass supplies. The constructor stores every child view in a
 * final field and passes the binding component, root and local-field count to ViewDataBinding. The
 * getters return the protected fields, which stay null until a setter writes them.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public final ImageTextBinding7 toolbar;
    public final EditText searchInput;
    public final Guideline guideline;
    public final ImageView icon;
    public final FragNavupAppbarBinding emptyState;
    public final EpoxyRecyclerView recyclerView;
    public final TextView title;
    /**
     * visible and showHint are boxed Booleans, so before anything is set their getters return null
     * rather than false.
     */
    protected Boolean visible;
    protected Boolean showHint;
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener nextClickListener;

    protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageTextBinding7 toolbar, EditText searchInput, Guideline guideline,
                             ImageView icon, FragNavupAppbarBinding emptyState,
                             EpoxyRecyclerView recyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.guideline = guideline;
        this.icon = icon;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setNextClickListener(View.OnClickListener nextClickListener);

    public abstract void setShowHint(Boolean showHint);

    /**
     * No getter exposes backClickListener, so only subclasses can read it.
     */
    public View.OnClickListener getNextClickListener() { return nextClickListener; }
    public Boolean getShowHint() { return showHint; }
    public Boolean getVisible() { return visible; }
}

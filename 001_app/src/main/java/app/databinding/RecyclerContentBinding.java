/*
 * Abstract binding base for a layout with a nested app-bar binding and an Epoxy recycler list,
 * both stored as public final fields. title and clickListener are protected fields with no setters
 * or getters in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    protected RecyclerContentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,

            FragNavupAppbarBinding navBar,
            EpoxyRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBar = navBar;
        this.recyclerView = recyclerView;
    }

    public final FragNavupAppbarBinding navBar;

    protected String title;

    public final EpoxyRecyclerView recyclerView;

    protected View.OnClickListener clickListener;
}

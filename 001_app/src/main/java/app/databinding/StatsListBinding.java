/*
 * Declares an abstract binding for a list with three stat text views and a divider, plus three
 * nullable strings that subclasses set through the abstract setters. Each getter returns its
 * protected field as last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class StatsListBinding extends ViewDataBinding {

    @NonNull
    public final EpoxyRecyclerView list;
    @NonNull
    public final TextView statOne;
    @NonNull
    public final TextView statTwo;
    @NonNull
    public final TextView statThree;
    @NonNull
    public final View divider;

    @Nullable
    protected String firstLine;
    @Nullable
    protected String secondLine;
    @Nullable
    protected String thirdLine;

    /**
     * Only stores the already-located views and passes localFieldCount to ViewDataBinding.
     */
    protected StatsListBinding(Object bindingComponent, View root, int localFieldCount,
                               EpoxyRecyclerView list, TextView statOne, TextView statTwo, TextView statThree,
                               View divider) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
        this.statOne = statOne;
        this.statTwo = statTwo;
        this.statThree = statThree;
        this.divider = divider;
    }

    public abstract void setFirstLine(@Nullable String firstLine);

    public abstract void setSecondLine(@Nullable String secondLine);

    public abstract void setThirdLine(@Nullable String thirdLine);

    /**
     * The getters read the fields directly, so they return null until the matching setter has
     * stored a value.
     */
    public String getFirstLine() { return firstLine; }
    public String getSecondLine() { return secondLine; }
    public String getThirdLine() { return thirdLine; }
}

/*
 * Base binding for a screen made of a coordinator root, an included header binding, two divider
 * views, a recycler list and an empty-state text. It carries many protected variables, among them
 * FriendProps and TDSProps objects. Subclasses implement the abstract setters for part of these
 * variables, and the plain getters return the stored fields unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pribenia.games.support.multiplay.pb.v1.FriendProps;
import com.pribenia.games.support.multiplay.pb.v1.TDSProps;

public abstract class FriendCardBaseBinding extends ViewDataBinding {

    public final CoordinatorLayout rootLayout;

    /**
     * toolbar is the binding of an included layout, not a View, so its inner views are reached
     * through its own fields.
     */
    public final ProfileHeaderBinding3 toolbar;

    public final View headerDivider;

    public final EpoxyRecyclerView recyclerView;

    public final View footerDivider;

    public final TextView emptyText;

    protected Boolean vip;

    protected Boolean muted;

    protected Boolean enabled;

    protected Integer position;

    protected Long timestamp;

    protected Integer rank;

    protected Integer score;

    protected String tag;

    protected String statusText;

    protected String subtitle;

    protected String description;

    protected View.OnClickListener rightClickListener;

    protected View.OnClickListener leftClickListener;

    protected String caption;

    protected String avatarUrl;

    protected String label;

    protected FriendProps friendProps;

    protected String title;

    protected TDSProps tdsProps;

    protected String nickname;

    protected View.OnClickListener itemClickListener;

    protected String footer;

    /**
     * The constructor only stores the views the subclass has found; the variable fields stay null
     * until a subclass sets them.
     */
    protected FriendCardBaseBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout rootLayout, ProfileHeaderBinding3 toolbar, View headerDivider, EpoxyRecyclerView recyclerView, View footerDivider, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.headerDivider = headerDivider;
        this.recyclerView = recyclerView;
        this.footerDivider = footerDivider;
        this.emptyText = emptyText;
    }

    /**
     * Returns the stored field with no side effect. The value is null until something assigns it,
     * and no setter in this class does.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    /**
     * Storing each value and refreshing the views is left to subclasses. Strings such as caption,
     * avatarUrl or footer have no setter declared here.
     */
    public abstract void setPosition(Integer data);

    public abstract void setName(String data);

    public abstract void setRank(Integer data);

    public abstract void setItemClickListener(View.OnClickListener listener);

    public abstract void setScore(Integer data);

    public abstract void setOnline(Boolean data);

    public abstract void setVip(Boolean data);

    public abstract void setMuted(Boolean data);

    public abstract void setTimestamp(Long data);

    public abstract void setTdsProps(TDSProps data);

    /**
     * These getters return the boxed fields as they are, so a caller must check for null before
     * unboxing.
     */
    public View.OnClickListener getItemClickListener() { return itemClickListener; }
    public Boolean getMuted() { return muted; }
    public Integer getPosition() { return position; }
    public Integer getRank() { return rank; }
    public Integer getScore() { return score; }
    public TDSProps getTdsProps() { return tdsProps; }
    public Long getTimestamp() { return timestamp; }
    public Boolean getVip() { return vip; }
}

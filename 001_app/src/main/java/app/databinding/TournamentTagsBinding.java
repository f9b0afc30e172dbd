/*
 * Abstract base that holds a FlowLayout, an ImageView and three TextViews as public final fields.
 * It also declares protected variables for a subclass to bind, including a Tournament model
 * object, a click listener and several boxed flags and counts. The constructor's FlowLayout
 * parameter is named layout but is stored in tagsLayout; every view field is assigned exactly once
 * there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.datalayer.model.Tournament;
import com.nex3z.flowlayout.FlowLayout;

public abstract class TournamentTagsBinding extends ViewDataBinding {
    public final FlowLayout tagsLayout;
    public final ImageView logo;
    public final TextView nameView;
    public final TextView dateView;
    public final TextView statusView;
    protected String tagLabel;
    protected Tournament mtournament;
    protected View.OnClickListener clickListener;
    protected Boolean mselected;
    protected String title;
    protected String description;
    protected Boolean enabled;
    protected Integer count;
    protected TournamentTagsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FlowLayout layout, ImageView logo,
        TextView nameView, TextView dateView,
        TextView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagsLayout = layout;
        this.logo = logo;
        this.nameView = nameView;
        this.dateView = dateView;
        this.statusView = statusView;
    }
}

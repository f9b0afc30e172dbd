/*
 * Declares an abstract data-binding base for a list layout holding a recycler view, four text
 * views and a divider. It also holds five bound variables: a heading, a subheading, a caption, a
 * Boolean flag and a click listener. The constructor passes the component, root and local field
 * count to ViewDataBinding, then stores each view once in a public final field. The setters are
 * left abstract for a concrete subclass, and the getters return whatever the protected fields
 * currently hold, which is null until a value has been stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListTextBinding extends ViewDataBinding {
    protected ListTextBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.epoxy.EpoxyRecyclerView recyclerView,
        android.widget.TextView firstText, android.widget.TextView secondText, android.widget.TextView thirdText, android.widget.TextView fourthText,
        android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.divider = divider;
    }
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.view.View divider;
    /**
     * These fields are protected so a subclass setter can write them; the getters below return
     * them as they are.
     */
    protected String heading;
    protected String subHeading;
    protected Boolean visibilityFlag;
    protected String caption;
    protected android.view.View.OnClickListener clickListener;

    public abstract void setHeading(String Heading);

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public abstract void setVisibilityFlag(Boolean VisibilityFlag);

    public abstract void setSubHeading(String SubHeading);

    public abstract void setCaption(String Caption);

    public String getCaption() { return caption; }
    public android.view.View.OnClickListener getClickListener() { return clickListener; }
    public String getHeading() { return heading; }
    public String getSubHeading() { return subHeading; }
    public Boolean getVisibilityFlag() { return visibilityFlag; }
}

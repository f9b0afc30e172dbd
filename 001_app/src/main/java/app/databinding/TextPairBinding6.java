/*
 * Abstract binding base that holds a ConstraintLayout and two text views. It declares four
 * variables, a click listener and three strings, whose setters a layout-specific subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding6 extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    @Nullable
    protected View.OnClickListener onItemClick;
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected String footer;

    protected TextPairBinding6(Object component, View root, int fieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root2
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        // Two roots arrive here: the View passed to ViewDataBinding as the binding root, and
        // root2, the ConstraintLayout stored in the public root field.
        super(component, root, fieldCount);
        this.root = root2;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setOnItemClick(@Nullable View.OnClickListener OnItemClick);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setFooter(@Nullable String footer);
}

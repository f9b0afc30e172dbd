/*
 * Binds a list dialog: two MaterialButtons, an EpoxyRecyclerView, message and count text, and two
 * plain views. Its variables are a ClickActionInfo, two click listeners, a title and a subtitle.
 * Values go in through five abstract setters, and only the click action can be read back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.games.support.multiplay.pb.v1.ClickActionInfo;

public abstract class ListDialogBinding extends ViewDataBinding {


    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View overlay;

    public final EpoxyRecyclerView recyclerView;
    public final MaterialTextView messageText;
    public final TextView countText;
    public final View shadow;

    /**
     * Only this field has a getter. The listener and text fields below are reachable only from
     * subclasses.
     */
    protected ClickActionInfo clickAction;
    protected View.OnClickListener secondClickListener;
    protected View.OnClickListener firstClickListener;

    protected String titleText;
    protected String subtitleText;

    /**
     * Takes the views in the same order as the field declarations and stores each one. The root
     * view goes to ViewDataBinding.
     */
    protected ListDialogBinding(
            Object obj, View root, int i,
            MaterialButton primaryButton,
            MaterialButton secondaryButton,
            View overlay,
            EpoxyRecyclerView recyclerView,
            MaterialTextView messageText,
            TextView countText,
            View shadow
    ) {
        super(obj, root, i);

        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.overlay = overlay;

        this.recyclerView = recyclerView;
        this.messageText = messageText;
        this.countText = countText;
        this.shadow = shadow;
    }

    public abstract void setClickAction(ClickActionInfo clickActionInfo);

    public abstract void setSecondClick(View.OnClickListener clickListener);

    public abstract void setFirstClick(View.OnClickListener clickListener);

    public abstract void setTitle(String str);

    public abstract void setSubtitle(String str);

    public ClickActionInfo getClickAction() { return clickAction; }
}

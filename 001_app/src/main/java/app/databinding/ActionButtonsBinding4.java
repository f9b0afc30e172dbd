/*
 * Abstract data-binding base for a layout with two material buttons, a circular progress
 * indicator, an overlay view and a title text view. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and keeps each view in a final field. A label
 * text, a loading flag and two click listeners live in protected fields. Subclasses fill them
 * through the abstract setters, and the public getters return whatever was last stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBinding4 extends ViewDataBinding {
    protected Boolean loadingFlag;

    protected View.OnClickListener primaryClickListener;

    public final MaterialButton primaryButton;

    public final CircularProgressIndicator progressIndicator;

    protected View.OnClickListener secondaryClickListener;
    public final MaterialButton secondaryButton;
    protected String labelText;
    public final View overlayView;
    public final MaterialTextView titleView;

    /**
     * Each concrete subclass decides how a new value is stored and when views are rebound; nothing
     * in this class pushes these values into the views.
     */
    public abstract void setLabelText(String labelText);
    public abstract void setLoadingFlag(Boolean loadingFlag);
    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public Boolean getLoadingFlag() {
        return loadingFlag;
    }

    protected ActionButtonsBinding4(Object bindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, CircularProgressIndicator progressIndicator, View overlayView, MaterialTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.progressIndicator = progressIndicator;
        this.overlayView = overlayView;
        this.titleView = titleView;
    }

    public String getLabelText() { return labelText; }
    public View.OnClickListener getPrimaryClickListener() { return primaryClickListener; }
    public View.OnClickListener getSecondaryClickListener() { return secondaryClickListener; }
}

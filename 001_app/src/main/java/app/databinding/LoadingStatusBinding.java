/*
 * Abstract data-binding base for a status layout with a title, two images, the root
 * ConstraintLayout, a progress bar and six numbered text views, all kept by the constructor in
 * public final fields. The only bound variable is an UpdatePromptState, read through getState and
 * written through the subclass's setState.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.main.UpdatePromptState;

public abstract class LoadingStatusBinding extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView avatarImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView firstText;
    public final android.widget.TextView secondText;
    public final android.widget.TextView thirdText;
    public final android.widget.TextView fourthText;
    public final android.widget.TextView fifthText;
    public final android.widget.TextView sixthText;

    /**
     * This class never assigns it, so getState returns null until a subclass stores a state.
     */
    protected UpdatePromptState state;

    protected LoadingStatusBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final android.widget.TextView titleText,
        final android.widget.ImageView iconImage, final android.widget.ImageView avatarImage,
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        final android.widget.ProgressBar progressBar, final android.widget.TextView firstText,
        final android.widget.TextView secondText, final android.widget.TextView thirdText,
        final android.widget.TextView fourthText, final android.widget.TextView fifthText,
        final android.widget.TextView sixthText) {
        // The views are kept exactly as passed; the superclass receives only the component, the
        // root and the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public UpdatePromptState getState() {
        return this.state;
    }

    /**
     * Abstract: the subclass decides how the state reaches the views and whether null is accepted.
     */
    public abstract void setState(final UpdatePromptState State);
}

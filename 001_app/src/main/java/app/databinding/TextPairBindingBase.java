/*
 * Holds an image view and two text views, all final and set once in the constructor, with three
 * string fields kept alongside them. It declares no setters, so the subclass decides how and when
 * those strings are written into the views.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** The base that TextPairBinding5 binds: its views, and the variables its setters keep. */
public abstract class TextPairBindingBase extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView descriptionView;
    public final TextView subtitleView;
    protected String titleValue;
    protected String descriptionValue;
    protected String subtitleValue;

    protected TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView descriptionView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
    }
}

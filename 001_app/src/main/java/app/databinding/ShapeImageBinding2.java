/*
 * Abstract base that declares four bindable strings (label, description, url and name) and holds a
 * shaped image view and a caption text view for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding2 extends ViewDataBinding {

    @Bindable
    protected String mLabel;
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mUrl;
    @Bindable
    protected String mName;
    @Nullable
    public final ShapeableImageView shapeImage;
    @NonNull
    public final TextView captionView;

    protected ShapeImageBinding2(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView shapeImageView, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeImage = shapeImageView;
        this.captionView = captionView;
    }

}

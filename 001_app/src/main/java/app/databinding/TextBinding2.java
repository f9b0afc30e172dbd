/*
 * Abstract binding base that declares one bindable text string for a subclass and holds no view
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {

    @Bindable
    protected String mText;

    protected TextBinding2(Object bindingComponent, View view, int layoutId) {
        super(bindingComponent, view, layoutId);
    }

}

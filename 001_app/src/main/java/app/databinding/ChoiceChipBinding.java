/*
 * Abstract binding for the epoxy_choice_chip layout that holds one label string. A concrete
 * subclass implements setLabel, and the static inflate methods create that subclass through the
 * data binding framework.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

public abstract class ChoiceChipBinding extends ViewDataBinding {

    protected String label;

    protected ChoiceChipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ChoiceChipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChoiceChipBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ChoiceChipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.epoxy_choice_chip, null, false, component);
    }

    public abstract void setLabel(String label);

    public String getLabel() { return label; }
}

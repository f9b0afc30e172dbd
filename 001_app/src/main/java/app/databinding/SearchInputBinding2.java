/*
 * Abstract base for a search input binding that holds a label, its ConstraintLayout, a
 * TextInputEditText, a clear icon, a progress bar and an error text view. It also holds eight
 * values for a subclass to bind: two click listeners, enabled and focused flags, an icon id, the
 * query, a hint and a TextWatcher. The constructor only stores the views; nothing here attaches
 * the watcher or the listeners.
 */
package app.databinding;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class SearchInputBinding2 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected Boolean enabled;

    protected Boolean focused;

    protected Integer iconResId;

    protected String query;

    protected View.OnClickListener secondaryClickListener;

    protected String hint;

    protected TextWatcher watcher;

    public final ImageView clearIcon;

    public final ProgressBar progressBar;

    public final TextView errorView;

    public final TextInputEditText inputField;

    public final TextView label;

    public final ConstraintLayout rootLayout;

    protected SearchInputBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView _text, ConstraintLayout _layout, TextInputEditText _edit, ImageView _icon, ProgressBar _bar, TextView _text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = _text;
        this.rootLayout = _layout;
        this.inputField = _edit;
        this.clearIcon = _icon;
        this.progressBar = _bar;
        this.errorView = _text2;
    }
}

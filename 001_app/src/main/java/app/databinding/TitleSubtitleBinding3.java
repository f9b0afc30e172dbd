/*
 * Abstract data-binding base that declares header and footer text as bindable protected fields and
 * holds two Material text views. The constructor stores the views as passed after handing the
 * binding component, root and observed-field count to ViewDataBinding. Both text fields start null
 * until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleSubtitleBinding3 extends ViewDataBinding {

    @NonNull
    public final MaterialTextView subtitleView;
    @Bindable
    protected String headerText;
    @Bindable
    protected String footerText;
    @NonNull
    public final MaterialTextView titleView;

    protected TitleSubtitleBinding3(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, @NonNull MaterialTextView titleView, @NonNull MaterialTextView subtitleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}

/*
 * Abstract data-binding class for the frag_navup_appbar layout: it exposes the app bar, nav
 * button, toolbar, nav icon and title views as final fields, and protected fields hold bound
 * values for a concrete subclass to apply when it rebinds. Callers push values through the
 * abstract setters; FragRewardListBinding, for instance, forwards its message and click listener
 * through setTitle and setMenuClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragNavupAppbarBinding extends ViewDataBinding {

    protected Integer titleColor;
    protected Integer navIcon;
    protected Integer menuColor;
    protected Boolean isVisibleFlag;
    protected String titleText;
    protected Integer elevation;
    protected View.OnClickListener navClickListener;
    protected View.OnClickListener menuClickListener;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final ImageButton btnNav;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView ivNavIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive already resolved from the subclass's mapped bindings array; this constructor
     * only stores them, and the field count goes straight to ViewDataBinding.
     */
    protected FragNavupAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivNavIcon, AppBarLayout appBarLayout, TextView tvTitle, ImageButton btnNav
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNavIcon = ivNavIcon;
        this.appBarLayout = appBarLayout;
        this.tvTitle = tvTitle;
        this.btnNav = btnNav;
        this.toolbar = toolbar;
    }

    public abstract void setNavClickListener(View.OnClickListener navClickListener);

    public abstract void setTitleColor(Integer titleColor);

    public abstract void setNavColor(Integer navColor);

    public abstract void setMenuColor(Integer menuColor);

    public abstract void setMenuClickListener(View.OnClickListener menuClickListener);

    public abstract void setIsVisible(Boolean isVisible);

    public abstract void setTitle(String title);

    public abstract void setElevation(Integer elevation);

}

/*
 * Abstract binding base for a toolbar with tabs. It holds nine views, including a Toolbar, a
 * TabLayout and a ViewPager2, plus three click listeners and a selected flag whose setters a
 * layout-specific subclass implements. Two setter parameters are named differently from their
 * setters: setOnTabClick takes OnTertiaryClick and setOnMenuClick takes OnSecondaryClick, matching
 * the protected onTertiaryClick and onSecondaryClick fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TabsToolbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageButton menuButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.view.View footerView;

    /**
     * These protected fields are where a subclass keeps the values passed to the abstract setters,
     * for reading during binding.
     */
    @Nullable
    protected View.OnClickListener onTertiaryClick;
    @Nullable
    protected View.OnClickListener onPrimaryClick;
    @Nullable
    protected View.OnClickListener onSecondaryClick;
    @Nullable
    protected Boolean isSelected;

    protected TabsToolbarBinding(Object component, View root, int fieldCount
        , android.widget.ImageView logo
        , android.widget.Button actionButton
        , android.widget.TextView titleText
        , android.widget.ImageButton menuButton
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.view.View divider
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , android.view.View footerView
    ) {
        // fieldCount is passed through to ViewDataBinding as the number of observable fields the
        // subclass tracks. The nine views are stored unchanged as public final fields.
        super(component, root, fieldCount);
        this.logo = logo;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.divider = divider;
        this.viewPager = viewPager;
        this.footerView = footerView;
    }

    /**
     * All four setters are abstract, so the subclass decides which views each value reaches and
     * when a rebind is requested.
     */
    public abstract void setOnTabClick(@Nullable View.OnClickListener OnTertiaryClick);

    public abstract void setOnPrimaryClick(@Nullable View.OnClickListener OnPrimaryClick);

    public abstract void setOnMenuClick(@Nullable View.OnClickListener OnSecondaryClick);

    public abstract void setSelected(@Nullable Boolean isSelected);
}

/*
 * Abstract data-binding holder for a layout with an Epoxy carousel, a circle indicator and two
 * text views. The constructor stores the four views that a concrete subclass passes in. The
 * protected fields hold the bound variables for that subclass to read when it binds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public abstract class CarouselIndicatorBinding extends ViewDataBinding {

    @NonNull
    public final Carousel carousel;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final MaterialTextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    protected CarouselIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Carousel carousel
        , CircleIndicator indicator
        , MaterialTextView titleView
        , MaterialTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.indicator = indicator;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * These variable values stay null until a subclass setter stores them, and nothing in this
     * class reads them.
     */
    @Nullable
    protected String title;
    @Nullable
    protected String subtitle;
    @Nullable
    protected View.OnClickListener clickListener;
    @Nullable
    protected List<com.airbnb.epoxy.EpoxyModel<?>> models;
}

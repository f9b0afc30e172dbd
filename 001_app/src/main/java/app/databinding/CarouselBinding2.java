/*
 * Declares the abstract binding for a layout with an Epoxy carousel, a page indicator and a title
 * text view. The carousel models, title, position and click handler are held as protected
 * variables, which a concrete subclass fills in and binds. Subclasses must supply setTitle, and
 * the getter reads back the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.google.android.material.textview.MaterialTextView;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public abstract class CarouselBinding2 extends ViewDataBinding {
    protected List<com.airbnb.epoxy.EpoxyModel<?>> carouselItems;

    protected String title;

    protected Integer position;

    protected View.OnClickListener clickHandler;

    public final Carousel carousel;
    public final CircleIndicator indicator;
    public final MaterialTextView titleView;

    protected CarouselBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        Carousel carousel, CircleIndicator indicator, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carousel = carousel;
        this.indicator = indicator;
        this.titleView = title;
    }

    public abstract void setTitle(String title);

    /**
     * Returns whatever was last stored in title, which is null until something sets it.
     */
    public String getTitle() { return title; }
}

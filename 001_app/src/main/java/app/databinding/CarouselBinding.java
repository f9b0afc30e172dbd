/*
 * Abstract binding for a carousel layout. It fixes five view references at construction and
 * declares protected variables (title, subtitle, loading, models, clickListener) for a concrete
 * subclass to bind to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.Carousel;
import com.pribenia.app.ui.custom.CustomContactSyncButton;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

public abstract class CarouselBinding extends ViewDataBinding {

    public final Button actionButton;
    public final CustomContactSyncButton syncButton;
    public final Carousel carousel;
    public final CircleIndicator3 indicator;
    public final TextView titleView;
    protected String title;
    protected String subtitle;
    protected Boolean loading;
    protected List<com.airbnb.epoxy.EpoxyModel<?>> models;
    protected View.OnClickListener clickListener;

    /**
     * The subclass resolves the views and this constructor only stores them, so the subclass must
     * pass them in exactly this parameter order.
     */
    protected CarouselBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , CustomContactSyncButton syncButton
        , Carousel carousel
        , CircleIndicator3 indicator
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.syncButton = syncButton;
        this.carousel = carousel;
        this.indicator = indicator;
        this.titleView = titleView;
    }
}

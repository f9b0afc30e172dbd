/*
 * Declares the abstract binding for a header-and-list screen. The constructor stores eight view
 * references and five protected strings hold the bindable texts. The abstract setters are left for
 * a generated subclass to implement, and the getters return whatever value was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {

	// variables
    protected String headerText;
    protected String footerText;
    protected String titleText;
    protected String subtitleText;
    protected String actionText;

	// views
	public final ImageView logoView;
	public final ImageView closeView;
	public final ImageView backgroundView;
	public final EpoxyRecyclerView recyclerView;
	public final TextView titleTreatmentView;
	public final TextView subtitleTreatmentView;
	public final TextView bodyView;
	public final TextView footerView;


	/**
	 * Views are stored by position, so a subclass must pass them in exactly this order.
	 */
	protected HeaderListBinding(Object bindingComponent, View root, int localFieldCount,
		ImageView logoView, ImageView closeView, ImageView backgroundView,
		EpoxyRecyclerView recyclerView, TextView titleTreatmentView,
		TextView subtitleTreatmentView, TextView bodyView, TextView footerView){
		super(bindingComponent, root, localFieldCount);
		this.logoView = logoView;
		this.closeView = closeView;
		this.backgroundView = backgroundView;
		this.recyclerView = recyclerView;
		this.titleTreatmentView = titleTreatmentView;
		this.subtitleTreatmentView = subtitleTreatmentView;
		this.bodyView = bodyView;
		this.footerView = footerView;
	}
    public abstract void setTitleText(String titleText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setFooterText(String footerText);

    public abstract void setActionText(String actionText);

    public abstract void setHeaderText(String headerText);

    /**
     * The getters read the protected fields directly and return null until something assigns them,
     * since nothing in this class does.
     */
    public String getActionText() { return actionText; }
    public String getFooterText() { return footerText; }
    public String getHeaderText() { return headerText; }
    public String getSubtitleText() { return subtitleText; }
    public String getTitleText() { return titleText; }
}

/*
 * Declares the abstract binding shared by payment-status layouts. The constructor keeps thirteen
 * view references, and protected fields hold the texts, the boxed flags and three click listeners.
 * Every setter is abstract, so a generated subclass decides how each value reaches the views.
 * getStatusText is the only getter and returns the field as last written.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PaymentStatusBaseBinding extends ViewDataBinding {

	// variables
    protected String footerText;
    protected String hintText;
    protected String titleText;
    protected String subtitleText;
    protected String statusText;
    protected Boolean completeFlag;
    protected Boolean iconVisibleFlag;
    protected Boolean processingFlag;
    protected Boolean progressVisibleFlag;
    protected View.OnClickListener retryClickListener;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

	// views
	public final MaterialTextView titleView;
	public final MaterialButton actionButton;
	public final ProgressBar progressBar;
	public final EpoxyRecyclerView recyclerView;
	public final View dividerView;
	public final TextView firstLabelView;
	public final TextView secondLabelView;
	public final MaterialTextView subtitleView;
	public final TextView thirdLabelView;
	public final TextView fourthLabelView;
	public final View firstSeparator;
	public final View secondSeparator;
	public final View thirdSeparator;


	/**
	 * The thirteen views are taken by position, and the parameter order mixes Material and plain
	 * text views, so a subclass must match it exactly.
	 */
	protected PaymentStatusBaseBinding(Object bindingComponent, View root, int localFieldCount,
		MaterialTextView titleView, MaterialButton actionButton, ProgressBar progressBar,
		EpoxyRecyclerView recyclerView, View dividerView, TextView firstLabelView,
		TextView secondLabelView, MaterialTextView subtitleView, TextView thirdLabelView,
		TextView fourthLabelView, View firstSeparator, View secondSeparator, View thirdSeparator){
		super(bindingComponent, root, localFieldCount);
		this.titleView = titleView;
		this.actionButton = actionButton;
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.dividerView = dividerView;
		this.firstLabelView = firstLabelView;
		this.secondLabelView = secondLabelView;
		this.subtitleView = subtitleView;
		this.thirdLabelView = thirdLabelView;
		this.fourthLabelView = fourthLabelView;
		this.firstSeparator = firstSeparator;
		this.secondSeparator = secondSeparator;
		this.thirdSeparator = thirdSeparator;
	}

    /**
	 * Getter for statusText
	 */
	public String getStatusText(){
		return statusText;
	}

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setHintText(String hintText);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);

    /**
     * Setter names do not match the field names one to one (for example completeState and
     * completeFlag), so which field a setter writes is fixed only by the implementing subclass.
     */
    public abstract void setCompleteState(Boolean completeState);

    public abstract void setIconVisible(Boolean iconVisible);

    public abstract void setProcessingState(Boolean processingState);

    public abstract void setProgressVisible(Boolean progressVisible);

    public abstract void setDescriptionText(String descriptionText);

    public abstract void setTitleText(String titleText);

    public abstract void setFooterText(String footerText);
}

/*
 * Declares the views of a profile header layout: three frames placed by two guidelines, two
 * shapeable images and two text views. It also holds ten bindable values, covering an icon,
 * labels, colors, a badge count, a click handler and two flags. Every setter is abstract, so
 * storing values and updating views are left to a subclass. Label is the only value with a getter.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
	public final FrameLayout startFrame;
	public final FrameLayout centerFrame;
	public final FrameLayout endFrame;
	public final Guideline startGuide;
	public final Guideline endGuide;
	public final ShapeableImageView avatarImage;
	public final ShapeableImageView bannerImage;
	public final TextView titleView;
	public final TextView subtitleView;
	/**
	 * The numeric and flag values are boxed types, so each can be null until a value is set, and
	 * code that reads them must allow for that.
	 */
	protected Integer mIconRes;
	protected String mLabel;
	protected Integer mBadgeCount;
	protected View.OnClickListener mClickHandler;
	protected Integer mTintColor;
	protected String mSubLabel;
	/**
	 * The icon can be held both as a Drawable here and as a resource id in mIconRes; these are
	 * separate variables.
	 */
	protected Drawable mIcon;
	protected Integer mTextColor;
	protected Boolean mLoading;
	protected Boolean mSelectable;

	protected ProfileHeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
	                                FrameLayout startFrame, FrameLayout centerFrame, FrameLayout endFrame, Guideline startGuide,
	                                Guideline endGuide, ShapeableImageView avatarImage, ShapeableImageView bannerImage, TextView titleView,
	                                TextView subtitleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.startFrame = startFrame;
		this.centerFrame = centerFrame;
		this.endFrame = endFrame;
		this.startGuide = startGuide;
		this.endGuide = endGuide;
		this.avatarImage = avatarImage;
		this.bannerImage = bannerImage;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
	}

	public abstract void setIconRes(Integer IconRes);

	public abstract void setLabel(String Label);

	/**
	 * Returns the last stored label, or null if none has been set.
	 */
	public String getLabel() {
		return mLabel;
	}

	public abstract void setBadgeCount(Integer BadgeCount);

	public abstract void setClickHandler(View.OnClickListener ClickHandler);

	public abstract void setTintColor(Integer TintColor);

	public abstract void setSubLabel(String SubLabel);

	public abstract void setIcon(Drawable Icon);

	public abstract void setTextColor(Integer TextColor);

	public abstract void setLoading(Boolean Loading);

	public abstract void setSelectable(Boolean Selectable);
}

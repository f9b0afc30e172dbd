/*
 * Binds a card of action buttons to thirteen variables: four click listeners, five Boolean flags
 * and four texts. Each setter stores its value, sets its own bit from 1 to 4096 under the lock and
 * requests a rebind, and invalidateAll sets 8192, which every mask in executeBindings includes.
 * executeBindings clears the bits and derives, for four of the flags, an enabled state and a
 * matching drawable. It also derives the badge's visibility value from the third listener and the
 * fourth flag, then writes to each view only where its mask overlaps the pending bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import resources.ResourceUtils;
import app.ui.binding.ViewBindings;

public class MoneyActionsBinding extends InfoCardBinding3 {
    private View.OnClickListener mFirstClickListener;
    private Boolean mIsFirstVisible;
    private String mTitleText;
    private View.OnClickListener mSecondClickListener;
    private Boolean mIsSecondVisible;
    private SpannableString mStyledText;
    private String mSubtitleText;
    private View.OnClickListener mThirdClickListener;
    private Boolean mIsThirdVisible;
    private Boolean mIsFourthVisible;
    private String mDescriptionText;
    private View.OnClickListener mFourthClickListener;
    private Boolean mIsFifthVisible;
	
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	
	private static final SparseIntArray VIEWS_WITH_IDS;
	
	static {
		
		INCLUDED_LAYOUTS = null;
		
		// With no id map, all nine views are located through their binding tags, which is why the
		// constructor clears the tag on each one.
		VIEWS_WITH_IDS = null;
	}
	
	// one bit per bound variable that still has to be applied to the views
	private long dirtyFlags;
	
	public MoneyActionsBinding(DataBindingComponent bindingComponent, View root) {
		
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}
	
	private MoneyActionsBinding(DataBindingComponent bindingComponent, View root, Object[] args) {
		
		// The nine slots are passed to the parent out of index order; slot 0 is the root layout.
		super(bindingComponent, root, 0, (ConstraintLayout) args[0],
				(ImageView) args[1], (TextView) args[7],
				(TextView) args[5], (TextView) args[8],
				(TextView) args[3], (TextView) args[6],
				(TextView) args[2], (TextView) args[4]);
		rootLayout.setTag(null);
		
		iconView.setTag(null);
		
		titleView.setTag(null);
		subtitleView.setTag(null);
		
		descriptionView.setTag(null);
		actionView.setTag(null);
		
		badgeView.setTag(null);
		timerView.setTag(null);
		
		statusView.setTag(null);
		
		this.dirtyFlags = -1L;
        
		setRootTag(root);
		
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		
		synchronized (this) {
     
			if (this.dirtyFlags != 0) { return true; }  }
       
		return false;
	}
	
	@Override
	public void invalidateAll() {
		
		synchronized (this) {
     
			// Bit 8192 sits above the thirteen variable bits (1 to 4096), so a full pass is
			// distinct from any combination of variable changes.
			this.dirtyFlags = 8192L; }
        
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
     
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
          
		boolean variableSet = true;
          
		if (254 == variableId) {
               
			setIsFirstVisible((Boolean) variable);
		}
		
		else if (253 == variableId) {
               
			setFirstClickListener((View.OnClickListener) variable);
		}
		
		else if (968 == variableId) {
               
			setIsThirdVisible((Boolean) variable);
		}
		
		else if (285 == variableId) {
               
			setTitleText((String) variable);
		}
		
		else if (1015 == variableId) {
               
			setIsFifthVisible((Boolean) variable);
		}
		
		else if (925 == variableId) {
               
			setStyledText((SpannableString) variable);
		}
		
		else if (955 == variableId) {
               
			setSubtitleText((String) variable);
		}
		
		else if (909 == variableId) {
               
			setSecondClickListener((View.OnClickListener) variable);
		}
		
		else if (966 == variableId) {
               
			setThirdClickListener((View.OnClickListener) variable);
		}
		
		else if (1009 == variableId) {
               
			setDescriptionText((String) variable);
		}
		
		else if (1014 == variableId) {
               
			setFourthClickListener((View.OnClickListener) variable);
		}
		
		else if (969 == variableId) {
               
			setIsFourthVisible((Boolean) variable);
		}
		
		else if (910 == variableId) {
               
			setIsSecondVisible((Boolean) variable);
		}
		
		else { variableSet = false; }
          
		return variableSet;
	}
	
	@Override
	public void setFirstClickListener(View.OnClickListener clickAction1) {
		
		mFirstClickListener = clickAction1;
		
		synchronized (this) {
			
			dirtyFlags |= 64L; }
		
		notifyPropertyChanged(253);
		super.requestRebind();
	}
	
	@Override
	public void setIsFirstVisible(Boolean showInfo1) {
		
		mIsFirstVisible = showInfo1;
		
		synchronized (this) {
			
			dirtyFlags |= 2048L; }
		
		notifyPropertyChanged(254);
		super.requestRebind();
	}
	
	@Override
	public void setTitleText(String actionTitleText3) {
		
		mTitleText = actionTitleText3;
		
		synchronized (this) {
			
			dirtyFlags |= 512L; }
		
		notifyPropertyChanged(285);
		super.requestRebind();
	}
	
	@Override
	public void setSecondClickListener(View.OnClickListener clickAction2) {
		
		mSecondClickListener = clickAction2;
		
		synchronized (this) {
			
			dirtyFlags |= 8L; }
		
		notifyPropertyChanged(909);
		super.requestRebind();
	}
	
	@Override
	public void setIsSecondVisible(Boolean showInfo2) {
		
		mIsSecondVisible = showInfo2;
		
		synchronized (this) {
			
			dirtyFlags |= 4L; }
		
		notifyPropertyChanged(910);
		super.requestRebind();
	}
	
	@Override
	public void setStyledText(SpannableString styledText) {
		
		mStyledText = styledText;
		
		synchronized (this) {
			
			dirtyFlags |= 128L; }
		
		notifyPropertyChanged(925);
		super.requestRebind();
	}
	
	@Override
	public void setSubtitleText(String actionTitleText2) {
		
		mSubtitleText = actionTitleText2;
		
		synchronized (this) {
			
			// Bit 1; each setter owns one bit, and executeBindings tests it together with 8192,
			// here as mask 8193.
			dirtyFlags |= 1L; }
		
		notifyPropertyChanged(955);
		super.requestRebind();
	}
	
	@Override
	public void setThirdClickListener(View.OnClickListener clickAction3) {
		
		mThirdClickListener = clickAction3;
		
		synchronized (this) {
			
			dirtyFlags |= 32L; }
		
		notifyPropertyChanged(966);
		super.requestRebind();
	}
	
	@Override
	public void setIsThirdVisible(Boolean showInfo3) {
		
		mIsThirdVisible = showInfo3;
		
		synchronized (this) {
			
			dirtyFlags |= 4096L; }
		
		notifyPropertyChanged(968);
		super.requestRebind();
	}
	
	@Override
	public void setIsFourthVisible(Boolean showInfo4) {
		
		mIsFourthVisible = showInfo4;
		
		synchronized (this) {
			
			dirtyFlags |= 2L; }
		
		notifyPropertyChanged(969);
		super.requestRebind();
	}
	
	@Override
	public void setDescriptionText(String actionTitleText1) {
		
		mDescriptionText = actionTitleText1;
		
		synchronized (this) {
			
			dirtyFlags |= 1024L; }
		
		notifyPropertyChanged(1009);
		super.requestRebind();
	}
	
	@Override
	public void setFourthClickListener(View.OnClickListener clickAction4) {
		
		mFourthClickListener = clickAction4;
		
		synchronized (this) {
			
			dirtyFlags |= 16L; }
		
		notifyPropertyChanged(1014);
		super.requestRebind();
	}
	
	@Override
	public void setIsFifthVisible(Boolean showInfo5) {
		
		mIsFifthVisible = showInfo5;
		
		synchronized (this) {
			
			dirtyFlags |= 256L; }
		
		notifyPropertyChanged(1015);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		
		long dirty;
		
		synchronized (this) {
			dirty = dirtyFlags;
			
			dirtyFlags = 0L; }
		
		// The fields are copied to locals once, so every branch below works on one consistent set
		// of values.
		String subtitleText = mSubtitleText;
		
		Boolean isFourthVisible = mIsFourthVisible;
		
		Boolean isSecondVisible = mIsSecondVisible;
		
		View.OnClickListener secondClickListener = mSecondClickListener;
		
		View.OnClickListener fourthClickListener = mFourthClickListener;
		
		View.OnClickListener thirdClickListener = mThirdClickListener;
		
		View.OnClickListener firstClickListener = mFirstClickListener;
		
		SpannableString styledText = mStyledText;
		
		Boolean isFifthVisible = mIsFifthVisible;
		
		String titleText = mTitleText;
		
		String descriptionText = mDescriptionText;
		
		Boolean isFirstVisible = mIsFirstVisible;
		
		Boolean isThirdVisible = mIsThirdVisible;
		
		// 8196 = 8192 | 4: the isSecondVisible bit or a full pass.
		long secondVisibleDirty = dirty & 8196;
		
		Drawable alteTixDrawable;
		
		boolean alteTixEnabled;
		
		if (secondVisibleDirty != 0) {
			
			// The view is enabled when the flag is false. safeUnbox turns null into false, so a
			// null flag keeps the view enabled with the normal icon. Example: isSecondVisible =
			// true gives alteTixEnabled false, the _disabled drawable and a disabled view.
			alteTixEnabled = !ViewDataBinding.safeUnbox(isSecondVisible);
			
			if (secondVisibleDirty != 0) {
				
				if (alteTixEnabled) { dirty |= 131072L; }
				
				else dirty |= 65536L; }
			
			// The drawable is loaded from subtitleView's context, the view it is later applied to.
			if (alteTixEnabled) { alteTixDrawable = 
					ResourceUtils.getDrawable(subtitleView.getContext(), com.pribenia.app.R.drawable.ic_sit_out_with_circle); }
			
			else { alteTixDrawable = 
					ResourceUtils.getDrawable(subtitleView.getContext(), com.pribenia.app.R.drawable.ic_sit_out_with_circle_disabled); }
		}
		
		else {
			
			// These defaults are never written to a view: the apply step below uses the same mask,
			// so while the bits are clear the view keeps its previous state.
			alteTixDrawable = null;
			
			alteTixEnabled = false;
		}
		
		// Computed only when the fourth listener changed (8208 = 8192 | 16); the value is true
		// exactly when that listener is null.
		boolean noFourthClick = (dirty & 8208) != 0 ? fourthClickListener == null : false;
		
		// 8226 = 8192 | 32 | 2 joins the third listener's bit with the isFourthVisible bit, since
		// both feed the badge's visibility value.
		long thirdClickDirty = dirty & 8226;
		
		boolean noThirdClick;
		
		if (thirdClickDirty != 0) {
			
			noThirdClick = thirdClickListener == null;
			
			if (thirdClickDirty != 0) {
				
				// A non-null third listener records bit 1048576 in dirty, and that bit is what the
				// fourthVisible line below tests.
				if (noThirdClick) { dirty |= 2097152L; }
				
				else dirty |= 1048576L; }
		}
		
		else {
			
			noThirdClick = false;
		}
		
		long fifthVisibleDirty = dirty & 8448;
		
		Drawable topUpDrawable;
		
		boolean topUpEnabled;
		
		if (fifthVisibleDirty != 0) {
			
			// Same inversion as isSecondVisible: a null or false flag enables statusView with the
			// normal top-up icon, and true disables it with the _disabled icon.
			topUpEnabled = !ViewDataBinding.safeUnbox(isFifthVisible);
			
			if (fifthVisibleDirty != 0) {
				
				if (topUpEnabled) { dirty |= 8388608L; }
				
				else dirty |= 4194304L; }
			
			if (topUpEnabled) { topUpDrawable = 
					ResourceUtils.getDrawable(statusView.getContext(), com.pribenia.app.R.drawable.ic_top_up_with_circle); }
			
			else { topUpDrawable = 
					ResourceUtils.getDrawable(statusView.getContext(), com.pribenia.app.R.drawable.ic_top_up_with_circle_disabled); }
		}
		
		else {
			
			topUpDrawable = null;
			
			topUpEnabled = false;
		}
		
		// 10240 = 8192 | 2048 selects the isFirstVisible bit; titleView gets the resulting exit
		// drawable and enabled state.
		long firstVisibleDirty = dirty & 10240;
		
		Drawable exitDrawable;
		
		boolean exitEnabled;
		
		if (firstVisibleDirty != 0) {
			
			exitEnabled = !ViewDataBinding.safeUnbox(isFirstVisible);
			
			if (firstVisibleDirty != 0) {
				
				if (exitEnabled) { dirty |= 32768L; }
				
				else dirty |= 16384L; }
			
			if (exitEnabled) { exitDrawable = ResourceUtils.getDrawable(titleView.getContext(),
					com.pribenia.app.R.drawable.ic_exit_with_circle); }
			
			else { exitDrawable = ResourceUtils.getDrawable(titleView.getContext(),
					com.pribenia.app.R.drawable.ic_exit_with_circle_disabled);
			}
		}
		
		else {
			
			exitDrawable = null;
			
			exitEnabled = false;
		}
		
		// 12288 = 8192 | 4096 selects the isThirdVisible bit; the switch drawable and enabled
		// state go to badgeView.
		long thirdVisibleDirty = dirty & 12288;
		
		boolean switchEnabled;
		
		Drawable switchDrawable;
		
		if (thirdVisibleDirty != 0) {
			
			switchEnabled = !ViewDataBinding.safeUnbox(isThirdVisible);
			
			if (thirdVisibleDirty != 0) {
				
				if (switchEnabled) { dirty |= 524288L; }
				
				else dirty |= 262144L; }
			
			if (switchEnabled) { switchDrawable = 
					ResourceUtils.getDrawable(badgeView.getContext(), com.pribenia.app.R.drawable.ic_switch_with_circle); }
			
			else { switchDrawable = 
					ResourceUtils.getDrawable(badgeView.getContext(), com.pribenia.app.R.drawable.ic_switch_with_circle_disabled);
			}
		}
		
		else {
			
			switchDrawable = null;
			
			switchEnabled = false;
		}
		
		// only read when a third click listener is set
		boolean fourthVisible = (dirty & 1048576L) != 0 ? ViewDataBinding.safeUnbox(isFourthVisible) : false;
		
		long switchVisibilityDirty = dirty & 8226;
		
		// The value is true when no third listener is set and otherwise is the unboxed
		// isFourthVisible. Example: a listener is set and isFourthVisible is null, so
		// fourthVisible is false and false is passed to setGoneUnless for badgeView.
		boolean switchVisibility = switchVisibilityDirty != 0 ? noThirdClick ? true : fourthVisible : false;
		
		if ((dirty & 8704) != 0) {
			
			// titleText is passed as the image source for iconView; the other arguments are fixed.
			ViewBindings.loadImageFromUrl(iconView, titleText, null, null, null, 8, null);
		}
		
		if ((dirty & 8256) != 0) {
			
			ViewBindings.setDebouncedClickListener(titleView, firstClickListener);
		}
		
		// The drawable and the enabled state share one mask, so the icon and the view's state are
		// updated in the same pass.
		if ((dirty & 10240) != 0) { TextBindingAdapter.setDrawable(
				titleView, exitDrawable); titleView.setEnabled(exitEnabled); }
		
		if ((dirty & 8200) != 0) { ViewBindings.setDebouncedClickListener(
				subtitleView, secondClickListener);
		}
		
		if ((dirty & 8196) != 0) { TextBindingAdapter.setDrawable(
				subtitleView, alteTixDrawable); subtitleView.setEnabled(alteTixEnabled); }
		
		// The styled text goes through TextBindingAdapter.setText, while the plain strings use
		// ViewBindings.setHtmlText or image loading.
		if ((dirty & 8320) != 0) { TextBindingAdapter.setText(
				descriptionView, styledText);
		}
		
		if ((dirty & 8193) != 0) { ViewBindings.setHtmlText(
				actionView, subtitleText);
		}
		
		if (switchVisibilityDirty != 0) { ViewBindings.setGoneUnless(
				badgeView, switchVisibility);
		}
		
		if ((dirty & 8224) != 0) { ViewBindings.setDebouncedClickListener(
				badgeView, thirdClickListener);
		}
		
		if ((dirty & 12288) != 0) { TextBindingAdapter.setDrawable(
				badgeView, switchDrawable); badgeView.setEnabled(switchEnabled);
		}
		
		// descriptionText fills timerView and subtitleText fills actionView; the field names do
		// not follow the views they fill.
		if ((dirty & 9216) != 0) { ViewBindings.setHtmlText(
				timerView, descriptionText);
		}
		
		// Visibility and listener of statusView share the fourth-listener mask, so both change in
		// the same pass.
		if ((dirty & 8208) != 0) { ViewBindings.setGoneUnless(statusView, noFourthClick); ViewBindings.setDebouncedClickListener(statusView, fourthClickListener);
		}
		
		// 8448 = 8192 | 256: applies the isFifthVisible result computed above.
		if ((dirty & 8448) != 0) { TextBindingAdapter.setDrawable(statusView, topUpDrawable); statusView.setEnabled(topUpEnabled);
		}
	}
}

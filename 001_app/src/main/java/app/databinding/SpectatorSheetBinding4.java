/*
 * Binds a spectator bottom sheet that embeds an included spectate item as a child binding,
 * toggleView. Seven variables (four click listeners, a spectator model and two Boolean toggles)
 * are stored by their setters, each setting one bit from 2 to 128 under the lock before requesting
 * a rebind. invalidateAll sets 256 and also invalidates the child. executeBindings pushes the
 * spectator, the fourth listener and the first toggle into the child and applies the rest to the
 * icon, the subtitle text and the action button. It finally runs the child's own pending bindings,
 * so both update in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pribenia.games.support.multiplay.cf.bottomsheets.SpectatorCF;
import app.ui.binding.ViewBindings;

public class SpectatorSheetBinding4 extends SpectatorSheetBinding3 {
    private Boolean mSecondToggle;
    private View.OnClickListener mFirstClickListener;
    private View.OnClickListener mSecondClickListener;
    private View.OnClickListener mThirdClickListener;
    private View.OnClickListener mFourthClickListener;
    private SpectatorCF mSpectator;
    private Boolean mFirstToggle;
	
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	
	static {
		
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
		
		// The root, slot 0, includes the item_spectate layout, whose binding lands in slot 4 of
		// the six-slot array.
		INCLUDED_LAYOUTS.setIncludes(0, new String[] { "item_spectate"}, new int[] { 4}, new int[] { 
				com.pribenia.app.R.layout.item_spectate});
	}
	
	private static final SparseIntArray VIEWS_WITH_IDS;
	
	static {
		
		VIEWS_WITH_IDS = new SparseIntArray();
		
		VIEWS_WITH_IDS.put(com.pribenia.app.R.id.view_vertical_separator, 5);
	}
	
	// one bit per bound variable that still has to be applied to the views
	private long dirtyFlags;
	
	public SpectatorSheetBinding4(DataBindingComponent bindingComponent, View root) {
		
		this(bindingComponent, root, ViewDataBinding.mapBindings(
				bindingComponent, root, 6, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}
	
	private SpectatorSheetBinding4(DataBindingComponent bindingComponent, View root, Object[] args) {
		
		// A local field count of 1 reserves field 0 for the child binding, which is how
		// onFieldChange later receives its changes.
		super(bindingComponent, root, 1, (ConstraintLayout) args[0],
				(SpectatorBinding) args[4], (ImageView) args[1],
				null, (TextView) args[3],
				(MaterialButton) args[2], (View) args[5]);
		rootLayout.setTag(null);
		
		// Registers toggleView under local field 0 so its property changes are reported back to
		// this binding.
		setContainedBinding(toggleView);
		
		iconView.setTag(null);
		
		subtitleView.setTag(null);
		actionButton.setTag(null);
		
		this.dirtyFlags = -1L;
        
		setRootTag(root);
		
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
     
			if (this.dirtyFlags != 0) {
				
				return true;
			}
		
		} if (toggleView.hasPendingBindings()) {
			
			return true;
		}
       
		return false;
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
     
			this.dirtyFlags = 256L;
		}
        
		// Invalidating the child as well keeps a full pass from leaving the included layout stale.
		toggleView.invalidateAll();
		requestRebind();
	}
	
	private boolean onChildChanged(SpectatorBinding variable, int fieldId) {
		
		switch (fieldId) {
               
			// Field 0 of the child sets bit 1 and returns true to report the change as handled;
			// any other field id is ignored.
			case 0 : {
                    
				synchronized (this) {
                         
					this.dirtyFlags |= 1L;
				}
				
				return true;
			}
		}
          
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		
		switch (localFieldId) {
			
			case 0 : {
               
				return onChildChanged((SpectatorBinding) object, fieldId);
			}
		}
     
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
          
		boolean variableSet = true;
          
		if (542 == variableId) {
               
			setFirstClickListener((View.OnClickListener) variable);
		}
		
		else if (577 == variableId) {
               
			setSecondClickListener((View.OnClickListener) variable);
		}
		
		else if (622 == variableId) {
               
			setThirdClickListener((View.OnClickListener) variable);
		}
		
		else if (627 == variableId) {
               
			setFourthClickListener((View.OnClickListener) variable);
		}
		
		else if (924 == variableId) {
               
			setSpectator((SpectatorCF) variable);
		}
		
		else if (968 == variableId) {
               
			setFirstToggle((Boolean) variable);
		}
		
		else if (254 == variableId) {
               
			setSecondToggle((Boolean) variable);
		}
		
		else { variableSet = false; }
          
		return variableSet;
	}
	
	@Override
	public void setSecondToggle(Boolean secondToggle) {
		
		mSecondToggle = secondToggle;
		
		synchronized (this) {
			
			dirtyFlags |= 64L; }
		
		notifyPropertyChanged(254);
		super.requestRebind();
	}
	
	@Override
	public void setFirstClickListener(View.OnClickListener firstClickListener) {
		
		mFirstClickListener = firstClickListener;
		
		synchronized (this) {
			
			dirtyFlags |= 4L; }
		
		notifyPropertyChanged(542);
		super.requestRebind();
	}
	
	@Override
	public void setSecondClickListener(View.OnClickListener secondClickListener) {
		
		mSecondClickListener = secondClickListener;
		
		synchronized (this) {
			
			dirtyFlags |= 32L; }
		
		notifyPropertyChanged(577);
		super.requestRebind();
	}
	
	@Override
	public void setThirdClickListener(View.OnClickListener thirdClickListener) {
		
		mThirdClickListener = thirdClickListener;
		
		synchronized (this) {
			
			dirtyFlags |= 2L; }
		
		notifyPropertyChanged(622);
		super.requestRebind();
	}
	
	@Override
	public void setFourthClickListener(View.OnClickListener fourthClickListener) {
		
		mFourthClickListener = fourthClickListener;
		
		synchronized (this) {
			
			dirtyFlags |= 8L; }
		
		notifyPropertyChanged(627);
		super.requestRebind();
	}
	
	@Override
	public void setSpectator(SpectatorCF spectator) {
		
		mSpectator = spectator;
		
		synchronized (this) {
			
			dirtyFlags |= 16L; }
		
		notifyPropertyChanged(924);
		super.requestRebind();
	}
	
	@Override
	public void setFirstToggle(Boolean firstToggle) {
		
		mFirstToggle = firstToggle;
		
		synchronized (this) {
			
			dirtyFlags |= 128L; }
		
		notifyPropertyChanged(968);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		
		long dirty;
		
		synchronized (this) {
			dirty = dirtyFlags;
			
			dirtyFlags = 0L; }
		
		View.OnClickListener thirdClickListener = mThirdClickListener;
		
		View.OnClickListener firstClickListener = mFirstClickListener;
		
		View.OnClickListener fourthClickListener = mFourthClickListener;
		
		SpectatorCF spectator = mSpectator;
		
		View.OnClickListener secondClickListener = mSecondClickListener;
		
		Boolean secondToggle = mSecondToggle;
		
		Boolean firstToggle = mFirstToggle;
		
		boolean secondToggleOn = true;
		
		boolean secondActionEnabled = false;
		
		// the action button is only enabled while the spectated table has free seats
		boolean hasSeats = (dirty & 272) != 0 && (spectator != null ? spectator.getAvailableSeats() : 0L) != 0L;
		
		// 320 = 256 | 64: secondToggle or a full pass.
		long secondToggleDirty = dirty & 320;
		
		int secondActionColor;
		
		if (secondToggleDirty != 0) {
			
			// secondToggleOn ends equal to toggled, so a null or false toggle enables subtitleView
			// in error_red and a true toggle disables it in colorDisabledButton. Example:
			// secondToggle = true gives secondActionEnabled false and the disabled colour.
			boolean toggled = ViewDataBinding.safeUnbox(secondToggle);
			
			secondActionEnabled = !toggled;
			
			if (!toggled) {
				
				secondToggleOn = false;
			}
			
			if (secondToggleDirty != 0) {
				
				if (secondToggleOn) { dirty |= 1024L; }
				
				else dirty |= 512L; }
			
			secondActionColor = ViewDataBinding.getColorFromResource(
					subtitleView, secondToggleOn ? com.pribenia.app.R.color.colorDisabledButton : 
					com.pribenia.app.R.color.error_red);
		}
		
		else {
			
			// Colour 0 is never applied, because the setTextColor call below sits under the same
			// mask 320.
			secondActionColor = 0;
		}
		
		long firstToggleDirty = dirty & 384;
		
		// 264 = 256 | 8: the fourth listener becomes the child's second click rather than a
		// listener on this sheet.
		if ((dirty & 264) != 0) { toggleView.setSecondClick(fourthClickListener); }
		
		// 272 = 256 | 16: the child gets the spectator, and the action button is enabled only when
		// available seats are non-zero, so a null spectator disables it.
		if ((dirty & 272) != 0) { toggleView.setSpectator(spectator); actionButton.setEnabled(hasSeats);
		}
		
		// 384 = 256 | 128: firstToggle is passed to the child's timer setter.
		if (firstToggleDirty != 0) { toggleView.setShowTimer(firstToggle); }
		
		// The icon uses plain setOnClickListener, while subtitleView and actionButton use the
		// debounced helper.
		if ((dirty & 260) != 0) { iconView.setOnClickListener(
				firstClickListener);
		}
		
		if ((dirty & 288) != 0) { ViewBindings.setDebouncedClickListener(
				subtitleView, secondClickListener);
		}
		
		if ((dirty & 320) != 0) { subtitleView.setEnabled(secondActionEnabled); subtitleView.setTextColor(
				secondActionColor);
		}
		
		if ((dirty & 258) != 0) { ViewBindings.setDebouncedClickListener(actionButton, thirdClickListener);
		}
		// The child runs last, after the setters above have updated its values for this pass.
		ViewDataBinding.executeBindingsOn(toggleView);
	}
}

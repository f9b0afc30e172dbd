/*
 * Binds a dialog layout holding a list to five variables: two click listeners and two strings are
 * pushed onto a button, a message view and two text views, and a click action is stored. Each
 * setter stores its value, sets one bit in dirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose bits are set. invalidateAll sets bit 32, which every mask in executeBindings includes, so
 * a full invalidation reapplies all four view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pribenia.app.R;
import com.pribenia.games.support.multiplay.pb.v1.ClickActionInfo;
import app.ui.binding.ViewBindings;

public class ActionListBinding2 extends ListDialogBinding {
    private View.OnClickListener mFirstClick;
    private View.OnClickListener mSecondClick;
    private String mTitle;
    private String mSubtitle;
    private ClickActionInfo mClickAction;
	
	private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
	
	private static final SparseIntArray VIEWS_WITH_IDS;
	
	static {
		
		INCLUDED_LAYOUTS = null;
		
		// Views listed here are located by their layout id rather than by a binding tag; each
		// value is the view's slot in the array that mapBindings fills.
		VIEWS_WITH_IDS = new SparseIntArray();
		
		VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
		
		VIEWS_WITH_IDS.put(R.id.horizontal_divider, 6);
	}
	
	private final ConstraintLayout rootLayout;
	
	// one bit per bound variable that still has to be applied to the views
	private long dirtyFlags;
	
	public ActionListBinding2(DataBindingComponent bindingComponent, View root) {
		
		// mapBindings walks the layout and returns seven view slots, indexed 0 to 6, which the
		// private constructor unpacks.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
	}
	
	private ActionListBinding2(DataBindingComponent bindingComponent, View root, Object[] args) {
		
		// Slots 4, 6, 5, 3, 2 and 1 are handed to the parent in its parameter order, and one
		// parameter is passed null.
		super(bindingComponent, root, 0, (MaterialButton) args[4], null,
				(View) args[6], (EpoxyRecyclerView) args[5],
				(MaterialTextView) args[3], (TextView) args[2],
				(View) args[1]);
		primaryButton.setTag(null);
		
		rootLayout = (ConstraintLayout) args[0];
		
		rootLayout.setTag(null);
		
		messageText.setTag(null);
		countText.setTag(null);
		
		shadow.setTag(null);
		
		this.dirtyFlags = -1L;
        
		setRootTag(root);
		
		// Starts the first pass with every view update pending.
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
     
			this.dirtyFlags = 32L; }
        
		requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
     
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
          
		boolean variableSet = true;
          
		if (538 == variableId) {
               
			setFirstClick((View.OnClickListener) variable);
		}
		
		else if (177 == variableId) {
               
			setClickAction((ClickActionInfo) variable);
		}
		
		else if (566 == variableId) {
               
			setSecondClick((View.OnClickListener) variable);
		}
		
		else if (1009 == variableId) {
               
			setSubtitle((String) variable);
		}
		
		else if (960 == variableId) {
               
			setTitle((String) variable);
		}
		
		else { variableSet = false; }
          
		return variableSet;
	}
	
	@Override
	public void setFirstClick(View.OnClickListener firstClick) {
		
		mFirstClick = firstClick;
		
		synchronized (this) {
			
			// Bit 1; executeBindings tests it together with bit 32 as mask 33.
			dirtyFlags |= 1L; }
		
		notifyPropertyChanged(538);
		super.requestRebind();
	}
	
	@Override
	public void setSecondClick(View.OnClickListener secondClick) {
		
		mSecondClick = secondClick;
		
		synchronized (this) {
			
			dirtyFlags |= 4L; }
		
		notifyPropertyChanged(566);
		super.requestRebind();
	}
	
	@Override
	public void setTitle(String titleText) {
		
		mTitle = titleText;
		
		synchronized (this) {
			
			dirtyFlags |= 16L; }
		
		notifyPropertyChanged(960);
		super.requestRebind();
	}
	
	@Override
	public void setSubtitle(String subTitleText) {
		
		mSubtitle = subTitleText;
		
		synchronized (this) {
			
			dirtyFlags |= 8L; }
		
		notifyPropertyChanged(1009);
		super.requestRebind();
	}
	
	@Override
	public void setClickAction(ClickActionInfo clickAction) {
		
		mClickAction = clickAction;
	}
	
	@Override
	protected void executeBindings() {
		
		long dirty;
		
		// Taking and zeroing the bits in one locked step means a setter running during this pass
		// sets a fresh bit and triggers another pass, so its change is not lost.
		synchronized (this) {
			dirty = dirtyFlags;
			
			dirtyFlags = 0L; }
		
		View.OnClickListener firstClick = mFirstClick;
		
		View.OnClickListener secondClick = mSecondClick;
		
		String subtitle = mSubtitle;
		
		String title = mTitle;
		
		// Each mask pairs one variable's bit with the invalidateAll bit 32: 33 = 32 | 1 for
		// firstClick, 40 = 32 | 8 for subtitle, 48 = 32 | 16 for title. Example: after only
		// setTitle, dirty is 16, so only the countText update runs.
		long firstClickDirty = dirty & 33;
		
		long subtitleDirty = dirty & 40;
		
		long titleDirty = dirty & 48;
		
		// 36 = 32 | 4: the second listener goes to primaryButton, while the first goes to
		// messageText below.
		if ((dirty & 36) != 0) {
			
			ViewBindings.setDebouncedClickListener(primaryButton, secondClick);
		}
		
		if (firstClickDirty != 0) {
			
			ViewBindings.setDebouncedClickListener(messageText, firstClick);
		}
		
		if (titleDirty != 0) {
			
			ViewBindings.setHtmlText(countText, title);
		}
		
		if (subtitleDirty != 0) {
			
			ViewBindings.setHtmlText((MaterialTextView) shadow, subtitle);
		}
	}
}

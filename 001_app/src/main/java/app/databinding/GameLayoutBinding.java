/*
 * Pushes twenty bound variables of a game message layout into an included item binding and two
 * visibility toggles, using dirty bits. Each setter writes one inherited field, ORs its own bit
 * into mDirtyFlags under the instance lock, notifies observers with the variable id and requests a
 * rebind. setVariable routes a numeric id to the matching setter. executeBindings snapshots and
 * clears the bits, forwards only the changed values to itemGameMessage or
 * ViewBindings.setGoneUnless, and then runs the child's pending bindings at once. invalidateAll
 * sets the full-rebind bit and also invalidates the child; the private constructor calls it, so
 * the first pass applies every value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

/**
 * The variable fields (label, hint, navUpText and the rest) are declared in BaseFragmentBinding;
 * this class only writes and reads them.
 */
public class GameLayoutBinding extends BaseFragmentBinding {

	/**
	 * The static block registers item_game_message as an include inside mapped view 0, with its
	 * binding stored at index 2 of the three mapped entries.
	 */
	private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
	private static final SparseIntArray sViewsWithIds;
	private final ItemDetailBinding itemGameMessage;
	private final LinearLayout messageContainer;
	/**
	 * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x100000
	 * before any binding pass runs.
	 */
	private long mDirtyFlags =-1L;

	/**
	 * mapBindings turns the inflated tree into three entries: index 0 is the message container, 1
	 * is the view passed to the superclass, and 2 is the included item binding. The private
	 * constructor unpacks them.
	 */
	public GameLayoutBinding(androidx.databinding.DataBindingComponent component, View view) {
		this(component,view,ViewDataBinding.mapBindings(component,view,3,includes,sViewsWithIds));
	}

	/**
	 * Casts the value to the setter's parameter type and returns true for the twenty listed ids; a
	 * value of the wrong type throws ClassCastException, and any other id returns false.
	 */
	@Override public boolean setVariable(int i, Object object) {
		switch (i) {
			default:
				return false;
			case 978 :
			this.setDescription((String)(object));
			return true;
			case 436 :
			this.setSelected((Boolean)(object));
			return true;
			case 79 :
			this.setScore((Integer)(object));
			return true;
			case 981 :
			this.setLabel((String)(object));
			return true;
			case 207 :
			this.setLoading((Boolean)(object));
			return true;
			case 1008 :
			this.setSummary((String)(object));
			return true;
			case 1011 :
			this.setCaption((String)(object));
			return true;
			case 861 :
			this.setVisible((Boolean)(object));
			return true;
			case 976 :
			this.setHint((String)(object));
			return true;
			case 530 :
			this.setRetryListener((View.OnClickListener)(object));
			return true;
			case 891 :
			this.setDismissible((Boolean)(object));
			return true;
			case 71 :
			this.setTimeRemaining((Integer)(object));
			return true;
			case 878 :
			this.setExpanded((Boolean)(object));
			return true;
			case 889 :
			this.setActive((Boolean)(object));
			return true;
			case 645 :
			this.setTitle((String)(object));
			return true;
			case 16 :
			this.setMessageText((String)(object));
			return true;
			case 350 :
			this.setSubtitle((String)(object));
			return true;
			case 6 :
			this.setBadgeCount((Integer)(object));
			return true;
			case 444 :
			this.setLevel((Integer)(object));
			return true;
			case 956 :
			this.setFooterText((String)(object));
			return true;
		}
	}

	/**
	 * Every setter follows the same order. It stores the value first, then ORs its bit under the
	 * lock so that executeBindings' snapshot-and-clear cannot lose it, then notifies and requests
	 * a rebind. This one writes primaryCount under bit 0x20000, which is later passed to
	 * itemGameMessage.setIconRes.
	 */
	public void setBadgeCount(Integer integer) {
		this.primaryCount =integer;
		synchronized (this) {
			mDirtyFlags |=0x20000L;
		}
		this.notifyPropertyChanged(6);
		super.requestRebind();
	}

	/**
	 * Writes headerText under bit 0x8000; the value reaches the item through setDescriptionText.
	 */
	public void setMessageText(String string) {
		this.headerText =string;
		synchronized (this) {
			mDirtyFlags |=0x8000L;
		}
		this.notifyPropertyChanged(16);
		super.requestRebind();
	}

	/**
	 * Writes iconResId under bit 0x800; executeBindings passes it to setBackgroundIconRes.
	 */
	public void setTimeRemaining(Integer integer) {
		this.iconResId =integer;
		synchronized (this) {
			mDirtyFlags |=0x800L;
		}
		this.notifyPropertyChanged(71);
		super.requestRebind();
	}

	/**
	 * Example: setScore(5) stores 5 in secondaryCount and sets bit 0x4. On the next pass dirty is
	 * 0x4, so only the 0x100004 check passes and itemGameMessage.setCardColorRes(5) runs.
	 */
	public void setScore(Integer integer) {
		this.secondaryCount =integer;
		synchronized (this) {
			mDirtyFlags |=0x4L;
		}
		this.notifyPropertyChanged(79);
		super.requestRebind();
	}

	/**
	 * Writes checkedFlag under bit 0x10. Instead of going to the item, this value controls
	 * messageContainer, and it is negated before setGoneUnless receives it.
	 */
	public void setLoading(Boolean boolean_) {
		this.checkedFlag =boolean_;
		synchronized (this) {
			mDirtyFlags |=0x10L;
		}
		this.notifyPropertyChanged(207);
		super.requestRebind();
	}

	/**
	 * Writes navUpTitle under bit 0x10000, which feeds the item's setPrimaryText.
	 */
	public void setSubtitle(String string) {
		this.navUpTitle =string;
		synchronized (this) {
			mDirtyFlags |=0x10000L;
		}
		this.notifyPropertyChanged(350);
		super.requestRebind();
	}

	/**
	 * Writes dismissFlag under bit 0x2; executeBindings negates it and applies the result to root
	 * through setGoneUnless.
	 */
	public void setSelected(Boolean boolean_) {
		this.dismissFlag =boolean_;
		synchronized (this) {
			mDirtyFlags |=0x2L;
		}
		this.notifyPropertyChanged(436);
		super.requestRebind();
	}

	/**
	 * Writes tertiaryCount under bit 0x40000, which is forwarded to setVisibilityValue.
	 */
	public void setLevel(Integer integer) {
		this.tertiaryCount =integer;
		synchronized (this) {
			mDirtyFlags |=0x40000L;
		}
		this.notifyPropertyChanged(444);
		super.requestRebind();
	}

	/**
	 * Writes rootListener under bit 0x200; the listener is handed to the item's setClickListener.
	 */
	public void setRetryListener(View.OnClickListener onClickListener) {
		this.rootListener =onClickListener;
		synchronized (this) {
			mDirtyFlags |=0x200L;
		}
		this.notifyPropertyChanged(530);
		super.requestRebind();
	}

	/**
	 * Writes navUpText under bit 0x4000, which goes to the item's setSecondaryText.
	 */
	public void setTitle(String string) {
		this.navUpText =string;
		synchronized (this) {
			mDirtyFlags |=0x4000L;
		}
		this.notifyPropertyChanged(645);
		super.requestRebind();
	}

	/**
	 * Writes visibleFlag under bit 0x80, which becomes the item's setShowBadge value.
	 */
	public void setVisible(Boolean boolean_) {
		this.visibleFlag =boolean_;
		synchronized (this) {
			mDirtyFlags |=0x80L;
		}
		this.notifyPropertyChanged(861);
		super.requestRebind();
	}

	/**
	 * Writes selectedFlag under bit 0x1000, which is forwarded to setShowIcon.
	 */
	public void setExpanded(Boolean boolean_) {
		this.selectedFlag =boolean_;
		synchronized (this) {
			mDirtyFlags |=0x1000L;
		}
		this.notifyPropertyChanged(878);
		super.requestRebind();
	}

	/**
	 * Writes the field named visible under bit 0x2000, which goes to the item's setSelected.
	 */
	public void setActive(Boolean boolean_) {
		this.visible =boolean_;
		synchronized (this) {
			mDirtyFlags |=0x2000L;
		}
		this.notifyPropertyChanged(889);
		super.requestRebind();
	}

	/**
	 * Writes enabledFlag under bit 0x400, which is passed to the item's setChecked.
	 */
	public void setDismissible(Boolean boolean_) {
		this.enabledFlag =boolean_;
		synchronized (this) {
			mDirtyFlags |=0x400L;
		}
		this.notifyPropertyChanged(891);
		super.requestRebind();
	}

	/**
	 * Writes buttonText under bit 0x80000, which becomes the item's content description.
	 */
	public void setFooterText(String string) {
		this.buttonText =string;
		synchronized (this) {
			mDirtyFlags |=0x80000L;
		}
		this.notifyPropertyChanged(956);
		super.requestRebind();
	}

	/**
	 * Writes subtitle under bit 0x100, which goes to the item's setTertiaryText.
	 */
	public void setHint(String string) {
		this.subtitle =string;
		synchronized (this) {
			mDirtyFlags |=0x100L;
		}
		this.notifyPropertyChanged(976);
		super.requestRebind();
	}

	/**
	 * The bits are copied and cleared inside one synchronized block. A setter running at the same
	 * time either lands in this snapshot or leaves its bit set for the next pass.
	 */
	@Override protected void executeBindings() {
		long dirty;
		boolean boolGone, boolGone2;
		synchronized (this) {
			dirty =mDirtyFlags;
			mDirtyFlags =0L;
		}
		// Fields are read into locals once, after the snapshot. A value written later is still
		// applied on the next pass, because its setter also set a bit.
		String string =label;
		Boolean boolean_ =dismissFlag;
		Integer integer =secondaryCount;
		String string2 =hint;
		Boolean boolean_2 =checkedFlag;
		String string3 =footerText;
		String string4 =buttonListener;
		Boolean boolean_3 =visibleFlag;
		String string5 =subtitle;
		View.OnClickListener onClickListener =rootListener;
		Boolean boolean_4 =enabledFlag;
		Integer integer2 =iconResId;
		Boolean boolean_5 =selectedFlag;
		Boolean boolean_6 =visible;
		String string6 =navUpText;
		String string7 =headerText;
		String string8 =navUpTitle;
		Integer integer3 =primaryCount;
		Integer integer4 =tertiaryCount;
		String string9 =buttonText;
		// bit 0x100000 marks a full rebind, the lower bits one changed variable each
		boolGone =(dirty &0x100002L) !=0L && !ViewDataBinding.safeUnbox(boolean_);
		// Each flag is true only when its bit or 0x100000 is dirty and the Boolean unboxes to
		// false. safeUnbox treats null as false, so a null flag also yields true.
		boolGone2 =(dirty &0x100010L) !=0L && !ViewDataBinding.safeUnbox(boolean_2);
		if ((dirty &0x100010L) !=0L) {
			ViewBindings.setGoneUnless(this.messageContainer, boolGone2);
		}
		// Each check pairs the full-rebind bit with one variable's bit. A partial pass therefore
		// calls only the setters whose values changed, while dirty 0x100000 runs every one.
		if ((dirty &0x120000L) !=0L) {
			this.itemGameMessage.setIconRes(integer3);
		}
		if ((dirty &0x108000L) !=0L) {
			this.itemGameMessage.setDescriptionText(string7);
		}
		if ((dirty &0x100800L) !=0L) {
			this.itemGameMessage.setBackgroundIconRes(integer2);
		}
		if ((dirty &0x100004L) !=0L) {
			this.itemGameMessage.setCardColorRes(integer);
		}
		if ((dirty &0x100080L) !=0L) {
			this.itemGameMessage.setShowBadge(boolean_3);
		}
		if ((dirty &0x101000L) !=0L) {
			this.itemGameMessage.setShowIcon(boolean_5);
		}
		if ((dirty &0x140000L) !=0L) {
			this.itemGameMessage.setVisibilityValue(integer4);
		}
		if ((dirty &0x110000L) !=0L) {
			this.itemGameMessage.setPrimaryText(string8);
		}
		if ((dirty &0x104000L) !=0L) {
			this.itemGameMessage.setSecondaryText(string6);
		}
		if ((dirty &0x102000L) !=0L) {
			this.itemGameMessage.setSelected(boolean_6);
		}
		if ((dirty &0x100400L) !=0L) {
			this.itemGameMessage.setChecked(boolean_4);
		}
		if ((dirty &0x180000L) !=0L) {
			this.itemGameMessage.setContentDescription(string9);
		}
		if ((dirty &0x100100L) !=0L) {
			this.itemGameMessage.setTertiaryText(string5);
		}
		if ((dirty &0x100001L) !=0L) {
			this.itemGameMessage.setPrimaryLabel(string);
		}
		if ((dirty &0x100008L) !=0L) {
			this.itemGameMessage.setLabel(string2);
		}
		if ((dirty &0x100020L) !=0L) {
			this.itemGameMessage.setHint(string3);
		}
		if ((dirty &0x100200L) !=0L) {
			this.itemGameMessage.setClickListener(onClickListener);
		}
		if ((dirty &0x100040L) !=0L) {
			this.itemGameMessage.setDescription(string4);
		}
		if ((dirty &0x100002L) !=0L) {
			ViewBindings.setGoneUnless(this.root, boolGone);
		}
		// Runs the child's pending bindings immediately, so the values forwarded above are applied
		// to the item before this method returns.
		ViewDataBinding.executeBindingsOn(this.itemGameMessage);
	}

	public void setDescription(String string) {
		this.label =string;
		synchronized (this) {
			mDirtyFlags |=0x1L;
		}
		this.notifyPropertyChanged(978);
		super.requestRebind();
	}

	public void setLabel(String string) {
		this.hint =string;
		synchronized (this) {
			mDirtyFlags |=0x8L;
		}
		this.notifyPropertyChanged(981);
		super.requestRebind();
	}

	public void setSummary(String string) {
		this.footerText =string;
		synchronized (this) {
			mDirtyFlags |=0x20L;
		}
		this.notifyPropertyChanged(1008);
		super.requestRebind();
	}

	public void setCaption(String string) {
		this.buttonListener =string;
		synchronized (this) {
			mDirtyFlags |=0x40L;
		}
		this.notifyPropertyChanged(1011);
		super.requestRebind();
	}

	/**
	 * Reports pending work if this binding has dirty bits or the included item has its own; the
	 * lock is released before the child is asked.
	 */
	@Override public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags !=0L) {
				return true;
			}
		}
		if (this.itemGameMessage.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces any individual bits with the full-rebind bit alone, because every mask includes it,
	 * and invalidates the child so it rebinds fully too.
	 */
	@Override public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags =0x100000L;
		}
		this.itemGameMessage.invalidateAll();
		this.requestRebind();
	}

	/**
	 * Clears the binding tags on the container and root, registers itemGameMessage as a contained
	 * binding of this one, and then invalidates everything for the first bind.
	 */
	private GameLayoutBinding(androidx.databinding.DataBindingComponent component, View view, Object[] localObjects) {
		super(component, view, 0, (View)localObjects[1]);
		this.messageContainer =(LinearLayout)localObjects[0];
		this.messageContainer.setTag((Object)null);
		this.itemGameMessage =(ItemDetailBinding)localObjects[2];
		this.setContainedBinding(this.itemGameMessage);
		this.root.setTag((Object)null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	/**
	 * Zero local fields were passed to the superclass, so no observable field is tracked and this
	 * always returns false.
	 */
	@Override protected boolean onFieldChange(int i, Object object, int i2) {
		return false;
	}

	static {
		// sViewsWithIds stays null because no view is located by id alone; all three entries come
		// from tags or from the include.
		includes.setIncludes(0,new String[] {"item_game_message"},new int[] {2},new int[] {R.layout.item_game_message});
		sViewsWithIds =(SparseIntArray)null;
	}
}

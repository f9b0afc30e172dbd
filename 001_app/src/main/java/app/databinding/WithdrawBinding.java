/*
 * Binds fifteen variables of a withdrawal form onto a ConstraintLayout that holds a submit button,
 * an amount input, two icons and several text views. Each setter stores its value in a field,
 * raises one bit in mDirtyFlags (0x1 to 0x4000), notifies the property id and requests a rebind.
 * executeBindings snapshots and clears those bits and derives per-pass values such as the submit
 * label, input colour and input background. It adds bits above 0x8000 to its local copy to record
 * which branch applies. Then it updates only the views whose bits, or the 0x8000 full-refresh bit,
 * are set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.pribenia.app.R;
import com.pribenia.app.ui.custom.PrefixEditText;

import app.ui.binding.ViewBindings;

public class WithdrawBinding extends AbstractFormBinding {
    /**
     * Values written by the setters and read once per pass by executeBindings; the setter that
     * fills each field is named at that setter.
     */
    private String subtitleText;
    private String labelText;
    private String actionLabel;
    private String descriptionText;
    private String titleText;
    private Drawable icon;
    private Boolean enabled;
    private Boolean visible;
    private Boolean checked;
    private String hint;
    private View.OnClickListener closeListener;
    private View.OnClickListener primaryListener;
    private Double amount;
    private View.OnClickListener secondaryListener;
    private String helperText;

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	// One bit per variable; starts with all bits set so the first pass binds everything.
	private long mDirtyFlags = -1L;

	static {
		// Six views with no bindings of their own take slots 14 to 19, and mapBindings finds them
		// by layout id.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_winnings, 14);
		sViewsWithIds.put(R.id.v_line, 15);
		sViewsWithIds.put(R.id.gl_start, 16);
		sViewsWithIds.put(R.id.tv_limit_label, 17);
		sViewsWithIds.put(R.id.limits_barrier, 18);
		sViewsWithIds.put(R.id.tv_enter_amount, 19);
	}

	public WithdrawBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		// Twenty slots in all, and the constructor hands them to AbstractFormBinding in its
		// parameter order, not in slot order.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private WithdrawBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, bindings[13] == null ? null : MaterialButton.class.cast(bindings[13]), bindings[0] == null ? null : ConstraintLayout.class.cast(bindings[0]), bindings[11] == null ? null : PrefixEditText.class.cast(bindings[11]), bindings[16] == null ? null : Guideline.class.cast(bindings[16]), bindings[2] == null ? null : ImageView.class.cast(bindings[2]), bindings[14] == null ? null : ImageView.class.cast(bindings[14]), bindings[9] == null ? null : ImageView.class.cast(bindings[9]), bindings[18] == null ? null : Barrier.class.cast(bindings[18]), bindings[4] == null ? null : View.class.cast(bindings[4]), bindings[6] == null ? null : TextView.class.cast(bindings[6]), bindings[5] == null ? null : TextView.class.cast(bindings[5]), bindings[7] == null ? null : TextView.class.cast(bindings[7]), bindings[19] == null ? null : TextView.class.cast(bindings[19]), bindings[12] == null ? null : TextView.class.cast(bindings[12]), bindings[3] == null ? null : TextView.class.cast(bindings[3]), bindings[17] == null ? null : TextView.class.cast(bindings[17]), bindings[1] == null ? null : TextView.class.cast(bindings[1]), bindings[10] == null ? null : TextView.class.cast(bindings[10]), bindings[8] == null ? null : TextView.class.cast(bindings[8]), bindings[15] == null ? null : View.class.cast(bindings[15]));
		this.submitButton.setTag(null);
		this.rootLayout.setTag(null);
		// inputText is the only view given a non-null tag here; every other view listed has its
		// tag cleared.
		this.inputText.setTag("\u20b9 ");
		this.iconLeft.setTag(null);
		this.iconEnd.setTag(null);
		this.divider.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.labelView.setTag(null);
		this.hintView.setTag(null);
		this.captionView.setTag(null);
		this.helperView.setTag(null);
		this.counterView.setTag(null);
		this.footerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x8000 appears in every variable mask that executeBindings tests, so assigning it
			// alone makes the next pass rebind every view; assigning instead of ORing drops
			// pending bits that 0x8000 already covers.
			mDirtyFlags = 32768L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// An id not listed returns false with nothing stored, and a value of the wrong type throws
		// ClassCastException at its cast.
		if (1083 == variableId) {
			setDescription((String) variable);
		} else if (205 == variableId) {
			setLabelText((String) variable);
		} else if (337 == variableId) {
			setEnabled((Boolean) variable);
		} else if (338 == variableId) {
			setVisible((Boolean) variable);
		} else if (386 == variableId) {
			setChecked((Boolean) variable);
		} else if (1016 == variableId) {
			setAmount((Double) variable);
		} else if (1081 == variableId) {
			setCloseListener((View.OnClickListener) variable);
		} else if (1082 == variableId) {
			setActionLabel((String) variable);
		} else if (206 == variableId) {
			setHint((String) variable);
		} else if (35 == variableId) {
			setTitleText((String) variable);
		} else if (246 == variableId) {
			setSubtitleText((String) variable);
		} else if (141 == variableId) {
			setPrimaryListener((View.OnClickListener) variable);
		} else if (1079 == variableId) {
			setHelperText((String) variable);
		} else if (1080 == variableId) {
			setSecondaryListener((View.OnClickListener) variable);
		} else if (72 == variableId) {
			setIcon((Drawable) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setActionLabel(@Nullable final String subtitleText) {
		// Fills subtitleText, which is shown as HTML in counterView under bit 0x80.
		this.subtitleText = subtitleText;
		synchronized (this) {
			mDirtyFlags |= 0x80L;
		}
		notifyPropertyChanged(1082);
		super.requestRebind();
	}

	@Override
	public void setDescription(@Nullable final String labelText) {
		// Fills labelText, which is the plain text of labelView under bit 0x1.
		this.labelText = labelText;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1083);
		super.requestRebind();
	}

	@Override
	public void setTitleText(@Nullable final String actionLabel) {
		// Fills actionLabel, which chooses the submit button's text under bit 0x200.
		this.actionLabel = actionLabel;
		synchronized (this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}

	@Override
	public void setLabelText(@Nullable final String descriptionText) {
		// Fills descriptionText, which is the HTML text of titleView under bit 0x2.
		this.descriptionText = descriptionText;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(205);
		super.requestRebind();
	}

	@Override
	public void setHint(@Nullable final String titleText) {
		// Fills titleText, which is the HTML text of captionView under bit 0x100.
		this.titleText = titleText;
		synchronized (this) {
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(206);
		super.requestRebind();
	}

	@Override
	public void setIcon(@Nullable final Drawable icon) {
		// Becomes inputText's background under bit 0x4000, and a null falls back to an outline
		// drawable.
		this.icon = icon;
		synchronized (this) {
			mDirtyFlags |= 0x4000L;
		}
		notifyPropertyChanged(72);
		super.requestRebind();
	}

	@Override
	public void setSubtitleText(@Nullable final String helperText) {
		// Fills helperText, which drives hintView and the input's text colour under bit 0x400.
		this.helperText = helperText;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(246);
		super.requestRebind();
	}

	@Override
	public void setEnabled(@Nullable final Boolean enabled) {
		// Under bit 0x4, a single value is passed to setGoneUnless for divider, titleView and
		// subtitleView together.
		this.enabled = enabled;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(337);
		super.requestRebind();
	}

	@Override
	public void setVisible(@Nullable final Boolean visible) {
		// Passed to setGoneUnless for labelView under bit 0x8.
		this.visible = visible;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(338);
		super.requestRebind();
	}

	@Override
	public void setChecked(@Nullable final Boolean checked) {
		// Enables or disables submitButton under bit 0x10, and a null counts as false.
		this.checked = checked;
		synchronized (this) {
			mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(386);
		super.requestRebind();
	}

	@Override
	public void setHelperText(@Nullable final String hint) {
		// Fills hint, which is the HTML text of footerView under bit 0x1000.
		this.hint = hint;
		synchronized (this) {
			mDirtyFlags |= 0x1000L;
		}
		notifyPropertyChanged(1079);
		super.requestRebind();
	}

	@Override
	public void setPrimaryListener(@Nullable final View.OnClickListener closeListener) {
		// Fills closeListener, which is attached to iconLeft through setDebouncedClickListener
		// under bit 0x800.
		this.closeListener = closeListener;
		synchronized (this) {
			mDirtyFlags |= 0x800L;
		}
		notifyPropertyChanged(141);
		super.requestRebind();
	}

	@Override
	public void setSecondaryListener(@Nullable final View.OnClickListener primaryListener) {
		// Fills primaryListener, which is attached to submitButton through
		// setDebouncedClickListener under bit 0x2000.
		this.primaryListener = primaryListener;
		synchronized (this) {
			mDirtyFlags |= 0x2000L;
		}
		notifyPropertyChanged(1080);
		super.requestRebind();
	}

	@Override
	public void setAmount(@Nullable final Double amount) {
		// Formatted into the winning_balance string shown in helperView under bit 0x20.
		this.amount = amount;
		synchronized (this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(1016);
		super.requestRebind();
	}

	@Override
	public void setCloseListener(@Nullable final View.OnClickListener secondaryListener) {
		// Fills secondaryListener, which is set directly on both iconEnd and footerView under bit
		// 0x40.
		this.secondaryListener = secondaryListener;
		synchronized (this) {
			mDirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(1081);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The snapshot and reset happen under the lock, so bits that a setter adds afterwards
			// wait for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		final String labelText = this.labelText;
		final String descriptionText = this.descriptionText;
		final Boolean enabled = this.enabled;
		final Boolean visible = this.visible;
		final Boolean checked = this.checked;
		final Double amount = this.amount;
		final View.OnClickListener secondaryListener = this.secondaryListener;
		final String subtitleText = this.subtitleText;
		final String titleText = this.titleText;
		final String actionLabel = this.actionLabel;
		final String helperText = this.helperText;
		final View.OnClickListener closeListener = this.closeListener;
		final String hint = this.hint;
		final View.OnClickListener primaryListener = this.primaryListener;
		final Drawable icon = this.icon;
		// Derived values start as false, 0 or null and are computed only when their mask matches;
		// a view whose mask does not match is never written, so these defaults never reach it.
		boolean enabledJavaLangObjectNull = false;
		boolean visibleJavaLangObjectNull = false;
		boolean checkedBoolean0 = false;
		String stringFormatWinningBalanceViewGetResourcesGetStringRStringVie = null;
		boolean helperTextIsEmpty = false;
		int nullBasedActionLabel = 0;
		boolean nullBasedHelperText = false;
		String stringFormatSubmitButtonGetResourcesGetStringRStringLabel = null;
		String subtitleTextSubmitButtonGetResourcesGetStringRStringWithdraw = null;
		int hintViewColor = 0;
		Drawable iconViewB = null;
		int nullBasedIcon = 0;
		if ((dirtyFlags & 0x8004L) != 0L) {
			// safeUnbox maps a null Boolean to false, so an unset flag behaves exactly like false.
			enabledJavaLangObjectNull = safeUnbox(enabled);
		}
		if ((dirtyFlags & 0x8008L) != 0L) {
			visibleJavaLangObjectNull = safeUnbox(visible);
		}
		if ((dirtyFlags & 0x8010L) != 0L) {
			checkedBoolean0 = safeUnbox(checked);
		}
		if ((dirtyFlags & 0x8020L) != 0L) {
			// Uses helperView's resources for the pattern and is recomputed only for bit 0x20 or a
			// full refresh.
			stringFormatWinningBalanceViewGetResourcesGetStringRStringVie = String.format(this.helperView.getResources().getString(R.string.winning_balance), amount);
		}
		if ((dirtyFlags & 0x8200L) != 0L) {
			// Local branch bits: 0x80000 marks a null actionLabel and 0x40000 a non-null one. They
			// live only in this pass's copy and must be set before the formatted-label step reads
			// 0x40000.
			if (actionLabel == null) {
				nullBasedActionLabel = 1;
			}
			if ((dirtyFlags & 0x8200L) != 0L) {
				if (nullBasedActionLabel != 0) {
					dirtyFlags |= 0x80000L;
				} else {
					dirtyFlags |= 0x40000L;
				}
			}
		}
		if ((dirtyFlags & 0x8400L) != 0L) {
			// Same scheme for helperText: 0x800000 when it is null and 0x400000 when it is
			// present, and 0x400000 gates the isEmpty call below so that call never runs on null.
			if (helperText == null) {
				nullBasedHelperText = true;
			}
			if ((dirtyFlags & 0x8400L) != 0L) {
				if (nullBasedHelperText) {
					dirtyFlags |= 0x800000L;
				} else {
					dirtyFlags |= 0x400000L;
				}
			}
		}
		if ((dirtyFlags & 0xc000L) != 0L) {
			if (icon == null) {
				nullBasedIcon = 1;
			}
			if ((dirtyFlags & 0xc000L) != 0L) {
				if (nullBasedIcon != 0) {
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}
		}
		// Example: setIcon(null) leaves 0x4000, 0x4000 & 0xc000 is nonzero and nullBasedIcon is 1,
		// so the outline drawable is loaded from inputText's context; a non-null icon is used as
		// it is.
		if ((dirtyFlags & 0xc000L) != 0L) {
			if (nullBasedIcon != 0) {
				iconViewB = AppCompatResources.getDrawable(this.inputText.getContext(), R.drawable.bg_edit_text_rounded_outline_color_divider);
			} else {
				iconViewB = icon;
			}
		} else {
			iconViewB = null;
		}
		// Reached only for a non-null helperText; the null case is folded in further down.
		if ((dirtyFlags & 0x400000L) != 0L && helperText != null) {
			helperTextIsEmpty = helperText.isEmpty();
		}
		if ((dirtyFlags & 0x40000L) != 0L) {
			// Built only for a non-null actionLabel. For example, setTitleText with 500 sets
			// 0x200, this pass adds 0x40000, and the label_withdraw_amount pattern is filled with
			// 500; a null actionLabel takes the plain withdraw string instead.
			stringFormatSubmitButtonGetResourcesGetStringRStringLabel = String.format(this.submitButton.getResources().getString(R.string.label_withdraw_amount), actionLabel);
		}
		if ((dirtyFlags & 0x8200L) != 0L) {
			if (nullBasedActionLabel != 0) {
				subtitleTextSubmitButtonGetResourcesGetStringRStringWithdraw = this.submitButton.getResources().getString(R.string.withdraw);
			} else {
				subtitleTextSubmitButtonGetResourcesGetStringRStringWithdraw = stringFormatSubmitButtonGetResourcesGetStringRStringLabel;
			}
		}
		if ((dirtyFlags & 0x8400L) != 0L) {
			if (nullBasedHelperText) {
				// A null helperText counts as empty. Example: null or an empty string gives black
				// input text, and any other text gives error_text_color.
				helperTextIsEmpty = true;
			}
			if ((dirtyFlags & 0x8400L) != 0L) {
				if (helperTextIsEmpty) {
					dirtyFlags |= 0x200000L;
				} else {
					dirtyFlags |= 0x100000L;
				}
			}
			hintViewColor = getColorFromResource(this.inputText, helperTextIsEmpty ? R.color.black : R.color.error_text_color);
		}
		if ((dirtyFlags & 0x8010L) != 0L) {
			// From here on views are written, and each block uses the same mask as the value it
			// reads, so a view changes only when its own input or a full refresh is pending.
			this.submitButton.setEnabled(checkedBoolean0);
		}
		if ((dirtyFlags & 0x8200L) != 0L) {
			ViewBindings.setHtmlText(this.submitButton, subtitleTextSubmitButtonGetResourcesGetStringRStringWithdraw);
		}
		if ((dirtyFlags & 0xa000L) != 0L) {
			// 0xa000 is bit 0x2000 plus the full-refresh bit.
			ViewBindings.setDebouncedClickListener(this.submitButton, primaryListener);
		}
		if ((dirtyFlags & 0xc000L) != 0L) {
			ViewBindingAdapter.setBackground(this.inputText, iconViewB);
		}
		if ((dirtyFlags & 0x8400L) != 0L) {
			this.inputText.setTextColor(hintViewColor);
			// hintView's visibility takes nullBasedHelperText, which is true only for a null
			// helperText, while the colour above depends on empty-or-null.
			ViewBindings.setGoneUnless(this.hintView, nullBasedHelperText);
			ViewBindings.setHtmlText(this.hintView, helperText);
		}
		if ((dirtyFlags & 0x8800L) != 0L) {
			ViewBindings.setDebouncedClickListener(this.iconLeft, closeListener);
		}
		if ((dirtyFlags & 0x8040L) != 0L) {
			// One listener serves both views, so a single setCloseListener call, including one
			// with null, updates both.
			this.iconEnd.setOnClickListener(secondaryListener);
			this.footerView.setOnClickListener(secondaryListener);
		}
		// One enabled value toggles three views at once.
		if ((dirtyFlags & 0x8004L) != 0L) {
			ViewBindings.setGoneUnless(this.divider, enabledJavaLangObjectNull);
			ViewBindings.setGoneUnless(this.titleView, enabledJavaLangObjectNull);
			ViewBindings.setGoneUnless(this.subtitleView, enabledJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x8002L) != 0L) {
			ViewBindings.setHtmlText(this.titleView, descriptionText);
		}
		if ((dirtyFlags & 0x8001L) != 0L) {
			TextViewBindingAdapter.setText(this.labelView, labelText);
		}
		if ((dirtyFlags & 0x8008L) != 0L) {
			ViewBindings.setGoneUnless(this.labelView, visibleJavaLangObjectNull);
		}
		if ((dirtyFlags & 0x8100L) != 0L) {
			ViewBindings.setHtmlText(this.captionView, titleText);
		}
		if ((dirtyFlags & 0x8020L) != 0L) {
			ViewBindings.setHtmlText(this.helperView, stringFormatWinningBalanceViewGetResourcesGetStringRStringVie);
		}
		if ((dirtyFlags & 0x8080L) != 0L) {
			ViewBindings.setHtmlText(this.counterView, subtitleText);
		}
		if ((dirtyFlags & 0x9000L) != 0L) {
			ViewBindings.setHtmlText(this.footerView, hint);
		}
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are registered, so there is nothing to rebind on a field change.
		return false;
	}
}

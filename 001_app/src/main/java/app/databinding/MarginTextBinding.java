/*
 * Binds five values onto a single text view inside a ConstraintLayout: start and end padding taken
 * from dimension resources, a text colour resource, the text itself and a click listener. Each
 * setter stores its value, sets one dirty bit under the lock and requests a rebind.
 * executeBindings copies and clears the bits and resolves the padding and colour values only for
 * the groups whose mask matches. It then applies them, so a single changed value touches only its
 * own view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenia.app.R;

import app.ui.binding.ViewBindings;

public class MarginTextBinding extends CounterBinding  {
    /**
     * startMargin and endMargin hold dimension resource ids, not pixel sizes, and textColorRes
     * holds a colour resource id; all three are resolved against resources during binding.
     */
    private View.OnClickListener clickListener;
    private Integer endMargin;
    private Integer startMargin;
    private String text;
    private Integer textColorRes;

    
    private final ConstraintLayout container;
    
    private static final IncludedLayouts includes = null;
    
    /**
     * Null, because both slots this binding needs, the container and the counter text, come from
     * mapBindings without an id lookup.
     */
    private static final SparseIntArray viewsWithIds = null;
    
    
    // One bit per variable; 0x20 marks a full rebind, higher bits are set while binding.
    private long dirtyFlags = -1L;

    
    public MarginTextBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Each known id routes to its setter with a cast. An id from another layout returns false,
        // and a value of the wrong type throws ClassCastException.
        if (481 == variableId) {
            setStartMargin((Integer) value);
        } else if (479 == variableId) {
            setEndMargin((Integer) value);
        } else if (994 == variableId) {
            setTextColorRes((Integer) value);
        } else if (990 == variableId) {
            setText((String) value);
        } else if (185 == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }
    
    public void setEndMargin(Integer endMargin) {
        this.endMargin = endMargin;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(479);
        super.requestRebind();
    }
    
    public void setStartMargin(Integer startMargin) {
        this.startMargin = startMargin;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(481);
        super.requestRebind();
    }
    
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(990);
        super.requestRebind();
    }
    
    public void setTextColorRes(Integer textColorRes) {
        this.textColorRes = textColorRes;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(994);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Integer startMargin = null;
        Integer endMargin = null;
        Integer textColorRes = null;
        String text = null;
        View.OnClickListener clickHandler = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        startMargin = this.startMargin;
        endMargin = this.endMargin;
        textColorRes = this.textColorRes;
        text = this.text;
        clickHandler = this.clickListener;

        // These defaults are read only by apply steps guarded by the same mask that computes them,
        // so they never reach a view unmodified.
        boolean startMarginProperty = false;
        float startMarginAjustProperty = 0;
        boolean endMarginProperty = false;
        float endMarginAjustProperty = 0;
        boolean textColorResProperty = false;
        int textColorValue = 0;
        // Mask 0x21 is the start-margin bit or the full-rebind bit. A null startMargin falls back
        // to R.dimen.margin_none. Otherwise the id is resolved to pixels with getDimension, which
        // throws Resources.NotFoundException if the id is not a dimension.
        if ((dirtyFlags & 0x21L) != 0) {
            startMarginProperty = startMargin != null;
            if((dirtyFlags & 0x21L) != 0) {
                if(startMarginProperty) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if (startMarginProperty) {
                {
                    final int startMarginJavaLangObjectNull = ViewDataBinding.safeUnbox(startMargin);
                    startMarginAjustProperty = getRoot().getContext().getResources().getDimension(startMarginJavaLangObjectNull);
                }
            }
            else {
                {
                    startMarginAjustProperty = this.container.getResources().getDimension(R.dimen.margin_none);
                }
            }
        }
        // The same scheme handles the end side under mask 0x22, with the same margin_none
        // fallback.
        if ((dirtyFlags & 0x22L) != 0) {
            endMarginProperty = endMargin != null;
            if((dirtyFlags & 0x22L) != 0) {
                if(endMarginProperty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if (endMarginProperty) {
                {
                    final int endMarginJavaLangObjectNull = ViewDataBinding.safeUnbox(endMargin);
                    endMarginAjustProperty = getRoot().getContext().getResources().getDimension(endMarginJavaLangObjectNull);
                }
            }
            else {
                {
                    endMarginAjustProperty = this.container.getResources().getDimension(R.dimen.margin_none);
                }
            }
        }
        // Under mask 0x24, a set textColorRes is resolved through ContextCompat.getColor, and null
        // falls back to white read through the counter text's resources.
        if ((dirtyFlags & 0x24L) != 0) {
            textColorResProperty = textColorRes != null;
            if((dirtyFlags & 0x24L) != 0) {
                if(textColorResProperty) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if (textColorResProperty) {
                {
                    final int textColorResJavaLangObjectNull = ViewDataBinding.safeUnbox(textColorRes);
                    textColorValue = ContextCompat.getColor(getRoot().getContext(), textColorResJavaLangObjectNull);
                }
            }
            else {
                {
                    textColorValue = ViewDataBinding.getColorFromResource(this.counterText, R.color.white);
                }
            }
        }
        // Apply phase. Example: after only setEndMargin the flags are 0x2. 0x2 & 0x22 is non-zero,
        // so only setPaddingEnd runs, while 0x21, 0x24, 0x28 and 0x30 all give 0.
        if ((dirtyFlags & 0x21L) != 0) {
            // The start and end values are applied as padding on the container, not as layout
            // margins.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.container, startMarginAjustProperty);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.container, endMarginAjustProperty);
        }
        // Mask 0x30 is the click-listener bit or the full-rebind bit; both the listener and the
        // text go on the counter text view.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.bindClick(this.counterText, clickHandler);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindings.bindText(this.counterText, text);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.counterText.setTextColor(textColorValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the only bit set and every mask in executeBindings includes it, so the next
            // pass recomputes and applies all five properties.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MarginTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[1] is the counter text handed to CounterBinding, and bindings[0] is the root
        // container.
        super(component, root, 0, (TextView) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // Needed because dirtyFlags starts at -1; this resets it to the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }
}

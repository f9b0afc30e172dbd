/*
 * Binds a verified flag and six strings (name, email, phone, address, city, zip) into a detail
 * card. Each setter stores its value, sets one dirty bit under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and rewrites only the views whose bit, or the
 * full-refresh bit 0x80, is set. Name, phone and city go through TextBindingAdapter.setText, and
 * email, address and zip through ViewBindings.setHtmlText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapters.TextBindingAdapter;
import app.ui.binding.ViewBindings;

public class DetailCardBinding extends DetailsBinding {
    private String addressText;
    private String cityText;
    private String emailText;
    private String nameText;
    private String phoneText;
    private Boolean verified;
    private String zipText;
    /**
     * Both are null, so mapBindings finds all nine views through their binding tags alone, with no
     * includes and no views located only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * One bit per variable: 0x1 verified, 0x2 name, 0x4 email, 0x8 address, 0x10 city, 0x20 zip,
     * 0x40 phone, and 0x80 for a full refresh; always read and written under synchronized(this).
     */
    private long mDirtyFlags;

    public DetailCardBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root) {
        // mapBindings returns a 9-slot array; slot 0 is the root ConstraintLayout and slots 1 to 8
        // are the text views and dividers.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    private DetailCardBinding(final androidx.databinding.DataBindingComponent _bindingComponent,
            final View _root, final Object[] _bindings) {
        // Passes 0 local observable fields; the cast order must match the superclass parameter
        // order, or views land in the wrong inherited fields.
        super(_bindingComponent, _root, 0
            , (android.widget.TextView) _bindings[2]
            , (android.widget.TextView) _bindings[1]
            , (android.widget.TextView) _bindings[5]
            , (android.widget.TextView) _bindings[4]
            , (android.widget.TextView) _bindings[8]
            , (android.widget.TextView) _bindings[7]
            , (android.view.View) _bindings[3]
            , (android.view.View) _bindings[6]
            );
        // invalidateAll() replaces this with 0x80 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.phoneView.setTag(null);
        this.addressView.setTag(null);
        this.cityView.setTag(null);
        this.zipView.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        // invalidateAll must come last so the first pass sees 0x80, which matches every mask in
        // executeBindings and writes every view.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true only for the seven ids below; any other id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException at its cast.
        boolean variableSet = true;
        if (866 == variableId) {
            setVerified((Boolean) variable);
        }
        else if (926 == variableId) {
            setName((String) variable);
        }
        else if (927 == variableId) {
            setEmail((String) variable);
        }
        else if (929 == variableId) {
            setAddress((String) variable);
        }
        else if (930 == variableId) {
            setCity((String) variable);
        }
        else if (931 == variableId) {
            setZip((String) variable);
        }
        else if (928 == variableId) {
            setPhone((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerified(final Boolean Verified) {
        // The value is written before the bit is set under the lock, so a pass that sees the bit
        // also sees the value; a bit that arrives after a pass has taken its snapshot stays set
        // for the next pass.
        this.verified = Verified;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged alerts listeners of this binding's own property, then
        // requestRebind schedules the view update; every setter follows this order.
        notifyPropertyChanged(866);
        super.requestRebind();
    }

    @Override
    public void setName(final String Name) {
        this.nameText = Name;
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(926);
        super.requestRebind();
    }

    @Override
    public void setEmail(final String Email) {
        this.emailText = Email;
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(927);
        super.requestRebind();
    }

    @Override
    public void setPhone(final String Phone) {
        this.phoneText = Phone;
        synchronized(this) {
            this.mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(928);
        super.requestRebind();
    }

    @Override
    public void setAddress(final String Address) {
        this.addressText = Address;
        synchronized(this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(929);
        super.requestRebind();
    }

    @Override
    public void setCity(final String City) {
        this.cityText = City;
        synchronized(this) {
            this.mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(930);
        super.requestRebind();
    }

    @Override
    public void setZip(final String Zip) {
        this.zipText = Zip;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(931);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step lets setters mark new changes while
            // the views below are being written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Boolean Verified = this.verified;
        final String Name = this.nameText;
        final String Email = this.emailText;
        final String Address = this.addressText;
        final String City = this.cityText;
        final String Zip = this.zipText;
        final String Phone = this.phoneText;
        // Each mask pairs one variable's bit with 0x80. Example: after only setEmail, dirtyFlags
        // is 0x4, so 0x4 & 0x84 is nonzero and emailView is rewritten, while 0x4 & 0x82 is 0 and
        // nameView is left alone.
        final long verifiedJavaLangObjectNull = dirtyFlags & 0x81L;
        final long nameJavaLangObjectNull = dirtyFlags & 0x82L;
        final long emailJavaLangObjectNull = dirtyFlags & 0x84L;
        final long addressJavaLangObjectNull = dirtyFlags & 0x88L;
        final long cityJavaLangObjectNull = dirtyFlags & 0x90L;
        final long zipJavaLangObjectNull = dirtyFlags & 0xa0L;
        final long phoneJavaLangObjectNull = dirtyFlags & 0xc0L;

        if (nameJavaLangObjectNull != 0) {
            TextBindingAdapter.setText(this.nameView, Name);
        }
        if (emailJavaLangObjectNull != 0) {
            ViewBindings.setHtmlText(this.emailView, Email);
        }
        if (phoneJavaLangObjectNull != 0) {
            TextBindingAdapter.setText(this.phoneView, Phone);
        }
        if (addressJavaLangObjectNull != 0) {
            ViewBindings.setHtmlText(this.addressView, Address);
        }
        if (cityJavaLangObjectNull != 0) {
            TextBindingAdapter.setText(this.cityView, City);
        }
        if (zipJavaLangObjectNull != 0) {
            ViewBindings.setHtmlText(this.zipView, Zip);
        }
        if (verifiedJavaLangObjectNull != 0) {
            ViewBindings.setVisibleIf(this.topDivider, Verified);
            ViewBindings.setVisibleIf(this.bottomDivider, Verified);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the -1 written in the constructor, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x80 alone already selects every view in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable is registered, so no field change is ever reported.
        return false;
    }

}

/*
 * Holds the text views and two dividers of a contact-details layout, plus seven bindable values.
 * All the setters are abstract, so a subclass decides how each value reaches its view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
	public final TextView nameView;
	public final TextView emailView;
	public final TextView phoneView;
	public final TextView addressView;
	public final TextView cityView;
	public final TextView zipView;
	public final View topDivider;
	public final View bottomDivider;
	/**
	 * Verified is a boxed Boolean and may be null until set; the other six values are strings.
	 */
	protected Boolean mVerified;
	protected String mName;
	protected String mEmail;
	protected String mPhone;
	protected String mAddress;
	protected String mCity;
	protected String mZip;

	protected DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                         TextView nameView, TextView emailView, TextView phoneView, TextView addressView,
	                         TextView cityView, TextView zipView, View topDivider, View bottomDivider) {
		// Each view is stored once in a final field, so the references cannot change after
		// construction.
		super(_bindingComponent, _root, _localFieldCount);
		this.nameView = nameView;
		this.emailView = emailView;
		this.phoneView = phoneView;
		this.addressView = addressView;
		this.cityView = cityView;
		this.zipView = zipView;
		this.topDivider = topDivider;
		this.bottomDivider = bottomDivider;
	}

	public abstract void setVerified(Boolean Verified);

	public abstract void setName(String Name);

	public abstract void setEmail(String Email);

	public abstract void setPhone(String Phone);

	public abstract void setAddress(String Address);

	public abstract void setCity(String City);

	public abstract void setZip(String Zip);
}

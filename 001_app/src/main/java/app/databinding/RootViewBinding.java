/*
 * Abstract data-binding base whose only view field is a single root view passed in and stored by
 * its constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RootViewBinding extends ViewDataBinding {

  public final View rootView;


  
  protected RootViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
    final View rootView  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

    
}

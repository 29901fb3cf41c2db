/*
 * Base binding that exposes no view fields; it only passes on the component, the root and a
 * caller-given observable-field count.
 */
package com.brilelia.eld.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DispatchTabFourFragmentBinding extends ViewDataBinding {

  public DispatchTabFourFragmentBinding(Object bindingComponent, View root, int localFieldCount

  ) {
    super(bindingComponent, root, localFieldCount);
  }
}

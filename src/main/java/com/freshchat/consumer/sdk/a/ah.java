/*
 * Handles checkbox changes on multi-select rows of the ad dropdown. Checking marks the fragment
 * selected, passes it to j.fA().b and selects the row layout. Unchecking clears both and passes
 * each fC() entry equal to the fragment to j.fA().c. In both cases the adapter's d callback gets
 * the fC() list, with isSorted true only on uncheck.
 */
package com.freshchat.consumer.sdk.a;

import android.widget.CompoundButton;

import com.freshchat.consumer.sdk.beans.fragment.MessageFragment;
import com.freshchat.consumer.sdk.beans.fragment.MultiSelectCheckedButtonFragment;

class ah implements CompoundButton.OnCheckedChangeListener {

  final ad.e kc;
  final MessageFragment ka;
  final ad kb;

  public ah(ad adapter, MessageFragment fragment,
      ad.e viewHolder) {
    this.kb = adapter;
    this.ka = fragment;
    this.kc = viewHolder;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      ((MultiSelectCheckedButtonFragment) ka).setSelected(true);
      com.freshchat.consumer.sdk.b.j.fA().b((MultiSelectCheckedButtonFragment) ka);
      ad.e.d(kc).setSelected(true);
      ad.e(kb)
          .a(com.freshchat.consumer.sdk.b.j.fA().fC(), ka, false, false, false);
    } else {
      ad.e.d(kc).setSelected(false);
      ((MultiSelectCheckedButtonFragment) ka).setSelected(false);
      for (int i = 0; i < com.freshchat.consumer.sdk.b.j.fA().fC().size(); i++) {
        MultiSelectCheckedButtonFragment obj = com.freshchat.consumer.sdk.b.j.fA().fC().get(i);
        // Entries are matched with equals, not identity.
        if (obj != null && obj.equals(ka)) {
          com.freshchat.consumer.sdk.b.j.fA().c(obj);
        }
      }
      ad.e(kb)
          .a(com.freshchat.consumer.sdk.b.j.fA().fC(), ka, false, false, true);
    }
  }
}

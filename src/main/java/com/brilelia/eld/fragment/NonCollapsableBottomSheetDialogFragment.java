/*
 * Gives subclasses a bottom sheet dialog that opens fully expanded and stays that way. Each time
 * the dialog is shown, the sheet's behavior is set to skip the collapsed state, ignore drag
 * gestures and expand.
 */
package com.brilelia.eld.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brilelia.eld.R;

public abstract class NonCollapsableBottomSheetDialogFragment
    extends BottomSheetDialogFragment {

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // This work sits in the show listener, so it runs again every time the dialog is shown.
    // Because onCreateDialog is final, subclasses cannot change it.
    dialog.setOnShowListener(dialog_ -> {
      BottomSheetDialog d = (BottomSheetDialog) dialog_;
      FrameLayout bottomSheet =
          d.findViewById(
              R.id.design_bottom_sheet);
      BottomSheetBehavior behavior =
          BottomSheetBehavior.from(
              bottomSheet);
      behavior.setSkipCollapsed(true);
      behavior.setDraggable(false);
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    return dialog;
  }
}

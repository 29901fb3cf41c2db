/*
 * Handles taps on the malfunction dialog's three check buttons. The action id given at
 * construction selects which background task a tap starts, and each tap runs that task on a new
 * thread so the click returns at once.
 */
package com.brilelia.eld.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.brilelia.eld.R;
import com.brilelia.eld.singleton.ParsePersistor;
import com.brilelia.eld.util.LambdaRunnable14;

import com.brilelia.eld.util.ToastUtil;

/**
 * Click handler for the check buttons; runs the selected check on a worker thread.
 */
public final class MalFunctionDiagnosticDialogFragment$1 implements View.OnClickListener {
  public final int actionId;
  public final MalFunctionDiagnosticDialogFragment this$0;

  public MalFunctionDiagnosticDialogFragment$1(MalFunctionDiagnosticDialogFragment fragment, int actionId) {
    this.actionId = actionId;
    this$0 = fragment;
  }

  @Override
  public final void onClick(View v) {
    switch (actionId) {
      // Id 0 belongs to the data-transfer button. An exempt driver gets a toast with the exemption
      // message, and no thread is started.
      case 0:
        if(ParsePersistor.INSTANCE.isDriverExempt()){
          Fragment fragment = this$0;
          ToastUtil.makeToast(fragment.getActivity(), fragment.getResources().getString(R.string.strExemptMessage), false);
        }else{
          Thread performDataTransferCheck = new Thread(new LambdaRunnable14(this, 20));
          performDataTransferCheck.start();
        }
        return;
      case 1:
        Thread performTimingCheck = new Thread(new LambdaRunnable14(this, 21));
        performTimingCheck.start();
        return;
      // Id 2, and any id other than 0 or 1, runs the data-recording task.
      default:
        Thread performDataRecordingCheck = new Thread(new LambdaRunnable14(this, 1));
        performDataRecordingCheck.start();
        return;
    }
  }
}

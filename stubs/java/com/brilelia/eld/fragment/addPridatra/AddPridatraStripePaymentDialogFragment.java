// Stand-in for the weigh-station bypass card payment (the Stripe payment sheet, which is not built
// here). It takes no card and charges nothing: it says so and answers "not paid" to the fragment
// that opened it. Only a test's own call to setPaymentResultForTest may make it answer "paid".
package com.brilelia.eld.fragment.addPridatra;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public class AddPridatraStripePaymentDialogFragment extends DialogFragment {

    private static volatile boolean paidForTest = false;

    /**
     * For tests only: the next payment dialogs answer paid (true) or not paid (false).
     */
    public static void setPaymentResultForTest(boolean paid) {
        paidForTest = paid;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle("Payment")
                .setMessage(paidForTest ? "Payment completed." : "Card payments are not available; the bypass subscription was not paid.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment target = getTargetFragment();
        if (target != null) {
            target.onActivityResult(getTargetRequestCode(),
                    paidForTest ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        }
    }
}

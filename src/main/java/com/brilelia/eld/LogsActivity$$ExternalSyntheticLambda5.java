/*
 * When run, shows an export logs dialog fragment through a prepared transaction under the tag
 * "exportLogsFrag"; every classId does the same. LogsActivity$3 runs it on a new Thread.
 */
package com.brilelia.eld;

import androidx.fragment.app.FragmentTransaction;

import com.brilelia.eld.fragment.ExportLogsDialogFragment;

public final /* synthetic */ class LogsActivity$$ExternalSyntheticLambda5 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ExportLogsDialogFragment exportLogsDialog;
    /**
     * Must not be committed beforehand, because show() adds the fragment and commits this
     * transaction, so an instance can be run only once.
     */
    public final /* synthetic */ FragmentTransaction transaction;

    public /* synthetic */ LogsActivity$$ExternalSyntheticLambda5(ExportLogsDialogFragment exportLogsDialogFragment, FragmentTransaction transaction, int classId) {
        this.$r8$classId = classId;
        this.exportLogsDialog = exportLogsDialogFragment;
        this.transaction = transaction;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                int i = LogsActivity.$r8$clinit;
                this.exportLogsDialog.show(this.transaction, "exportLogsFrag");
                return;
            case 1:
                int i2 = LogsActivity.$r8$clinit;
                this.exportLogsDialog.show(this.transaction, "exportLogsFrag");
                return;
            default:
                this.exportLogsDialog.show(this.transaction, "exportLogsFrag");
                return;
        }
    }
}

package com.scanlibrary;

import android.content.DialogInterface;

/**
 * Button listener of SingleButtonDialogFragment and of other one-button alerts: the button only
 * closes the dialog, which the dialog does by itself. The shrunk build shares this class among
 * such listeners, built with their owner or a class id.
 */
public final class SingleButtonDialogFragment$1 implements DialogInterface.OnClickListener {
    public final Object this$0;
    public final int $r8$classId;

    /**
     * With an owner the class id is 0; the class-id constructor leaves the owner null. onClick
     * does nothing in either case.
     */
    public SingleButtonDialogFragment$1(Object owner) {
        this.this$0 = owner;
        this.$r8$classId = 0;
    }

    public SingleButtonDialogFragment$1(int classId) {
        this.this$0 = null;
        this.$r8$classId = classId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}

package com.scanlibrary;

import android.content.DialogInterface;

/**
 * R8 name of the dialog listeners merged into DialogClickListener: clicks are handled as
 * DialogClickListener does for the given class id.
 */
public final class ScanActivity$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    private final DialogClickListener listener;

    /**
     * Every click is passed on to one DialogClickListener built from the captured object and class
     * id.
     */
    public ScanActivity$$ExternalSyntheticLambda0(Object captured, int classId) {
        listener = new DialogClickListener(captured, classId);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, which);
    }
}

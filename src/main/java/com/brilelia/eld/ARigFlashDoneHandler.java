package com.brilelia.eld;

/**
 * Told when Rig has finished a flash sequence, with the last pattern shown.
 */
public abstract class ARigFlashDoneHandler {
    /**
     * pt is the last pattern Rig showed in the finished sequence.
     */
    public abstract void onFlashDone(RigType pt);
}

package com.brilelia.eld.viewModel;

/**
 * One step of the Bluetooth diagnose dialog: its texts, whether the close button shows, and the
 * step each answer leads to (null closes the dialog). The shrunk build had merged this base into
 * util.Objects.
 */
public abstract class BtDiagnoseMsg {
    public abstract String getTitle();

    public abstract String getMsg();

    public abstract String getPositiveBtnText();

    public abstract String getNegativeBtnText();

    /**
     * Nothing here stops two steps from leading to each other, so a chain of answers can loop
     * until some step returns null.
     */
    public abstract BtDiagnoseMsg getPositiveNext();

    public abstract BtDiagnoseMsg getNegativeNext();

    public abstract boolean getIsShowCloseBtn();
}

package com.brilelia.eld;

/**
 * Told when SignatureActivity has saved the current page, so the screen can move on.
 */
public interface SignatureActivity$OnDocumentPageSavedListener {
    /**
     * Called on the main thread, including after a page whose save failed.
     */
    void onDocumentPageSaved();
}

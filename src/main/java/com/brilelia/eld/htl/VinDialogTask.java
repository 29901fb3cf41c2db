package com.brilelia.eld.htl;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;

/**
 * Shows the VIN prompt built by the indicate-packet task (HTLService$14) on the UI thread and keeps
 * it in vinDialogRef, so a prompt that is still showing suppresses the next one.
 */
public final class VinDialogTask implements Runnable {
    public final HTLService service;
    public final AlertDialog.Builder builder;

    public VinDialogTask(HTLService service, AlertDialog.Builder builder) {
        this.service = service;
        this.builder = builder;
    }

    @Override
    public final void run() {
        AlertDialog dialog = this.builder.show();
        // The dialog is held weakly, so the service does not keep a dismissed dialog and its
        // context from being collected.
        this.service.vinDialogRef = new WeakReference<>(dialog);
    }
}

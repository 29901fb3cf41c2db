/*
 * Creates threads for an executor, giving every one the same name, HosChartPreview.
 */
package com.brilelia.eld.view;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public final class HosChartPreviewThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(@NonNull final Runnable r) {
        // Daemon status and priority are inherited from the calling thread.
        return new Thread(r, "HosChartPreview");
    }
}

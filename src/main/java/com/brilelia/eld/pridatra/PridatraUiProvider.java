package com.brilelia.eld.pridatra;

import android.content.Context;

import com.pridatra.providers.DefaultUiProvider;

/**
 * UI provider for the Pridatra SDK; uses the SDK's default look.
 */
public final class PridatraUiProvider extends DefaultUiProvider {

    /**
     * Only passes the context to the SDK's default provider.
     */
    public PridatraUiProvider(Context context) {
        super(context);
    }

}

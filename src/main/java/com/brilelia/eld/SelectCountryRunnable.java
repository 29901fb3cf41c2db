package com.brilelia.eld;

import com.brilelia.eld.rtl.CountryCodeEnum;

/**
 * Shows the gauges of the country the driver switched to by hand (DriverViewActivity's
 * peekCountry), on the UI thread, as onCountryChanged does for a pending switch.
 */
public final class SelectCountryRunnable implements Runnable {
    public final DriverViewActivity activity;
    public final CountryCodeEnum country;

    public SelectCountryRunnable(DriverViewActivity activity, CountryCodeEnum country) {
        this.activity = activity;
        this.country = country;
    }

    @Override
    public final void run() {
        // Both fields are set before updateMenuItem reads them, keeping isCanada in step with the
        // country.
        activity.currentCountryCode = country;
        activity.isCanada = country == CountryCodeEnum.CANADA;
        activity.updateMenuItem();
    }
}

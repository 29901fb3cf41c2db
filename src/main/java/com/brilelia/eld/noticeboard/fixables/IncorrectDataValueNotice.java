/*
 * Checks whether the driver's licence jurisdiction is a known two-character code and, if it is
 * not, offers a shortcut to correct it. doShow takes the jurisdiction from ParsePersistor, or from
 * the refreshed cached driver when none is set there. It returns 0 when the code matches an entry
 * in the Canadian, US or Mexican code arrays, and 3 when the code is missing, has the wrong length
 * or matches none. onClick opens the personal settings page with the jurisdiction preference
 * highlighted.
 */
package com.brilelia.eld.noticeboard.fixables;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.brilelia.eld.BaseSwitchboardActivity;
import com.brilelia.eld.R;
import com.brilelia.eld.SettingsActivity;
import com.brilelia.eld.SwitchboardApplication;
import com.brilelia.eld.model.realm.LocalDriver;
import com.brilelia.eld.noticeboard.Notice;
import com.brilelia.eld.singleton.ParsePersistor;

public final class IncorrectDataValueNotice implements Notice {
  @Override public String getTitle(Context context) {
    return context.getString(R.string.title_incorrect_data_value);
  }

  @Override public int doShow() {
    boolean isValid = false;
    Context context = SwitchboardApplication.instance;
    ParsePersistor persistor = ParsePersistor.INSTANCE;
    String jurisdiction = persistor.driversLicenseJurisdiction;
    if(jurisdiction == null) {
      // fall back to the jurisdiction stored on the cached driver
      persistor.updateCachedDriver();
      LocalDriver cachedDriver = persistor.cachedDriver;
      if (cachedDriver != null) {
        jurisdiction = cachedDriver.realmGet$driversLicenseJurisdiction();
      } else {
        jurisdiction = null;
      }
    }
    if(jurisdiction == null) {
      return 3;
    }
    // Codes of any other length are rejected before the arrays are read, so "ONT" returns 3
    // straight away.
    if(jurisdiction.length() != 2) {
      return 3;
    }
    String[] list = context.getResources().getStringArray(R.array.provinces_canada_codes);
    // No loop breaks on a match. A match in any of the three arrays sets isValid, and a later
    // array cannot clear it.
    for (String code : list) {
      if (code.equals(jurisdiction)) {
        isValid = true;
      }
    }
    list = context.getResources().getStringArray(R.array.states_usa_codes);
    for (String code : list) {
      if (code.equals(jurisdiction)) {
        isValid = true;
      }
    }
    list = context.getResources().getStringArray(R.array.states_mexico_codes);
    for (String code : list) {
      if (code.equals(jurisdiction)) {
        isValid = true;
      }
    }
    if(isValid) {
      return 0;
    } else {
      return 3;
    }
  }

  @Override public void setMessage(Context context, TextView view) {
    view.setTextColor(context.getResources().getColor(R.color.textWarning));
    view.setText(context.getString(R.string.incorrect_drivers_license_jurisdiction));
  }

  @Override public void onClick(BaseSwitchboardActivity activity) {
    Intent i = new Intent(SwitchboardApplication.getContext(), SettingsActivity.class);
    // These extras open PersonalFragment directly, with no header list. EXTRA_HIGHLIGHT_KEY
    // carries the preference key string.
    i.putExtra(":android:show_fragment", SettingsActivity.PersonalFragment.class.getName());
    i.putExtra(":android:no_headers", true);
    i.putExtra("EXTRA_HIGHLIGHT_KEY",
        activity.getString(R.string.pref_drivers_license_jurisdiction));
    activity.startActivity(i);
  }
}

/*
 * Common contract for each ELD hardware link: identify the device, report signal strength and type
 * code, and return a connected controller.
 */
package com.brilelia.eld.hal.eldinterface;

import android.content.Context;

import com.brilelia.eld.hal.controller.ELDController;
import com.brilelia.eld.util.LruCache;

public interface ELDConnection{
  public String getMacAddress();
  public String getName();
  public int getRssi();
  public ELDController connect(Context context, LruCache orderPictureCache, ELDController controller);
  int getDeviceType();
}

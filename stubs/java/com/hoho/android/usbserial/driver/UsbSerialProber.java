// Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android, not served here):
// finds a driver for a USB device. The default prober recognises CDC-ACM devices (an interface of
// class CDC data with a bulk IN and a bulk OUT endpoint).
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;

public class UsbSerialProber {

    private static final UsbSerialProber sDefaultProber = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return sDefaultProber;
    }

    protected UsbSerialProber() {
    }

    /** Null when no driver supports the device. */
    public UsbSerialDriver probeDevice(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA
                    && CdcAcmSerialDriver.hasBulkPair(device.getInterface(i))) {
                return new CdcAcmSerialDriver(device);
            }
        }
        return null;
    }
}

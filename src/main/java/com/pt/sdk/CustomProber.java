package com.pt.sdk;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import com.hoho.android.usbserial.driver.CdcAcmSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialDriver;
import com.hoho.android.usbserial.driver.UsbSerialProber;

/**
 * Prober for trackers the default prober does not recognise: a device whose interfaces are not of
 * the CDC classes but that has an interface with a bulk IN and a bulk OUT endpoint is driven as a
 * CDC-ACM port.
 */
public class CustomProber extends UsbSerialProber {
    private static final CustomProber sCustomProber = new CustomProber();

    public static UsbSerialProber getCustomProber() {
        return sCustomProber;
    }

    @Override
    public UsbSerialDriver probeDevice(UsbDevice device) {
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            boolean in = false, out = false;
            for (int e = 0; e < intf.getEndpointCount(); e++) {
                UsbEndpoint ep = intf.getEndpoint(e);
                // Interrupt and isochronous endpoints are skipped; only bulk ones count.
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK)
                    continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN)
                    in = true;
                else
                    out = true;
            }
            // Both directions must be on the same interface; a bulk IN on one and a bulk OUT on
            // another do not match.
            if (in && out)
                return new CdcAcmSerialDriver(device);
        }
        // Null tells the caller that no driver fits this device.
        return null;
    }
}

// Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android, not served here):
// the serial port interface, with only the members the PT SDK (com.pt.sdk.SerialSocket) calls.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.Closeable;
import java.io.IOException;

public interface UsbSerialPort extends Closeable {
    int DATABITS_8 = 8;
    int STOPBITS_1 = 1;
    int PARITY_NONE = 0;

    UsbSerialDriver getDriver();

    void open(UsbDeviceConnection connection) throws IOException;

    void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException;

    /** Reads into dest, waiting at most timeout ms (0 waits forever); returns the bytes read. */
    int read(byte[] dest, int timeout) throws IOException;

    /** Writes all of src, each bulk transfer waiting at most timeout ms. */
    void write(byte[] src, int timeout) throws IOException;

    @Override
    void close() throws IOException;
}

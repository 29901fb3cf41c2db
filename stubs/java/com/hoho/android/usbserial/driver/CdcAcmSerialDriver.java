// Stand-in for usb-serial-for-android (com.github.mik3y:usb-serial-for-android, not served here):
// a CDC-ACM driver with one port that moves bytes with bulk transfers and sets the line coding
// with the CDC class requests.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice mDevice;
    private final UsbSerialPort mPort;

    public CdcAcmSerialDriver(UsbDevice device) {
        mDevice = device;
        mPort = new CdcAcmSerialPort();
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(mPort);
    }

    static boolean hasBulkPair(UsbInterface intf) {
        boolean in = false, out = false;
        for (int i = 0; i < intf.getEndpointCount(); i++) {
            UsbEndpoint ep = intf.getEndpoint(i);
            if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK)
                continue;
            if (ep.getDirection() == UsbConstants.USB_DIR_IN)
                in = true;
            else
                out = true;
        }
        return in && out;
    }

    class CdcAcmSerialPort implements UsbSerialPort {
        private static final int USB_RT_ACM = UsbConstants.USB_TYPE_CLASS | 0x01;
        private static final int SET_LINE_CODING = 0x20;
        private static final int SET_CONTROL_LINE_STATE = 0x22;

        private UsbDeviceConnection mConnection;
        private UsbInterface mControlInterface;
        private UsbInterface mDataInterface;
        private UsbEndpoint mReadEndpoint;
        private UsbEndpoint mWriteEndpoint;

        @Override
        public UsbSerialDriver getDriver() {
            return CdcAcmSerialDriver.this;
        }

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (mConnection != null)
                throw new IOException("Already open");
            for (int i = 0; i < mDevice.getInterfaceCount(); i++) {
                UsbInterface intf = mDevice.getInterface(i);
                if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_COMM && mControlInterface == null)
                    mControlInterface = intf;
                else if (mDataInterface == null && hasBulkPair(intf))
                    mDataInterface = intf;
            }
            if (mDataInterface == null)
                throw new IOException("No bulk data interface");
            if (mControlInterface != null && !connection.claimInterface(mControlInterface, true))
                throw new IOException("Could not claim control interface");
            if (!connection.claimInterface(mDataInterface, true))
                throw new IOException("Could not claim data interface");
            for (int i = 0; i < mDataInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = mDataInterface.getEndpoint(i);
                if (ep.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK)
                    continue;
                if (ep.getDirection() == UsbConstants.USB_DIR_IN)
                    mReadEndpoint = ep;
                else
                    mWriteEndpoint = ep;
            }
            mConnection = connection;
            // DTR and RTS on
            controlRequest(SET_CONTROL_LINE_STATE, 0x03, null);
        }

        /**
         * Nothing is checked here: any stop-bit value but 2 is sent as one stop bit, and baud
         * rate, data bits and parity go out as given, whereas the library throws
         * IllegalArgumentException for values it does not support.
         */
        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            byte stopBitsByte = (byte) (stopBits == 2 ? 2 : 0);
            byte[] msg = {
                    (byte) (baudRate & 0xff),
                    (byte) ((baudRate >> 8) & 0xff),
                    (byte) ((baudRate >> 16) & 0xff),
                    (byte) ((baudRate >> 24) & 0xff),
                    stopBitsByte,
                    (byte) parity,
                    (byte) dataBits};
            controlRequest(SET_LINE_CODING, 0, msg);
        }

        private void controlRequest(int request, int value, byte[] buf) throws IOException {
            if (mControlInterface == null)
                return;
            int len = mConnection.controlTransfer(USB_RT_ACM, request, value, mControlInterface.getId(), buf,
                    buf != null ? buf.length : 0, 5000);
            if (len < 0)
                throw new IOException("Control request " + request + " failed");
        }

        @Override
        public int read(byte[] dest, int timeout) throws IOException {
            if (mConnection == null)
                throw new IOException("Connection closed");
            // A failed transfer also reads as 0 bytes here, while in the library a read that fails
            // before its timeout can throw IOException after it tests the connection.
            int len = mConnection.bulkTransfer(mReadEndpoint, dest, dest.length, timeout);
            // A timeout returns -1 as well; it reads as no data.
            return Math.max(len, 0);
        }

        /**
         * Each bulk transfer gets the whole timeout and any failure is a plain IOException, while
         * the library bounds the whole write by the timeout and throws SerialTimeoutException when
         * it runs out.
         */
        @Override
        public void write(byte[] src, int timeout) throws IOException {
            if (mConnection == null)
                throw new IOException("Connection closed");
            int offset = 0;
            while (offset < src.length) {
                int chunk = Math.min(src.length - offset, mWriteEndpoint.getMaxPacketSize());
                int len = mConnection.bulkTransfer(mWriteEndpoint, src, offset, chunk, timeout);
                if (len <= 0)
                    throw new IOException("Error writing " + chunk + " bytes at offset " + offset);
                offset += len;
            }
        }

        @Override
        public void close() throws IOException {
            if (mConnection == null)
                throw new IOException("Already closed");
            try {
                controlRequest(SET_CONTROL_LINE_STATE, 0, null);
            } catch (IOException ignored) {
            }
            if (mControlInterface != null)
                mConnection.releaseInterface(mControlInterface);
            mConnection.releaseInterface(mDataInterface);
            mConnection.close();
            mConnection = null;
        }
    }
}

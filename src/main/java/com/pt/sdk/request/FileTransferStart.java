package com.pt.sdk.request;

import com.pt.sdk.BaseRequest;

/**
 * Announces a file transfer to the tracker: file type, name and size in bytes. The tracker
 * answers "SFS" and then receives the content on the binary channel.
 */
public class FileTransferStart extends BaseRequest {
    public FileTransferStart(String type, String name, int size) {
        super(Type.FT_START);
        setValue(Key.FILE_TYPE, type);
        setValue(Key.FILE_NAME, name);
        // The size is sent as decimal text, e.g. 1024 becomes "1024".
        setValue(Key.FILE_SIZE, Integer.toString(size));
    }
}

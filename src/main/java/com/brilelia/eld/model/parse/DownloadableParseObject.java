/*
 * Base for Parse records that store an md5 field, letting callers verify a local file by hashing
 * it in 1 KB chunks and comparing the hex digest with the stored value.
 */
package com.brilelia.eld.model.parse;

import com.parse.ParseObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadableParseObject extends ParseObject {
    /**
     * Returns false when no md5 is stored. Read and digest errors propagate to the caller.
     */
    public final boolean checksumMatches(File source) throws NoSuchAlgorithmException, IOException {
        try (FileInputStream fis = new FileInputStream(source)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            //Using MessageDigest update() method to provide input
            byte[] buffer = new byte[1024];
            int numOfBytesRead;
            while( (numOfBytesRead = fis.read(buffer, 0, buffer.length)) > 0){
                md.update(buffer, 0, numOfBytesRead);
            }
            byte[] hash = md.digest();
            // The whole file is hashed before the stored value is checked.
            String md5 = this.getString("md5");
            if (md5 == null) {
                return false;
            }
            String hashed = new BigInteger(1, hash).toString(16);
            // toString(16) drops leading zeros, so the hex is left-padded with zeros to the stored
            // length; a digest starting 0x0a gives 31 characters, padded to 32. The match is
            // case-sensitive against lowercase hex.
            return String.format("%" + md5.length() + "s", hashed).replace(' ', '0').equals(md5);
        } catch (Exception e) {
            // The original exception type is rethrown, whether checked or not.
            throw sneakyThrow(e);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

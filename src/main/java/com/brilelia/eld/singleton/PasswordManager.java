package com.brilelia.eld.singleton;

import android.content.Context;

import com.brilelia.eld.SwitchboardApplication;
import com.parse.ParseInstallation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

/**
 * Held as a single enum constant so every caller shares one hash cycle count and one lock.
 */
public enum PasswordManager {
    INSTANCE;

    /** Number of extra hashing rounds; set to 20000 on first use. */
    public int hashCycles = 0;
    public ReentrantLock passwordLock = new ReentrantLock();

    /**
     * Generates a salted, iterated password hash so the raw password
     * is never stored.
     * @return A string representation of the hashed password
     */
    public final String generateHash(String password) {
        // The installation id salts the hash, so a stored hash only verifies on the same
        // installation it was written on.
        String installationId = ParseInstallation.getCurrentInstallation().getInstallationId();
        try {
            if (hashCycles == 0) hashCycles = 20000;

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            //Hash safely aka don't store the raw password
            digest.update(password.getBytes());
            digest.update(installationId.getBytes());
            byte[] hash = digest.digest();
            //Repeated hashing makes brute forcing the password slower.
            for (int i = 0; i < hashCycles; i++) {
                digest.update(hash);
                hash = digest.digest();
            }
            // The stored form is the Arrays.toString text of the bytes; verifyPassword compares
            // against this exact text, so both must change together.
            return Arrays.toString(hash);
        }
        catch (NoSuchAlgorithmException e) {
            Timber.e("Should never get this: %s", e.getMessage());
            // On this path the unhashed password is returned and would be stored as is.
            return password; //Something real bad happened
        }
    }

    /**
     * sets (or overwrites) the password in this bottle
     */
    public final void setPasswordHash(final String key, final String password) {
        (new Thread(() -> {
            try {
                // The write runs on a background thread, so a verifyPassword issued right after
                // may still read the old value.
                this.passwordLock.lock();
                // A null password removes the key instead of storing a hash.
                if (password != null) {
                    String hashedPassword = generateHash(password);
                    SwitchboardApplication.instance.getSharedPreferences("bottle", Context.MODE_PRIVATE).edit()
                            .putString(key, hashedPassword).apply();
                } else {
                    SwitchboardApplication.instance.getSharedPreferences("bottle", Context.MODE_PRIVATE).edit()
                            .remove(key).apply();
                }
            } finally {
                this.passwordLock.unlock();
            }
        })).start();
    }

    /**
     * True when a password hash is stored for this key, that is when this user has signed in on
     * this device before (offline sign-in needs it).
     */
    public final boolean hasPasswordBeenSaved(String key) {
        try {
            this.passwordLock.lock();
            return SwitchboardApplication.instance.getSharedPreferences("bottle", Context.MODE_PRIVATE).contains(key);
        } finally {
            this.passwordLock.unlock();
        }
    }

    /**
     * Used to verify that the provided password, when hashed, is the same as the
     * one that's stored already.
     * @return True if the password hashes match, False otherwise
     */
    public final boolean verifyPassword(String key, String pass) {
        // Hashing happens before taking the lock, so the 20000 rounds don't block writers.
        String hashPas = generateHash(pass);
        try {
            this.passwordLock.lock();
            // A missing key gives null, which never equals a hash, so verification fails.
            return hashPas.equals(SwitchboardApplication.instance.getSharedPreferences("bottle", Context.MODE_PRIVATE).getString(key, null));
        } finally {
            this.passwordLock.unlock();
        }
    }
}

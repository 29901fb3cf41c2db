package com.brilelia.eld;

/**
 * One alert message shown in the alerts dialog.
 */
public final class Alert {
    public final String message;

    public Alert(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The message is the text of the alert wherever the object is printed.
        return message;
    }
}

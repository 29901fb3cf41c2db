package com.pridatra.providers;

import com.pridatra.internal.Log;

/**
 * EldFileSenderAsync is an asynchronous implementation of EldFileSender.
 * The implementation of the callback class must be used to receive the return message and asynchronously
 * supply the sendToFmcsa() method with the response string.
 */
public abstract class EldFileSenderAsync implements EldFileSender {

    /**
     * Wrapper the product implements to hand the response string back; each call wakes one thread
     * waiting in sendToFmcsa.
     */
    public abstract class StringCallback {
        public abstract void callBack(String resp);       // method in product to get return string
    };

    public abstract void sendEldFileAsync(String fileName, StringCallback cb);   // method in product to receive request string and callback

    @Override
    public String sendToFmcsa(String commentText, String dwLogId) {
        // Shared monitor between the caller and the callback. The callback may run on any thread,
        // so the wait and the notify must both lock this object.
        final Object notifyObj = new Object();

        final StringBuilder sb = new StringBuilder("");
        final boolean[] done = new boolean[1];
        // sendEldFileAsync runs on a new thread so this thread can reach its wait. If the callback
        // fires before wait() starts, the done flag set under the lock keeps this thread from waiting.
        new Thread(new Runnable() {  // to call asynchronous sendEldFileAsync
            @Override
            public void run() {

               StringCallback sc = new StringCallback() {
                    // internal class with method to be filled in by product instantiation:
                    public void callBack(String response) {
                        // The response is appended before notify, so the woken caller sees it. A
                        // null response appends the text "null".
                        sb.append(response);  // append returned message string
                        synchronized(notifyObj) {
                            done[0] = true;
                            notifyObj.notify();    // wake the thread waiting on this object
                        }
                    }
                };

                // commentText is passed where the product expects a file name; dwLogId is not
                // passed on.
                sendEldFileAsync(commentText, sc);       // product background method to do the work
        }}).start();

        synchronized (notifyObj) {
            try {
                // There is no timeout. Without a callback this waits until interrupted.
                while (!done[0]) {
                    notifyObj.wait();         // wait for notification from callback above
                }
            } catch (InterruptedException ex) {
                Log.exception("EldFileSenderAsync.sendToFmcsa", "Interrupted while waiting for response to sendEldFileAsync.");
            }
        }

        // On interrupt this returns whatever was appended so far, possibly empty, and the
        // interrupt flag stays cleared.
        return sb.toString();
    }
}

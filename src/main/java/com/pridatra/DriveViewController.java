/*
 * Connects a WebView to UiEvents so that screen content can be shown, updated, notified and hidden
 * from native code. The event given at construction, or later through processIntent, goes into
 * processEvent. For show/update it sets up the WebView clients and loads HTML or URL content. For
 * notify it runs a base64-encoded JavaScript call. For hide it hands off to the HideCallback. A
 * "shown" report is sent only once both the pageloadComplete and onStartComplete flags are set,
 * and onStop reports "hidden". The page talks back through the WebViewInterface object, which is
 * registered under ANDROID_CLIENT and forwards data to UiProvider.
 */
package com.pridatra;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pridatra.internal.Log;
import com.pridatra.model.EventBuilder;
import com.pridatra.model.UiEvent;
import com.pridatra.model.VisualContent;
import com.pridatra.providers.UiProvider;

/**
 * DriveViewController provides API methods for a preloaded {@link android.webkit.WebView} in an {@link android.app.Activity}
 */
public class DriveViewController implements DefaultLifecycleObserver {

    /**
     * getClass() is resolved at runtime, so a subclass logs under its own simple name.
     */
    final String TAG = this.getClass().getSimpleName();
    /**
     * The page sees WebViewInterface under this name, and getReceiveFromScreenJs builds the
     * callback path from it, so both always stay in step.
     */
    private final String JS_INTERFACE_NAME = "ANDROID_CLIENT";

    final android.webkit.WebView webView;
    /**
     * Not final: processIntent replaces it, and the lifecycle callbacks always act on the latest
     * value.
     */
    private UiEvent event;
    /**
     * May be null; every call site checks it before calling hideScreen.
     */
    private final HideCallback hideCallback;

    /**
     * Constructs an instance of the DriverViewController
     *
     * The initial Event will be extracted from the intent. All other actions defined in the
     * UIEvents are handled internally using the Action member of the UIEvents
     *
     * @param webView Accepts the WebView on which the Controller will work in order to
     *                handle the requests corresponding to the action members of the
     *                various UIEvents.
     * @param intent Accepts an Intent containing the initial UIEvent in order to be able
     *                to detect any content to show immediately when initializing this
     *                Controller.
     * @param hideCallback The hide callback
     */
    public DriveViewController(android.webkit.WebView webView, Intent intent, HideCallback hideCallback) {
        // If the intent has no "uiEvent" extra, the controller starts with a null event;
        // processEvent and the shown/hidden reports then log a warning and do nothing.
        this(webView, (UiEvent) intent.getSerializableExtra("uiEvent"), hideCallback);
    }

    /**
     * Constructs an instance of the DriverViewController
     *
     * All actions defined in the UIEvents are handled internally using the
     * Action member of the UIEvents
     *
     * @param webView Accepts the WebView on which the Controller will work in order to
     *                handle the requests corresponding to the action members of the
     *                various UIEvents.
     * @param event The initial UIEvent in order to be able to detect any content to show immediately
     *              when initializing this Controller.
     * @param hideCallback The hide callback
     */
    public DriveViewController(android.webkit.WebView webView, UiEvent event, HideCallback hideCallback) {
        this.webView = webView;
        this.event = event;
        this.hideCallback = hideCallback;
    }

    /**
     * Configures the web view: enables JavaScript and DOM storage, installs the clients and
     * the JavaScript interface.
     *
     * The initialization script built from the given event is executed as soon as the content
     * of the WebView is loaded, i.e. when the onPageFinished callback is received.
     *
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebView(final UiEvent event) {
        // The script is built once and captured by the WebViewClient below; a null event gives "",
        // which executeJavaScript skips.
        final String initializeScreenJs = getInitializeScreenJs(event);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true from onConsoleMessage marks page console output as handled after it is
        // copied to the debug log.
        webView.setWebChromeClient(new android.webkit.WebChromeClient() {

            @Override
            public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
                Log.debug(TAG + ".configureWebView.onJsBeforeUnload", "Done unloading content");
                return super.onJsBeforeUnload(view, url, message, result);
            }

            @Override
            public boolean onConsoleMessage(android.webkit.ConsoleMessage message) {
                Log.debug(TAG + ".webview", message.message());
                return true;
            }

        });

        // A new client is installed on every show/update, so loadingSucceeded starts again at true
        // for each load.
        webView.setWebViewClient(new android.webkit.WebViewClient() {
            // Cleared by either onReceivedError overload and read in onPageFinished to tell
            // UiProvider whether the page really loaded.
            public boolean loadingSucceeded = true;

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                // Made visible before the init script runs, so content the script draws is not
                // left hidden.
                webView.setVisibility(View.VISIBLE);
                executeJavaScript(initializeScreenJs);
                // The flag must be set before screenShown, whose gate needs it. If onStart has not
                // run yet, this call sends nothing and onStart sends the report later, with true
                // as the result.
                pageloadComplete = true;
                screenShown(event, loadingSucceeded);
                Log.debug(TAG + ".configureWebView", "Done loading content for " + event.getJSONObject().opt("TS"));
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {

                super.onReceivedError(view, request, error);
                // Only main-frame failures mark the load as failed; errors for images, scripts and
                // other subresources are ignored.
                if (request.isForMainFrame()) {
                    Log.exception(TAG, "Faulty or no main frame resource for the event: " + event.getJsonString());
                    loadingSucceeded = false;
                }
            }

            // The older overload carries no request, so every error it reports counts as a failed
            // load.
            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                Log.exception(TAG, "Faulty or no main frame resource for the event: " + event.getJsonString());
                loadingSucceeded = false;
            }

        });

        // Runs on every configure, registering a new WebViewInterface under the same name each
        // time.
        webView.addJavascriptInterface(new WebViewInterface(), JS_INTERFACE_NAME);

    }

    /**
     * Executes the given JavaScript in the WebView.
     *
     * @param jsCode A JavaScript code snippet to be executed in the webView
     * @return false if and only if evaluating the script threw an exception
     */
    public boolean executeJavaScript(String jsCode) {
        try {
            // A null or empty script is not evaluated but still returns true, so a notify whose
            // script is "" reports success.
            if (jsCode != null && !jsCode.isEmpty())
                webView.evaluateJavascript(jsCode, null);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Constructs a call to
     * <pre class="prettyprint">pridatraTemplateJS.initialize('_Encoded_Closure_', '_Function_')</pre>
     * <p>
     * _Encoded_Closure_ is a base64 encoded JSON object that contains a single pair of
     * "uiEvent": "_Serialised_Event_Object_", where _Serialised_Event_Object_ is the
     * JSON object of the event
     *
     * @param event An event of interest describing the overall status of the WebView content
     * @return The JavaScript call, or an empty string if the event is null
     */
    public String getInitializeScreenJs(UiEvent event) {
        if (event == null) {
            Log.warn(TAG + ".getInitializeScreenJs(UiEvent)", "event received is null");
            return "";
        }
        // If put fails, the empty object {} is still encoded and sent, so the page gets a closure
        // without "uiEvent".
        org.json.JSONObject closureJsonObject = new org.json.JSONObject();
        try {
            closureJsonObject.put("uiEvent", event.getJSONObject());
        } catch (org.json.JSONException e) {
            Log.warn(TAG + ".getInitializeScreenJs", "failed to build JSON object for call");
        }

        String closureJson = closureJsonObject.toString();
        // NO_WRAP keeps the base64 on one line, and the base64 alphabet has no quotes, so the
        // value can sit inside the single-quoted JS string literal below.
        String base64Closure = Base64.encodeToString(closureJson.getBytes(), Base64.NO_WRAP);

        // The second argument is the string "ANDROID_CLIENT.receiveFromScreen", which tells the
        // page which native method to call back.
        return "pridatraTemplateJS.initialize('" + base64Closure + "', '" + getReceiveFromScreenJs() + "')";
    }

    /**
     * Constructs a call to
     * <pre class="prettyprint">pridatraTemplateContext['_FrameName_'].receiveFromDM('_Encoded_Data_')</pre>
     * <p>
     * _FrameName_ is the frame name of the event
     * _Encoded_Data_ is a base64 encoded JSON object that contains the DM data to be sent to the screen
     * with a single pair of "uiEvent": "_Serialised_Event_Object_",
     * where _Serialised_Event_Object_ is a JSON representation of the event
     *
     * @param event The event to be sent to the WebView
     * @return The JavaScript call, or an empty string if the event is null
     */
    public String getNotifyScreenJs(UiEvent event) {
        if (event == null) {
            Log.warn(TAG + ".getNotifyScreenJs(UiEvent)", "event received is null");
            return "";
        }

        // Same closure layout as getInitializeScreenJs; a failed put again sends {}.
        org.json.JSONObject dataClosureJsonObject = new org.json.JSONObject();
        try {
            dataClosureJsonObject.put("uiEvent", event.getJSONObject());
        } catch (org.json.JSONException e) {
            Log.warn(TAG + ".getNotifyScreenJs", "failed to build JSON object for call");
        }

        String closureJson = dataClosureJsonObject.toString();
        String base64Closure = Base64.encodeToString(closureJson.getBytes(), Base64.NO_WRAP);

        // The frame name goes into the script as it is, inside single quotes, and selects the
        // receiving context object in the page.
        return "pridatraTemplateContext['" + event.getFrameName() + "'].receiveFromDM('" + base64Closure + "')";
    }

    /**
     * The receiveFromScreen can be constructed as follows:
     * <pre class="prettyprint">ANDROID_CLIENT.receiveFromScreen</pre>
     * <ul>
     * <li>ANDROID_CLIENT is an interface object that is defined in {@link #configureWebView(UiEvent)}
     * {@link WebViewInterface}</li>
     * <li>receiveFromScreen is defined in {@link WebViewInterface}</li>
     * </ul>
     *
     * @return The name of the JavaScript function through which the screen sends data to the native code.
     */
    public String getReceiveFromScreenJs() {
        return JS_INTERFACE_NAME + ".receiveFromScreen";
    }

    /**
     * Neither flag is ever set back to false, so once both are true, every later onPageFinished
     * sends another "shown" report.
     */
    boolean pageloadComplete = false;
    private boolean onStartComplete = false;

    @Override
    public void onCreate(LifecycleOwner owner) {
        // onCreate handles the event given to the constructor, so content starts loading as the
        // owner is created.
        android.util.Log.d("drvVwCtl.onCreate", event == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());
        processEvent(event);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        android.util.Log.d("drvVwCtl.onStart", event == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());
        // The flag is set first so the screenShown call below can pass its gate if the page has
        // already finished loading.
        onStartComplete = true;
        // Reports true here whatever loadingSucceeded was; the real load result is reported only
        // when onPageFinished runs after onStart.
        screenShown(event, true);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        android.util.Log.d("drvVwCtl.onResume", event == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        android.util.Log.d("drvVwCtl.onPause", event == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        android.util.Log.d("drvVwCtl.onStop", event == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());
        // No flag is checked, so "hidden" is reported on every stop, even if "shown" never was.
        screenHidden(event);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        android.util.Log.d("drvVwCtl.onDestroy", event == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());
        // Removes itself so the lifecycle no longer holds the controller or calls it after
        // destroy.
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * Processes the event contained in the given intent.
     *
     * @param intent An intent whose "uiEvent" extra holds the event to be handled.
     *               The event's action field can be used to request a content update or
     *               to hide potentially already exposed content
     */
    @Deprecated
    public void onNewIntent(Intent intent) {
        processIntent(intent);
    }

    public void processIntent(Intent intent) {
        // The assignment inside the log expression replaces the stored event, so later
        // onStart/onStop reports refer to this new event.
        android.util.Log.d("drvVwCtl.processIntent", (event = (UiEvent) intent.getSerializableExtra("uiEvent")) == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());
        processEvent(event);
    }

    public void processEvent(final UiEvent event) {
        android.util.Log.d("drvVwCtl.processEvent", event == null ? "Event null" : event.getFrameName() + ":" + event.getScreenName() + ":" + event.getAction());

        // Without a DriveManager instance, the screen is hidden and nothing else happens, even
        // when the event is null.
        if ((DriveManager.getInstance()) == null) {
            if (hideCallback != null) {
                hideCallback.hideScreen();
            }
            return;
        }

        if (event == null) {
            Log.warn(TAG + ".processEvent(event)", "event passed or in intent is null");
            return;
        }

        final String action = event.getAction();
        Log.debug(TAG + ".processEvent(event)", action + " the event TS=" + event.getJSONObject().opt("TS"));
        // A switch on a String throws NullPointerException if the event's action is null.
        switch (action) {
            case "show":
            case "update":
                // Configuring first installs the clients and init script before loading starts, so
                // onPageFinished for this load sees them.
                configureWebView(event);
                showContent(event);
                break;

            case "notify":
                // The boolean from executeJavaScript becomes the completion result passed to
                // UiProvider.
                UiProvider.notifyActionComplete(event, this.executeJavaScript(getNotifyScreenJs(event)));
                break;

            case "hide":
                if (hideCallback != null) {
                    hideCallback.hideScreen();
                }
                break;

            default:
                // Unrecognised actions are ignored without logging.
                break;
        }
    }

    public final void screenShown(UiEvent event, boolean isScreenShown) {
        if ((DriveManager.getInstance()) == null)
            return;

        if (event == null) {
            Log.warn(TAG + ".screenShown(UiEvent)", "event received is null");
            return;
        }

        // Both the page load and onStart must have happened; whichever finishes second triggers
        // the report.
        if (!pageloadComplete || !onStartComplete) {
            return;
        }

        // The "shown" report goes out on a clone whose "action" property is set to "shown",
        // together with the caller's isScreenShown value.
        final UiEvent eventClone = event.clone();
        EventBuilder.setProperty(eventClone, "action", "shown");
        UiProvider.notifyActionComplete(eventClone, isScreenShown);
    }

    public final void screenHidden(UiEvent event) {
        if ((DriveManager.getInstance()) == null)
            return;

        if (event == null) {
            Log.warn(TAG + ".screenHidden(UiEvent)", "event received is null");
            return;
        }

        // As in screenShown, a clone carries the "hidden" action; this overload passes no success
        // flag.
        final UiEvent eventClone = event.clone();
        EventBuilder.setProperty(eventClone, "action", "hidden");
        UiProvider.notifyActionComplete(eventClone);
    }

    public void showContent(UiEvent event) {

        VisualContent visualContent = event.getVisualContent();

        switch (visualContent.type) {
            case HTML:

                final String enc;
                // The HTML is base64-encoded so WebView.loadData does not misread characters such
                // as '#' or '%' in raw markup; getBytes uses the platform default charset, which
                // is UTF-8 on Android and matches the declared charset.
                final byte[] ba = visualContent.data.getBytes();
                enc = Base64.encodeToString(ba, Base64.NO_WRAP);
                webView.loadData(enc, "text/html; charset=utf-8", "base64");
                break;

            case URL:
                // URL content is loaded directly; the same onPageFinished and error callbacks
                // apply.
                webView.loadUrl(visualContent.data);
                break;

            default:
                // For an unknown type only the event is logged and nothing is loaded.
                Log.exception(TAG, "No or unknown type of screen content in event: " + event.getJsonString());
                break;

        }
    }

    /**
     * WebViewInterface defines the object to be used in the JavaScript code to communicate with the native code.
     *
     */
    public static final class WebViewInterface {

        /**
         * The annotation is what lets page JavaScript call this method; such calls arrive on a
         * WebView background thread, not the main thread.
         */
        @android.webkit.JavascriptInterface
        public void receiveFromScreen(String rfsJsonString) {
            UiProvider.processScreenData(rfsJsonString);
        }
    }

    /**
     * Supplied by the host to close the screen; called for the "hide" action and when DriveManager
     * has no instance.
     */
    public interface HideCallback {
        public void hideScreen();
    }

}

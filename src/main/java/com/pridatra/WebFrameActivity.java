/*
 * Shows the page named by the intent's "url" extra in a JavaScript-enabled WebView under a toolbar
 * with a back arrow. Each resource request is checked by isUrlAllowed against the comma-separated
 * host list read from the "filters.allowedWebContentDomains" setting. Both the toolbar home button
 * and the back key clear the container and destroy the WebView before the activity closes.
 */
package com.pridatra;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.pridatra.internal.JDrive;
import com.pridatra.internal.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class WebFrameActivity extends AppCompatActivity{

    private ViewGroup container;
    private WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_frame);
        setTitle("");

        Toolbar toolbar = (Toolbar) findViewById(R.id.web_frame_toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        webView = findViewById(R.id.web_frame_web_view);

        container = findViewById(R.id.container);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // The allowed list is read again for every request, so a changed setting applies
                // from the next request on.
                String allowedDomains = JDrive.instance().stringAttr("filters.allowedWebContentDomains");

                try {
                    String host = new URL(url).getHost();

                    if (WebFrameActivity.isUrlAllowed(host, allowedDomains)) {
                        // The default response is null, which lets the WebView fetch the resource
                        // normally.
                        return super.shouldInterceptRequest(view, url);
                    }
                } catch (MalformedURLException e) {
                    Log.warn("WebFrameActivity.onCreate", String.format("Failed check domain of request (%s) to load into WebView, discarding request. Error message: %s", url, e.getMessage()));
                }

                // Requests to hosts outside the allowed list get an empty response
                return new WebResourceResponse("", "", null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false makes the WebView load link navigations itself instead of
                // handing them to another app.
                return false;
            }
        });

        final String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The WebView is detached from the layout before destroy is called on it.
            container.removeAllViews();
            webView.destroy();
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (container != null) {
            container.removeAllViews();
        }

        if (webView != null) {
            webView.destroy();
        }

        super.onBackPressed();
    }

    static public boolean isUrlAllowed(String hostToCheck, String allowedHosts) {

        if (allowedHosts == null) {
            return false;
        }

        try {
            String [] listOfAllowedHosts = allowedHosts.split(",");

            for (String s : listOfAllowedHosts) {
                // Each entry is trimmed, dots are escaped and * becomes .*, then the pattern is
                // anchored: "*.example.org" becomes ^.*\.example\.org$, which matches
                // "a.example.org" but not "example.org".
                String allowedHostModifiedToRegex = String.format("^%s$", s.trim().replace(".", "\\.").replace("*", ".*"));
                if (Pattern.matches(allowedHostModifiedToRegex, hostToCheck)) {
                    return true;
                }
            }
        } catch (Exception e) {
            // An entry whose other regex characters form an invalid pattern, or a null host, lands
            // here, and the host is refused without checking the remaining entries.
            Log.warn("WebFrameActivity.isUrlAllowed", String.format("Failed check request host (%s) to load into WebView, discarding request. Allowed list: %s. Error message: %s", hostToCheck, allowedHosts, e.getMessage()));
        }

        return false;
    }
}

/*
 * Opens a screen whose WebView loads the page given by the starting intent's url extra.
 */
package it.briritro.moka;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        Bundle extras = getIntent().getExtras();
        WebView webView = (WebView)findViewById(R.id.webViewInfo);

        webView.loadUrl(extras.getString("url"));
    }
}

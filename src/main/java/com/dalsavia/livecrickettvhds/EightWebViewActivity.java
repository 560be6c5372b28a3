package com.dalsavia.livecrickettvhds;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows one page full-screen; JavaScript stays off, since WebView's default settings are left
 * unchanged.
 */
public class EightWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links and redirects stay in this view instead of leaving for a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The list screen puts the card's page address in the "urls" extra.
        webView.loadUrl(getIntent().getStringExtra("urls"));
    }
}

package app.ads;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import unnamed.kb1;
import unnamed.p6;
import unnamed.pm1;
import unnamed.zl1;

public class PrivacyPolicyActivity extends p6 {
    public WebView webView;
    /**
     * Enabled from construction, so system Back always finishes this screen.
     */
    public kb1 backPressCallback = new kb1(true) {
        @Override
        public void d() {
            PrivacyPolicyActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(pm1.pzerutqivo);
        b().i(backPressCallback);
        ImageView btnBack = findViewById(zl1.zughsrxmqt);
        btnBack.setOnClickListener(this::onBackClicked);
        webView = findViewById(zl1.ouqpxgictj);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView.
        webView.loadUrl("https://policy.example/p/app-privacy-policy.html");
        webView.setWebViewClient(new WebViewClient());
    }
    private void onBackClicked(View view) {
        // The on-screen back button reuses the same handler, so both exits finish the activity.
        backPressCallback.d();
    }
}

package app.ads;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import unnamed.R;
import unnamed.kb1;
import unnamed.p6;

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
        setContentView(R.layout.pzerutqivo);
        b().i(backPressCallback);
        ImageView btnBack = findViewById(R.id.zughsrxmqt);
        btnBack.setOnClickListener(this::onBackClicked);
        webView = findViewById(R.id.ouqpxgictj);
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

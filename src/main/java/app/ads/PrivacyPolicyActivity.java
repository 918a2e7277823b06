/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. Both the system back action
 * and the on-screen back image close the activity through the same OnBackPressedCallback.
 */
package app.ads;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import unnamed.R;

public class PrivacyPolicyActivity extends ComponentActivity {
    public WebView webView;
    /**
     * The callback is enabled from construction, so every back press is handled here and just
     * finishes the activity.
     */
    public OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            PrivacyPolicyActivity.this.finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pzerutqivo);
        getOnBackPressedDispatcher().addCallback(backPressCallback);
        ImageView btnBack = findViewById(R.id.zughsrxmqt);
        btnBack.setOnClickListener(this::onBackClicked);
        webView = findViewById(R.id.ouqpxgictj);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://policy.example/p/app-privacy-policy.html");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }
    private void onBackClicked(View view) {
        backPressCallback.handleOnBackPressed();
    }
}

/*
 * Shows an about screen with a back control and three image buttons: back finishes the activity
 * through the same callback as the system back gesture, one button opens RateDialog, one shares a
 * plain-text recommendation through the system chooser, and one starts PrivacyPolicyActivity.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import unnamed.ButtonTouchEffectKt;
import unnamed.R;
import unnamed.RateDialog;

public class AboutActivity extends ComponentActivity {

    /**
     * Enabled from creation, so a system back press finishes the activity; onBackClick calls it
     * directly so the on-screen back control behaves the same way.
     */
    public OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finish();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pdywhansuc);
        getOnBackPressedDispatcher().addCallback(backCallback);

        findViewById(R.id.zughsrxmqt).setOnClickListener(this::onBackClick);
        // These fields are assigned before the touch effect and listeners below are attached,
        // since both calls use them.
        rateButton = findViewById(R.id.qxpgsmhbzv);
        shareButton = findViewById(R.id.eufkbylcaz);
        otherScreenButton = findViewById(R.id.tuchglkqym);

        ButtonTouchEffectKt.applyTouchEffect(rateButton);
        ButtonTouchEffectKt.applyTouchEffect(shareButton);
        ButtonTouchEffectKt.applyTouchEffect(otherScreenButton);

        rateButton.setOnClickListener(this::openRateDialog);
        shareButton.setOnClickListener(this::shareApp);
        otherScreenButton.setOnClickListener(this::openOtherScreen);
    }

    private void onBackClick(View view) {
        backCallback.handleOnBackPressed();
    }

    private void openRateDialog(View view) {
        RateDialog.show(this);
    }

    private void openOtherScreen(View view) {
        startActivity(new Intent(this, PrivacyPolicyActivity.class));
    }

    private void shareApp(View view) {
        // Any exception thrown while building or starting the chooser is caught and ignored, so
        // the tap leaves the screen unchanged.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "report.skin.emotes.adv" + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    public ImageView rateButton;
    public ImageView shareButton;
    public ImageView otherScreenButton;
}

/*
 * Runs a tally-counter screen whose count is stored in the "tallycounter" preferences under
 * "counter" and shown in counter_text. counter() adds one and reset() sets zero, and both write
 * the text and the stored value together. The AdkarAadima button opens AdkarAadima, and when an
 * interstitial is ready it shows the ad first. In that case it stores the button id in the
 * "SAVING" preferences, and the ad's dismiss callback reads the id back to decide whether to
 * navigate. onStart requests a new interstitial after SDK initialization completes.
 */
package com.nortazo.ramadan.down;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import fonts.util.typeface.FontsUtil;

public class MissbahaActivity extends AppCompatActivity {
    ImageView fanousImage;
    /**
     * Used only as a scratch value inside counter(). onCreate uses a local variable with the same
     * name instead.
     */
    int counter;

    TextView counterText;
    Button adkarButton;

    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Returns 0 when no id has been saved. That value can't match R.id.AdkarAadima, so the dismiss
     * callback then opens nothing.
     */
    private int loadSavedId() {
        SharedPreferences preferences = getSharedPreferences("SAVING", MODE_PRIVATE);
        return preferences.getInt("mID", 0);
    }

    /**
     * apply() writes to disk in the background, but the new value is visible at once to later
     * reads of the same preferences, such as loadSavedId() in the dismiss callback.
     */
    private void saveSavedId(int id) {
        SharedPreferences preferences = getSharedPreferences("SAVING", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("mID", id);
        editor.apply();
    }

    public void counter(View view) {
        counterText = findViewById(R.id.counter_text); // Initialize counterText
        // Reads the count back from the screen, so the text must hold only a decimal integer, as
        // written by onCreate, counter() and reset(). For example, "41" becomes 42.
        counter = Integer.parseInt((String) counterText.getText());
        counter += 1;
        counterText.setText("" + counter);

        // Save updated counter value using SharedPreferences
        SharedPreferences preferences = getSharedPreferences("tallycounter", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("counter", counter);
        // commit() writes synchronously, so the count is on disk before the tap handler returns.
        editor.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missbaha);

        Log.d("Admob", "MissbahaActivity");

        adkarButton = findViewById(R.id.AdkarAadima);

        fanousImage = findViewById(R.id.fanous1);
        AnimationDrawable animationdraweble = (AnimationDrawable) fanousImage.getDrawable();
        animationdraweble.start();

        FontsUtil fontsUtil = new FontsUtil(this);
        fontsUtil.setFont(this, "Khebrat.ttf", true);

        // Initialize AdView and load ad
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        SharedPreferences preferences = getSharedPreferences("tallycounter", MODE_PRIVATE);
        // A missing key gives 0, so the first launch shows "0".
        int counter = preferences.getInt("counter", 0);
        counterText = findViewById(R.id.counter_text);
        counterText.setText("" + counter);

        adkarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Admob", "AdkarAadima Clicked");
                // interstitialAd is non-null only between a successful load and the ad being shown
                // or failing to show. At any other time, clicks navigate directly.
                if (interstitialAd != null) {
                    // The id is persisted so the dismiss callback, which has no reference to this
                    // click, knows which screen to open afterward.
                    saveSavedId(adkarButton.getId());
                    interstitialAd.show(MissbahaActivity.this);
                } else {
                    Log.d("TAG", "the interstitial ad wasn't ready yet");
                    Intent intent = new Intent(MissbahaActivity.this, AdkarAadima.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        // onStart runs each time the screen becomes visible, so a new interstitial is requested
        // after every return. Loading is asynchronous, so a click that comes before onAdLoaded
        // takes the direct-navigation branch.
        super.onStart();

        // AdMob initialization; the interstitial is loaded once it completes
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(MissbahaActivity.this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                Log.i("Admob", loadAdError.getMessage());
                                // Clearing the field makes the next click fall back to opening
                                // AdkarAadima directly.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(InterstitialAd ad) {
                                interstitialAd = ad;
                                Log.i("Admob", "onAdLoaded");

                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        int savedId = loadSavedId();
                                        // Navigation happens only if the stored id is the
                                        // AdkarAadima button's id.
                                        if (savedId != R.id.AdkarAadima) {
                                            return;
                                        }
                                        Intent intent = new Intent(MissbahaActivity.this, AdkarAadima.class);
                                        startActivity(intent);
                                    }
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        interstitialAd = null;
                                        // Reuses the dismiss path, so a failed show still opens
                                        // the target screen.
                                        onAdDismissedFullScreenContent();
                                    }
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Cleared as soon as the ad appears, so each loaded ad is
                                        // shown at most once. Clicks after that navigate directly
                                        // until the next onStart load succeeds.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                            }
                        });
            }
        });
    }

    /**
     * Setting the text to "0" and the stored value to 0 together keeps the screen and the
     * preferences in step, which counter() relies on when it parses the text.
     */
    public void reset(View view) {
        // Reset the counter
        counterText = findViewById(R.id.counter_text); // Initialize counterText
        counterText.setText("0");

        // Save updated counter value using SharedPreferences
        SharedPreferences preferences = getSharedPreferences("tallycounter", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("counter", 0);
        editor.commit();
    }
}

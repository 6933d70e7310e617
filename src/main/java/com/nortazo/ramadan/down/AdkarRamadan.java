/*
 * A menu screen with an animated image and buttons that open other activities. Three of the
 * buttons may show an interstitial ad before they navigate. onStart initializes the Mobile Ads SDK
 * and then loads an interstitial into interstitialAd. Clicking FirstTenDays, AdkarTarawih or
 * BeforeIftar checks that field. If an ad is loaded, the activity writes the button's view id to
 * SharedPreferences and shows the ad. The ad's dismissal callback later reads that id back and
 * starts the matching activity. Without a loaded ad, the button starts its activity straight away.
 * Three public View-taking methods open their activities with no ad.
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import fonts.util.typeface.FontsUtil;

public class AdkarRamadan extends AppCompatActivity {

    ImageView fanousImage;
    Button firstTenDaysButton;
    Button adkarTarawihButton;
    Button beforeIftarButton;

    /**
     * Null until a load succeeds, and set back to null when an ad is shown, fails to show or fails
     * to load. Clicks therefore fall through to direct navigation in all of those cases.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkarramadan);

        Log.d("Admob", "AdkarRamadan");

        firstTenDaysButton = findViewById(R.id.FirstTenDays);
        adkarTarawihButton = findViewById(R.id.AdkarTarawih);
        beforeIftarButton = findViewById(R.id.BeforeIftar);

        // Start the image Drawable animation
        fanousImage = findViewById(R.id.fanous1);
        // The cast needs the ImageView's drawable to be an AnimationDrawable. Any other drawable
        // type throws ClassCastException here.
        AnimationDrawable fanous = (AnimationDrawable) fanousImage.getDrawable();
        fanous.start();

        FontsUtil fontsUtil = new FontsUtil(this);
        fontsUtil.setFont(this, "Khebrat.ttf", true);

        firstTenDaysButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("Admob", "FirstTenDays Clicked");

                if (interstitialAd != null) {
                    // The id is saved before show(), because the dismissal callback has no other
                    // way to know which button started the ad.
                    saveId(firstTenDaysButton.getId());
                    interstitialAd.show(AdkarRamadan.this);
                } else {
                    // Also reached after an ad has been shown: onAdShowedFullScreenContent clears
                    // the field, and a new load happens only on the next onStart.
                    Log.d("TAG", "the interstitial ad wasn't ready yet");

                    Intent i = new Intent(AdkarRamadan.this, FirstTenDays.class);
                    startActivity(i);
                }
            }
        });

        adkarTarawihButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("Admob", "AdkarTarawih Clicked");

                if (interstitialAd != null) {
                    // Same flow as the FirstTenDays button, but storing this button's id so that
                    // dismissal opens AdkarTarawih.
                    saveId(adkarTarawihButton.getId());
                    interstitialAd.show(AdkarRamadan.this);
                } else {
                    Log.d("TAG", "the interstitial ad wasn't ready yet");

                    Intent i = new Intent(AdkarRamadan.this, AdkarTarawih.class);
                    startActivity(i);
                }
            }
        });

        beforeIftarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.d("Admob", "BeforeIftar Clicked");

                if (interstitialAd != null) {
                    // Stores the BeforeIftar id; the shared dismissal callback turns it into a
                    // BeforeIftar intent.
                    saveId(beforeIftarButton.getId());
                    interstitialAd.show(AdkarRamadan.this);
                } else {
                    Log.d("TAG", "the interstitial ad wasn't ready yet");

                    Intent i = new Intent(AdkarRamadan.this, BeforeIftar.class);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every onStart, so returning to this screen requests a fresh interstitial. The
        // load starts only after initialization completes.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(AdkarRamadan.this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Handle the error
                        Log.i("Admob", adError.getMessage());
                        // After a failed load, clicks navigate directly with no ad until the next
                        // onStart tries again.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.i("Admob", "onAdLoaded");
                        // The callback is attached once per loaded ad and decides where to go
                        // after the ad closes.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed, or failed to show.
                                Log.d("TAG", "The ad was dismissed.");

                                Intent intent = null;
                                // The saved id selects the target activity. 0, the default when
                                // nothing was saved, matches no case, so the default branch
                                // returns without navigating.
                                switch (getSavedId()) {
                                    case R.id.FirstTenDays:
                                        intent = new Intent(AdkarRamadan.this, FirstTenDays.class);
                                        break;
                                    case R.id.AdkarTarawih:
                                        intent = new Intent(AdkarRamadan.this, AdkarTarawih.class);
                                        break;
                                    case R.id.BeforeIftar:
                                        intent = new Intent(AdkarRamadan.this, BeforeIftar.class);
                                        break;
                                    default:
                                        return;
                                }

                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                // Clears the ad and then reuses the dismissal path, so a failed
                                // show still opens the screen that was clicked.
                                interstitialAd = null;
                                onAdDismissedFullScreenContent();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                // Runs after the field is cleared, so a later click skips the ad
                                // until onStart loads another one.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Writes to the "SAVING" file under key "mID", replacing any earlier value. apply() writes
     * asynchronously, but getSavedId in the same process reads the value from memory.
     */
    private void saveId(int id) {
        SharedPreferences sharedPreferences = getSharedPreferences("SAVING", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        editor.putInt("mID", id);
        editor.apply();
    }

    /**
     * Returns 0 when no id was ever saved. 0 matches none of the button ids checked in the
     * dismissal switch.
     */
    private int getSavedId() {
        SharedPreferences sharedPreferences = getSharedPreferences("SAVING", MODE_PRIVATE);
        return sharedPreferences.getInt("mID", 0);
    }

    /**
     * Has the public void method(View) shape that a layout's android:onClick needs. It opens
     * AdaaiaRamadan without any ad.
     */
    public void AdaaiaRamadan(View view) {
        Intent intent = new Intent(this, AdaaiaRamadan.class);
        startActivity(intent);
    }

    /**
     * Opens AfterIftar directly, without an interstitial.
     */
    public void AfterIftar(View view) {
        Intent intent = new Intent(this, AfterIftar.class);
        startActivity(intent);
    }

    /**
     * Opens the AdkarQassira list screen directly, without an interstitial.
     */
    public void AdkarQassira(View view) {
        Intent intent = new Intent(this, AdkarQassira.class);
        startActivity(intent);
    }

}

/*
 * Hub screen of buttons that each open a different adkar screen, with an interstitial ad shown
 * between some taps and the target screen. onStart initializes the Mobile Ads SDK and then loads
 * an interstitial into the interstitialAd field. Each of the eight click listeners in onCreate
 * either opens its screen at once, when no ad is held, or saves the button's id to
 * SharedPreferences and shows the ad. The ad's dismiss callback reads that id back and opens the
 * matching screen; once shown, the ad is cleared, so later taps go straight through until the next
 * onStart loads another. Six public methods open further screens directly, without any ad.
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

public class AdkarActivity extends AppCompatActivity {

    /**
     * Each of the eight buttons below gets a click listener in onCreate; their view ids double as
     * the values saved in preferences.
     */
    Button almassaaButton;
    Button sabahButton;
    Button masjidButton;
    Button wodoaaButton;
    Button hajjomrButton;
    Button nawmButton;
    Button fadlQuranButton;
    Button fadlAdkarButton;
    /**
     * Null until an interstitial loads, and set back to null when it fails to load, fails to show
     * or is shown; the click listeners branch on this.
     */
    private InterstitialAd interstitialAd;
    ImageView fanousImage;

    /**
     * Reads the id saved by saveButtonId from the private preferences file SAVING, key mID;
     * returns 0 if nothing was ever saved, which matches no switch case.
     */
    private int getSavedButtonId() {
        final String PREFERENCE_KEY = "SAVING"; // file name
        SharedPreferences settings = getSharedPreferences(PREFERENCE_KEY, MODE_PRIVATE);
        return settings.getInt("mID", 0);
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once, so
     * getSavedButtonId sees the new id even before the write finishes.
     */
    private void saveButtonId(int id) {
        final String PREFERENCE_KEY = "SAVING"; // file name
        SharedPreferences settings = getSharedPreferences(PREFERENCE_KEY, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt("mID", id);
        editor.apply();

    }

    /**
     * Public, void and taking a single View, the signature an android:onClick attribute in a
     * layout requires; opens its screen directly with no interstitial.
     */
    public void AdkarAladhan(View view) {
        Intent intent = new Intent(AdkarActivity.this, AdkarAladhan.class);
        startActivity(intent);
    }

    public void AdkarAlsafar(View view) {
        Intent intent = new Intent(AdkarActivity.this, AdkarAlsafar.class);
        startActivity(intent);

    }

    public void AdkarAlsalat(View view) {
        Intent intent = new Intent(AdkarActivity.this, AdkarAlsalat.class);
        startActivity(intent);

    }

    public void AdkarAltaam(View view) {
        Intent intent = new Intent(AdkarActivity.this, AdkarAltaam.class);
        startActivity(intent);

    }

    public void AdkarAltabiaa(View view) {
        Intent intent = new Intent(AdkarActivity.this, AdkarAltabiaa.class);
        startActivity(intent);

    }

    public void AdkarElmarad(View view) {
        Intent intent = new Intent(AdkarActivity.this, AdkarElmarad.class);
        startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkar);

        Log.d("Admob", "AdkarActivity");

        almassaaButton = findViewById(R.id.AdkarAlmassaa);
        sabahButton = findViewById(R.id.AdkarAlsabah);
        masjidButton = findViewById(R.id.AdkarAlmasjid);
        wodoaaButton = findViewById((R.id.AdkarWodoaa));
        hajjomrButton = findViewById((R.id.AdkarHajjomr));
        nawmButton = findViewById((R.id.AdkarNawm));
        fadlQuranButton = findViewById((R.id.FadlAlquran));
        fadlAdkarButton = findViewById((R.id.FadlAladkar));

        fanousImage= findViewById(R.id.fanous1);
        // The ImageView's drawable must be an AnimationDrawable or this cast throws; a frame
        // animation does not run until start() is called.
        AnimationDrawable frameAnimation = (AnimationDrawable) fanousImage.getDrawable();
        frameAnimation.start();

        // Applies the Khebrat.ttf font through FontsUtil for this activity.
        FontsUtil fontsUtil = new FontsUtil(this);
        fontsUtil.setFont(this, "Khebrat.ttf", true);

        // With a loaded interstitial, the clicked button is remembered and opened once the ad is dismissed.
        almassaaButton.setOnClickListener((View v) -> {
            Log.d("Admob", "AdkarAlmassaa Clicked");
            // The id is saved before show() because the dismiss callback, not this listener, opens
            // the screen and has no other way to know which button was tapped.
            if (interstitialAd != null) {
                saveButtonId(almassaaButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                // No ad held (not loaded yet, failed, or already shown): go straight to the
                // screen.
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, AdkarAlmassaa.class);
                startActivity(intent);
            }
        });

        // Same pattern for each remaining button; the Intent target here and the switch case in
        // onAdDismissedFullScreenContent must name the same class, or the tap after an ad opens a
        // different screen than the tap without one.
        sabahButton.setOnClickListener((View v) -> {
            Log.d("Admob", "AdkarAlsabah Clicked");
            if (interstitialAd != null) {
                saveButtonId(sabahButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, AdkarAlsabah.class);
                startActivity(intent);
            }
        });

        masjidButton.setOnClickListener((View v) -> {
            Log.d("Admob", "AdkarAlmasjid Clicked");
            if (interstitialAd != null) {
                saveButtonId(masjidButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, AdkarAlmasjid.class);
                startActivity(intent);
            }

        });

        wodoaaButton.setOnClickListener((View v) -> {
            Log.d("Admob", "AdkarWodoaa Clicked");
            if (interstitialAd != null) {
                saveButtonId(wodoaaButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, AdkarWodoaa.class);
                startActivity(intent);
            }
        });

        hajjomrButton.setOnClickListener((View v) -> {
            Log.d("Admob", "AdkarHajjomr Clicked");
            if (interstitialAd != null) {
                saveButtonId(hajjomrButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, AdkarHajjomr.class);
                startActivity(intent);
            }
        });

        nawmButton.setOnClickListener((View v) -> {
            Log.d("Admob", "AdkarNawm Clicked");
            if (interstitialAd != null) {
                saveButtonId(nawmButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, AdkarNawm.class);
                startActivity(intent);
            }
        });

        fadlQuranButton.setOnClickListener((View v) -> {
            Log.d("Admob", "FadlAlquran Clicked");
            if (interstitialAd != null) {
                saveButtonId(fadlQuranButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, FadlAlquran.class);
                startActivity(intent);
            }
        });

        fadlAdkarButton.setOnClickListener((View v) -> {
            Log.d("Admob", "FadlAladkar Clicked");
            if (interstitialAd != null) {
                saveButtonId(fadlAdkarButton.getId());
                interstitialAd.show(AdkarActivity.this);
            } else {
                Log.d("TAG", "the interstitial ad wasn't ready yet");
                Intent intent = new Intent(AdkarActivity.this, FadlAladkar.class);
                startActivity(intent);
            }

        });


    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every start, including a return from a target screen, so a fresh interstitial is
        // requested each time; the load waits for SDK initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {



                // The request is built inside the callback, after initialization has completed.
                final AdRequest adRequest = new AdRequest.Builder().build();

                // Loads asynchronously; until a callback fires, interstitialAd keeps its previous
                // value, which may be null.
                InterstitialAd.load(AdkarActivity.this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.i("Admob", loadAdError.getMessage());
                                // Clearing the field makes every button navigate directly until a
                                // later onStart loads an ad.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdLoaded(@NonNull final InterstitialAd ad) {

                                interstitialAd = ad;
                                Log.i("Admob", "onAdLoaded");


                                // The callback is attached to each loaded ad, since each load
                                // delivers a new InterstitialAd object.
                                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        Log.d("TAG", "The ad was dismissed.");
                                        Intent intent;
                                        // The R.id fields used as cases are compile-time
                                        // constants; tapping AdkarNawm stores R.id.AdkarNawm, so
                                        // this opens AdkarNawm, while an id with no case, such as
                                        // the default 0, returns without opening anything.
                                        switch (getSavedButtonId())  {
                                            case R.id.AdkarWodoaa:
                                                intent = new Intent(AdkarActivity.this,AdkarWodoaa.class);
                                                break;
                                            case R.id.AdkarAlmassaa:
                                                intent = new Intent(AdkarActivity.this,AdkarAlmassaa.class);
                                                break;
                                            case R.id.AdkarAlsabah:
                                                intent = new Intent(AdkarActivity.this,AdkarAlsabah.class);
                                                break;
                                            case R.id.AdkarAlmasjid:
                                                intent = new Intent(AdkarActivity.this,AdkarAlmasjid.class);
                                                break;
                                            case R.id.AdkarHajjomr:
                                                intent = new Intent(AdkarActivity.this,AdkarHajjomr.class);
                                                break;
                                            case R.id.FadlAlquran:
                                                intent = new Intent(AdkarActivity.this,FadlAlquran.class);
                                                break;
                                            case R.id.FadlAladkar:
                                                intent = new Intent(AdkarActivity.this,FadlAladkar.class);
                                                break;
                                            case R.id.AdkarNawm:
                                                intent = new Intent(AdkarActivity.this,AdkarNawm.class);
                                                break;

                                            default: return;
                                        }


                                        // Reached only when a case matched, so intent is always
                                        // assigned here.
                                        startActivity(intent);


                                    }

                                    // On a show failure the ad is dropped and the dismiss handler
                                    // is called directly, so the user still reaches the screen
                                    // whose id was saved.
                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        interstitialAd = null;
                                        onAdDismissedFullScreenContent();
                                    }


                                    // Clearing the field once the ad is on screen makes later taps
                                    // navigate directly instead of showing this ad again.
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was shown.");

                                    }
                                });
                            }
                        });


            }
        });


    }
}

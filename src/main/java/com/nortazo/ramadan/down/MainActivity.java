/*
 * Runs the home screen, which counts down to a fixed target date in day, hour, minute and second
 * fields. A Handler runnable reposts itself every second and recomputes the remaining time from
 * the clock on each tick. Once the target has passed, it shows a greeting and hides the countdown
 * views instead. onCreate also loads a banner ad, applies a font, starts two looping lantern
 * animations and binds the text views before the countdown starts. onDestroy removes the pending
 * tick. The public methods that take a View open other screens, the store page or a share sheet.
 */
package com.nortazo.ramadan.down;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import fonts.util.typeface.FontsUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends AppCompatActivity {
    ImageView fanousImage;

    Handler handler;
    Runnable countdownTask;
    TextView dayText, hourText, minuteText, secondText, happyEventText;

    /**
     * onCreate joins these nine parts in order and compares the result with getPackageName().
     */
    String packageCheckPart1 = "co";
    String packageCheckPart2 = "m.rac";
    String packageCheckPart3 = "hap";
    String packageCheckPart4 = "ps.";
    String packageCheckPart5 = "ram";
    String packageCheckPart6 = "ad";
    String packageCheckPart7 = "an.d";
    String packageCheckPart8 = "ow";
    String packageCheckPart9 = "n";

    // AdMob
    private AdView adView;

    public void Adkar(View view) {
        Intent intent = new Intent(this, AdkarActivity.class);
        startActivity(intent);
    }

    /**
     * The first tick is posted one second after onCreate, so for that first second the fields show
     * whatever the layout gives them.
     */
    public void startCountdown() {
        handler = new Handler();
        countdownTask = new Runnable() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void run() {
                // The next tick is reposted before any work is done, so the loop keeps going even
                // if this tick throws. It also keeps running after the target has passed,
                // re-hiding the views every second.
                handler.postDelayed(this, 1000);
                try {
                    // The target is re-parsed on every tick. SimpleDateFormat uses the device's
                    // default time zone, so the target is local midnight of that day.
                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    Date futureDate = dateFormat.parse("2024-03-11");
                    Date currentDate = new Date();

                    // The exact target instant counts as not yet passed, which gives a diff of 0
                    // and shows "00" in all four fields.
                    if (!currentDate.after(futureDate)) {
                        long diff = futureDate.getTime() - currentDate.getTime();
                        // The int constants stay below 2^31 (86,400,000 for a day), so they can't
                        // overflow before being widened to long. For example, a diff of 90,061,000
                        // ms gives 1 day, leaves 3,661,000, then gives 1 hour, leaves 61,000, then
                        // gives 1 minute and 1 second.
                        long days = diff / (24 * 60 * 60 * 1000);
                        diff -= days * (24 * 60 * 60 * 1000);
                        long hours = diff / (60 * 60 * 1000);
                        diff -= hours * (60 * 60 * 1000);
                        long minutes = diff / (60 * 1000);
                        diff -= minutes * (60 * 1000);
                        long seconds = diff / 1000;

                        // %02d only pads to at least two digits, so a day count above 99, such as
                        // 120, is shown in full.
                        dayText.setText("" + String.format("%02d", days));
                        hourText.setText("" + String.format("%02d", hours));
                        minuteText.setText("" + String.format("%02d", minutes));
                        secondText.setText("" + String.format("%02d", seconds));
                    } else {
                        // If the date has already passed, hide the TextViews and display a congratulations message
                        happyEventText.setVisibility(View.VISIBLE);
                        happyEventText.setText(R.string.RamaMoubarak);
                        hideEventViews();
                    }
                } catch (Exception e) {
                    // Errors such as a ParseException are only printed, because the next tick has
                    // already been scheduled.
                    e.printStackTrace();
                }
            }
        };

        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Looks up six countdown views by id on each call and sets them to GONE. Repeating this every
     * tick changes nothing after the first call.
     */
    public void hideEventViews() {
        View linearLayout10 = findViewById(R.id.LinearLayout10);
        View linearLayout11 = findViewById(R.id.LinearLayout11);
        View linearLayout12 = findViewById(R.id.LinearLayout12);
        View linearLayout13 = findViewById(R.id.LinearLayout13);
        View textView1 = findViewById(R.id.textView1);
        View textView2 = findViewById(R.id.textView2);

        linearLayout10.setVisibility(View.GONE);
        linearLayout11.setVisibility(View.GONE);
        linearLayout12.setVisibility(View.GONE);
        linearLayout13.setVisibility(View.GONE);
        textView1.setVisibility(View.GONE);
        textView2.setVisibility(View.GONE);
    }

    public void Missnaha(View view) {
        Intent intent = new Intent(this, MissbahaActivity.class);
        startActivity(intent);
    }

    public void adkarramadan(View view) {
        Intent intent = new Intent(this, AdkarRamadan.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Ads
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Deliberately crashes when the app runs under another package name
        if (getPackageName().compareTo(packageCheckPart1 + packageCheckPart2 + packageCheckPart3 + packageCheckPart4 + packageCheckPart5 + packageCheckPart6 + packageCheckPart7 + packageCheckPart8 + packageCheckPart9) != 0) {
            ((String) null).getBytes();
        }
        FontsUtil fontsUtil = new FontsUtil(this);
        fontsUtil.setFont(this, "Khebrat.ttf", true);
        fanousImage = findViewById(R.id.fanous1);
        // The cast requires the ImageView's drawable to be an AnimationDrawable, or a
        // ClassCastException is thrown. The same field is reused for the second lantern below.
        AnimationDrawable animationdraweble = (AnimationDrawable)
                fanousImage.getDrawable();
        animationdraweble.start();
        fanousImage = findViewById(R.id.fanoous);
        AnimationDrawable animationdraweble2 = (AnimationDrawable)
                fanousImage.getDrawable();
        animationdraweble2.start();

        // These views must be bound before startCountdown, because the runnable writes to them.
        dayText = findViewById(R.id.txtTimerDay);
        hourText = findViewById(R.id.txtTimerHour);
        minuteText = findViewById(R.id.txtTimerMinute);
        secondText = findViewById(R.id.txtTimerSecond);
        happyEventText = findViewById(R.id.tvhappyevent);

        startCountdown();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each tick reposts itself, so without removing the pending callback the loop would keep
        // running and keep a reference to this destroyed activity.
        if (handler != null) {
            handler.removeCallbacks(countdownTask);
        }
    }

    public void rateus(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.nortazo.ramadan.down");
        try {
            // Start rating intent to open in Google Play Store app
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "market://details?id=" + "com.nortazo.ramadan.down")));
        } catch (ActivityNotFoundException e) {
            // If Google Play Store app is not installed, open the app's Play Store page in a web browser
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    public void share(View view) {
        // createChooser shows the app picker every time instead of using a remembered default.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "اعرف كم تبقي من يوم لشهر رمضان الكريم 2024 من خلال هدا التطبيق الصغير" + "\n" + "https://play.google.com/store/apps/details?id=com.nortazo.ramadan.down");
        startActivity(Intent.createChooser(intent, "Share Using"));
    }
}

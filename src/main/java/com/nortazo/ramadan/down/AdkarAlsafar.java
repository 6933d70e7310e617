/*
 * Builds the alsafar screen: a vertical list of 5 rows under a banner ad, all wired in onCreate.
 * After inflation the ads SDK is started, a banner is requested, and a listener swaps the content
 * layout's params whenever an ad loads. Each row pairs an alsafarN string with its alsafarNe
 * counterpart and is shown through AdkarTextAdapter with a LinearLayoutManager.
 */
package com.nortazo.ramadan.down;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.nortazo.ramadan.down.adapter.AdkarTextAdapter;
import com.nortazo.ramadan.down.model.AdkarTextItem;

import java.util.ArrayList;

public class AdkarAlsafar extends AppCompatActivity {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private AdView adView;
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkaralsafar);

        // Read later inside onAdLoaded, so it has to be found here, right after setContentView.
        contentLayout = findViewById(R.id.contentlayout);

        // Nothing is done on completion, so the banner request below does not wait for the SDK to
        // finish initializing.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous. The result comes back through the listener set just after.
        adView.loadAd(adRequest);

        // Only this listener's onAdLoaded() callback repositions the content layout.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Fires on every successful load, repeating the params replacement. A failed load
            // leaves the inflated layout untouched. At density 2.0, 50dp gives a 100 px margin.
            @Override
            public void onAdLoaded() {
                // Gives the content 50dp margins above and below
                int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // WRAP_CONTENT on both axes, with no RelativeLayout rules, so layout-file
                // alignment for contentlayout is lost.
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(adParams);
                // Fills in the margins on the params object the view now holds, before the pending
                // layout pass. Left and right stay 0.
                adParams.setMargins(0, marginInDp, 0, marginInDp);

            }
        });

        // Five rows, added in display order. Each takes an alsafarN text and the matching
        // alsafarNe string.
        ArrayList<AdkarTextItem> rows = new ArrayList<>();

        rows.add(new AdkarTextItem(getString(R.string.alsafar1), getString(R.string.alsafar1e)));

        rows.add(new AdkarTextItem(getString(R.string.alsafar2), getString(R.string.alsafar2e)));

        rows.add(new AdkarTextItem(getString(R.string.alsafar3), getString(R.string.alsafar3e)));

        rows.add(new AdkarTextItem(getString(R.string.alsafar4), getString(R.string.alsafar4e)));


        rows.add(new AdkarTextItem(getString(R.string.alsafar5), getString(R.string.alsafar5e)));


        recyclerView = findViewById(R.id.recyclerView);
        // The list never changes after this method, so the RecyclerView's size does not depend on
        // its content.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        // AdkarTextAdapter takes the rows list as built here. No later code touches it.
        adapter = new AdkarTextAdapter(rows);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

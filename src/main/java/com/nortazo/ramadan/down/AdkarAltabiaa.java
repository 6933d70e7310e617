/*
 * Builds the altabiaa screen: a vertical list of 5 rows under a banner ad, all in onCreate. After
 * inflation the ads SDK is started, a banner is requested, and a listener replaces the content
 * layout's params whenever an ad loads. Rows pair each altabiaaN string with altabiaaNe and go to
 * AdkarTextAdapter with a LinearLayoutManager.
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

public class AdkarAltabiaa extends AppCompatActivity {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private AdView adView;
    /**
     * Package-private and read from the ad listener, so it is assigned right after setContentView.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById here, or the lookups return null.
        setContentView(R.layout.activity_adkaraltabiaa);

        contentLayout = findViewById(R.id.contentlayout);

        // Initialization runs without anything waiting on it, so the banner request follows
        // immediately.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous. The listener attached next receives the result.
        adView.loadAd(adRequest);

        // The content layout is only repositioned once onAdLoaded() fires on this listener.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Runs after each successful load, redoing the params swap. A failed load leaves the
            // inflated layout as is. Example: 50dp at density 1.5 is 75 px.
            @Override
            public void onAdLoaded() {
                // Gives the content 50dp margins above and below
                int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // WRAP_CONTENT both ways. The fresh params drop any RelativeLayout rules from the
                // layout file.
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(adParams);
                // The margins are written into the params the view now holds, before the scheduled
                // layout pass. Left and right stay 0.
                adParams.setMargins(0, marginInDp, 0, marginInDp);

            }
        });

        // Five rows, shown in the order added. Each pairs altabiaaN with altabiaaNe.
        ArrayList<AdkarTextItem> rows = new ArrayList<>();

        rows.add(new AdkarTextItem(getString(R.string.altabiaa1), getString(R.string.altabiaa1e)));

        rows.add(new AdkarTextItem(getString(R.string.altabiaa2), getString(R.string.altabiaa2e)));

        rows.add(new AdkarTextItem(getString(R.string.altabiaa3), getString(R.string.altabiaa3e)));


        rows.add(new AdkarTextItem(getString(R.string.altabiaa4), getString(R.string.altabiaa4e)));

        rows.add(new AdkarTextItem(getString(R.string.altabiaa5), getString(R.string.altabiaa5e)));


        recyclerView = findViewById(R.id.recyclerView);
        // The list is not changed after onCreate, so a fixed RecyclerView size holds.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        // The adapter takes the rows list itself, and no later code here alters it.
        adapter = new AdkarTextAdapter(rows);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

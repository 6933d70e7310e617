/*
 * Builds the altaam screen: a vertical list of 3 rows under a banner ad, all set up in onCreate.
 * The ads SDK is started and a banner requested, and a listener resets the content layout's params
 * after each successful load. Each row pairs an altaamN string with altaamNe and is displayed
 * through AdkarTextAdapter in a LinearLayoutManager.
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

public class AdkarAltaam extends AppCompatActivity {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private AdView adView;
    /**
     * Read inside onAdLoaded, so it must be found here, before any load can report back.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkaraltaam);

        contentLayout = findViewById(R.id.contentlayout);

        // The empty callback means the banner request is not delayed until initialization
        // completes.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Completes asynchronously. The result reaches the listener registered next.
        adView.loadAd(adRequest);

        // Content params change only when this listener's onAdLoaded() is called.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Called after every successful load, so the params swap repeats each time. If a load
            // fails, the inflated params stay. At density 2.0, 50dp is 100 px.
            @Override
            public void onAdLoaded() {
                // Gives the content 50dp margins above and below
                int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // WRAP_CONTENT both ways; no RelativeLayout rules are kept.
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(adParams);
                // Sets the margins on the params object now attached to the view, before the
                // pending layout pass. Left and right remain 0.
                adParams.setMargins(0, marginInDp, 0, marginInDp);

            }
        });

        // Three rows in display order, each an altaamN text with its altaamNe partner.
        ArrayList<AdkarTextItem> rows = new ArrayList<>();

        rows.add(new AdkarTextItem(getString(R.string.altaam1), getString(R.string.altaam1e)));

        rows.add(new AdkarTextItem(getString(R.string.altaam2), getString(R.string.altaam2e)));

        rows.add(new AdkarTextItem(getString(R.string.altaam3), getString(R.string.altaam3e)));

        recyclerView = findViewById(R.id.recyclerView);
        // The three rows are fixed after this method, so the RecyclerView's size never depends on
        // its content.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        // AdkarTextAdapter is given this rows list directly.
        adapter = new AdkarTextAdapter(rows);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

/*
 * Shows seventeen text entries, each read from its own string resource, in a vertical RecyclerView
 * alongside a banner ad. onCreate does all the setup in order: it inflates the layout, starts the
 * Mobile Ads SDK, requests the banner, then builds an ArrayList of AdkarAadimaItem and passes it
 * to AdkarAadimaAdapter. The banner's listener adds 50 dp top and bottom margins to contentLayout
 * once an ad arrives; until then the layout file's own params stay in effect.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.nortazo.ramadan.down.adapter.AdkarAadimaAdapter;
import com.nortazo.ramadan.down.model.AdkarAadimaItem;

import java.util.ArrayList;

public class AdkarAadima extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Package-private and read later from the banner listener; it is assigned in onCreate before
     * the banner request is made.
     */
    LinearLayout contentLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkar_aadima);
        // The contentlayout view in this layout must be a LinearLayout, the field's type; any
        // other view type throws ClassCastException.
        contentLayout = findViewById(R.id.contentlayout);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Empty callback: the banner request further down does not wait for the SDK to finish
            // initializing.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        final AdRequest adRequest = new AdRequest.Builder()
                .build();

        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // TypedValue scales 50 dp by display density, e.g. 50 × 3.0 = 150 px on a
                // density-3 screen; the float result is truncated to an int.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50f, getResources().getDisplayMetrics());
                // Replacing contentLayout's params with WRAP_CONTENT ones drops any size or layout
                // rules the XML gave it.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(params);
                // Only the vertical margins are set; left and right stay 0.
                params.setMargins(0, margin, 0, margin);
            }
        });

        // Display order follows add order; every entry shares R.string.time100 as its second
        // string, so adding an entry means a new adkaraadima resource plus one more add call here.
        ArrayList<AdkarAadimaItem> aadimaList =  new ArrayList<>();
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima1)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima2)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima3)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima4)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima5)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima6)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima7)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima8)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima9)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima10)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima11)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima12)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima13)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima14)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima15)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima16)),(getString(R.string.time100))));
        aadimaList.add(new AdkarAadimaItem((getString(R.string.adkaraadima17)),(getString(R.string.time100))));

        // The layout's recyclerView id must resolve to a RecyclerView, or this assignment throws
        // ClassCastException.
        recyclerView =findViewById(R.id.recyclerView);
        // setHasFixedSize(true) lets RecyclerView skip re-measuring itself on adapter changes; the
        // item list here never changes after creation.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdkarAadimaAdapter(aadimaList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}

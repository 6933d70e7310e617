/*
 * Builds the alsalat screen: a vertical list of 12 rows under a banner ad, configured in onCreate.
 * The ads SDK is started, a banner is requested, and a listener replaces the content layout's
 * params once an ad loads. Rows mix alsalat strings with adkarsabah strings shared with
 * AdkarAlsabah. Several rows pair them with time strings ending in e, or with time33, instead of
 * the plain time strings the other screens use. The list is displayed through AdkarAadimaAdapter
 * and a LinearLayoutManager.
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
import com.nortazo.ramadan.down.adapter.AdkarAadimaAdapter;
import com.nortazo.ramadan.down.model.AdkarAadimaItem;

import java.util.ArrayList;

public class AdkarAlsalat extends AppCompatActivity {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private AdView adView;
    /**
     * Package-private and read from the ad listener, so the lookup right after setContentView must
     * come first.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkaralsalat);

        contentLayout = findViewById(R.id.contentlayout);

        // The callback is empty, so the ad request is not held back until initialization finishes.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Asynchronous. Results are delivered to the listener attached next.
        adView.loadAd(adRequest);

        // The content layout is moved only when onAdLoaded() runs on this listener.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Runs after each successful load, so the params are rebuilt every time. On failure
            // the content keeps its inflated params. Example: 50dp at density 2.75 is 137.5 px,
            // cast down to 137.
            @Override
            public void onAdLoaded() {
                // Gives the content 50dp margins above and below
                int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // WRAP_CONTENT both ways. The new params have no RelativeLayout rules, so any set
                // in the layout file for contentlayout are dropped.
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(adParams);
                // Writes the margins into the params just given to the view, ready for the
                // scheduled layout pass. Left and right are 0.
                adParams.setMargins(0, marginInDp, 0, marginInDp);

            }
        });

        // Display order follows insertion order, giving 12 rows in total.
        ArrayList<AdkarAadimaItem> rows = new ArrayList<>();
        rows.add(new AdkarAadimaItem(getString(R.string.alsalat1), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.alsalat2), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.alsalat3), getString(R.string.time1)));

        // The only row on this screen paired with time33.
        rows.add(new AdkarAadimaItem(getString(R.string.alsalat4), getString(R.string.time33)));

        // The same adkarsabah25 text that AdkarAlsabah pairs with time100 is paired with time1
        // here, so the second string is set per screen, not per text.
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah25), getString(R.string.time1)));



        // These three adkarsabah rows use time3e, not the time3 that AdkarAlsabah pairs them with.
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah29), getString(R.string.time3e)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah30), getString(R.string.time3e)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah31), getString(R.string.time3e)));


        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah28), getString(R.string.time1)));


        // time1e and time7e are used only on this screen among these activities.
        rows.add(new AdkarAadimaItem(getString(R.string.alsalat5), getString(R.string.time1e)));
        rows.add(new AdkarAadimaItem(getString(R.string.alsalat6), getString(R.string.time7e)));

        rows.add(new AdkarAadimaItem(getString(R.string.alsalat7), getString(R.string.time1)));


        recyclerView = findViewById(R.id.recyclerView);
        // Filled once and never modified afterwards, so a fixed RecyclerView size is consistent
        // with its content.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        // The adapter receives the rows list itself, and nothing else here modifies it afterwards.
        adapter = new AdkarAadimaAdapter(rows);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

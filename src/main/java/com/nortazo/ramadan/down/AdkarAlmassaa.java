/*
 * Builds the adkarmassaa screen: a vertical list of 30 rows under a banner ad, all set up in
 * onCreate. onCreate inflates the layout, starts the ads SDK, requests a banner, and registers a
 * listener whose onAdLoaded callback replaces the content layout's params. That callback is the
 * only code here that runs after onCreate returns. The rows come from string resources in a fixed
 * order and go to AdkarAadimaAdapter, and a LinearLayoutManager stacks them top to bottom. Many
 * rows reuse adkarsabah strings that AdkarAlsabah also shows, so editing those resources changes
 * both screens.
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

public class AdkarAlmassaa extends AppCompatActivity {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private AdView adView;
    /**
     * Package-private and read later by the ad listener. It is looked up right after
     * setContentView, before any ad load can report back.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below. Without it the lookups return null and the
        // calls on the views throw.
        setContentView(R.layout.activity_adkaralmassaa);
        contentLayout = findViewById(R.id.contentlayout);

        // The completion callback is empty, so nothing waits for initialization, and the ad
        // request below is sent at once.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous, so onCreate goes on to build the list while the request is in
        // flight. The outcome is reported through the listener set next.
        adView.loadAd(adRequest);

        // The content layout only moves once this listener's onAdLoaded() callback runs. Until then
        // it keeps the params inflated from the layout file.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Runs after each successful banner load, so the params are replaced again on every
            // later load. A failed load leaves the content as inflated. Example: at display
            // density 2.0 the 50dp margin becomes 100 px. At 2.625 it is 131.25, which the int
            // cast truncates to 131.
            @Override
            public void onAdLoaded() {
                // Gives the content 50dp margins above and below
                int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // WRAP_CONTENT for width and height. Fresh params carry no RelativeLayout
                // rules, so any alignment the layout file gave contentlayout is dropped once these
                // are applied.
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Setting new params schedules a fresh layout pass for contentlayout.
                contentLayout.setLayoutParams(adParams);
                // Writes the margins into the params object just handed to the view, so they are
                // in place for the layout pass scheduled above. Left and right margins stay 0.
                adParams.setMargins(0, marginInDp, 0, marginInDp);

            }
        });

        // List order is display order. Each item takes two strings: an entry text resource and a
        // time resource.
        ArrayList<AdkarAadimaItem> rows = new ArrayList<>();
        rows.add(new AdkarAadimaItem(getString(R.string.adkarmassaa1), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarmassaa2), getString(R.string.time4)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarmassaa3), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarmassaa4), getString(R.string.time1)));

        // From here adkarsabah entries are mixed in among the adkarmassaa ones. These are the same
        // resources AdkarAlsabah lists, so a change to one shows on both screens.
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah3), getString(R.string.time7)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah6), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah7), getString(R.string.time1)));


        rows.add(new AdkarAadimaItem(getString(R.string.adkarmassaa5), getString(R.string.time1)));

        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah9), getString(R.string.time1)));

        rows.add(new AdkarAadimaItem(getString(R.string.adkarmassaa6), getString(R.string.time1)));


        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah11), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah12), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah13), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah14), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah15), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah16), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah17), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah18), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah19), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah20), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah21), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah22), getString(R.string.time10)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah23), getString(R.string.time3)));


        // These two rows use time100, the same pairing the matching rows have in AdkarAlsabah.
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah25), getString(R.string.time100)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah26), getString(R.string.time100)));



        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah28), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarmassaa7), getString(R.string.time1)));


        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah29), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah30), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah31), getString(R.string.time3)));


        recyclerView = findViewById(R.id.recyclerView);
        // The rows list is built once and not changed afterwards in this class, so adapter content
        // never alters the RecyclerView's own size.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        // The adapter receives the rows list itself. No other code here keeps or edits it.
        adapter = new AdkarAadimaAdapter(rows);

        recyclerView.setLayoutManager(layoutManager);
        // Both the layout manager and the adapter must be set before any row can be laid out.
        recyclerView.setAdapter(adapter);
    }
}

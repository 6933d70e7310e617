/*
 * Shows thirteen entries in a vertical list, with a banner ad in the same screen. onCreate starts
 * the Mobile Ads SDK and loads a banner. When a banner arrives, the listener gives the content
 * layout 50dp margins above and below. Each row pairs one of the nawm1 to nawm13 string resources
 * with a second string taken from a small shared set. The rows are held in AdkarAadimaItem objects
 * and rendered by AdkarAadimaAdapter. The list is created fresh in every onCreate and is not
 * changed afterwards.
 */
package com.nortazo.ramadan.down;

import android.content.res.Resources;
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

public class AdkarNawm extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private AdView adView;
    /**
     * Package-private so the anonymous AdListener in onCreate can reach it.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view looked up by id below must exist in this layout; none of the lookups is
        // null-checked.
        setContentView(R.layout.activity_adkarnawm);

        //get reference to the base linear layout
        contentLayout = findViewById(R.id.contentlayout);

        // initialize the AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // An empty callback: the banner request below does not wait for the SDK to finish
            // starting.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // call the adView
        adView = findViewById(R.id.adView);

        // create an ad request and load the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        // If the banner never loads, onAdLoaded never runs, and the content layout keeps the
        // params from the XML.
        adView.loadAd(adRequest);

        // listen for banner ad events
        adView.setAdListener(new AdListener() {
                                 @Override
                                 public void onAdLoaded() {
                                     // Leave 50dp above and below the content layout
                                     int spaceInDips = 50;
                                     Resources r = getResources();
                                     // For example, at density 2.0, 50dp becomes 100.0 and then
                                     // 100px; at density 1.75 it becomes 87.5, and the int cast
                                     // drops the fraction, giving 87px.
                                     int spaceInPixels = (int) TypedValue.applyDimension(
                                             TypedValue.COMPLEX_UNIT_DIP, spaceInDips, r.getDisplayMetrics());

                                     // The parent of contentlayout has to be a RelativeLayout for
                                     // these params to be used.
                                     RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                             ViewGroup.LayoutParams.WRAP_CONTENT,
                                             ViewGroup.LayoutParams.WRAP_CONTENT);

                                     contentLayout.setLayoutParams(params);
                                     // This mutates the params that are already attached, so the
                                     // margins reach the view through that shared object.
                                     params.setMargins(0, spaceInPixels, 0, spaceInPixels);
                                 }
                             }

        );
        // Unlike the other lists, the second field here is not a per-row "e" resource. Several
        // rows reuse time1, time3 or time33, and the last two rows use the baqara and qurssi
        // resources.
        ArrayList<AdkarAadimaItem> list = new ArrayList<>();
        list.add(new AdkarAadimaItem(getString(R.string.nawm1), getString(R.string.time1)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm2), getString(R.string.time1)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm3), getString(R.string.time3)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm4), getString(R.string.time1)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm5), getString(R.string.time1)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm6), getString(R.string.time1)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm7), getString(R.string.time1)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm8), getString(R.string.time33)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm9), getString(R.string.time33)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm10), getString(R.string.time33)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm11), getString(R.string.time3)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm12), getString(R.string.baqara)));
        list.add(new AdkarAadimaItem(getString(R.string.nawm13), getString(R.string.qurssi)));

        recyclerView = findViewById(R.id.recyclerView);
        // The list is fixed after this point, so RecyclerView may skip re-measuring itself when
        // the content changes.
        recyclerView.setHasFixedSize(true);
        // Any Context works here; the default orientation is vertical, with position 0 at the top.
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdkarAadimaAdapter(list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}

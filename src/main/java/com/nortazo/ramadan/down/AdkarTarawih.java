/*
 * Shows nine entries in a vertical list, with a banner ad in the same screen. onCreate starts the
 * Mobile Ads SDK and requests a banner. It adds a listener that, after a successful load, sets
 * 50dp top and bottom margins on the content layout. The rows are trawih and trawih1 to trawih8,
 * each paired with the shared R.string.a resource. They are wrapped in AdaaiaItem and shown by
 * AdaaiaAdapter in a LinearLayoutManager. Nothing is stored; each creation rebuilds the list from
 * resources.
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
import com.nortazo.ramadan.down.adapter.AdaaiaAdapter;
import com.nortazo.ramadan.down.model.AdaaiaItem;

import java.util.ArrayList;

public class AdkarTarawih extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private AdView adView;
    /**
     * Package-private so the anonymous AdListener below can reassign its layout params.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide contentlayout, adView and recyclerView; each is used right
        // after lookup without a null check.
        setContentView(R.layout.activity_adkar_tarawih);


        //get reference to the base linear layout
        contentLayout = findViewById(R.id.contentlayout);

        // initialize the AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing is done when initialization completes, so the banner request below goes out
            // straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // call the adView
        adView = findViewById(R.id.adView);

        // create an ad request and load the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        // The margins below change only if this request succeeds; if it fails, the XML layout
        // params stay.
        adView.loadAd(adRequest);

        // listen for banner ad events
        adView.setAdListener(new AdListener() {
                                 @Override
                                 public void onAdLoaded() {
                                     // Leave 50dp above and below the content layout
                                     int spaceInDips = 50;
                                     Resources r = getResources();
                                     // At density 2.0 the result is 100px; at density 2.75 it is
                                     // 137.5, which the cast truncates to 137px.
                                     int spaceInPixels = (int) TypedValue.applyDimension(
                                             TypedValue.COMPLEX_UNIT_DIP, spaceInDips, r.getDisplayMetrics());

                                     // These params are read only when contentlayout's parent is a
                                     // RelativeLayout.
                                     RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                             ViewGroup.LayoutParams.WRAP_CONTENT,
                                             ViewGroup.LayoutParams.WRAP_CONTENT);

                                     contentLayout.setLayoutParams(params);
                                     // The margins are written into the params already attached
                                     // above, so the view picks them up through the shared object.
                                     params.setMargins(0, spaceInPixels, 0, spaceInPixels);
                                 }
                             }

        );
        // The order of the adds is the on-screen order. Every row uses R.string.a as its second
        // value, so only the first string differs from row to row.
        ArrayList<AdaaiaItem> list = new ArrayList<>();
        list.add(new AdaaiaItem(getString(R.string.trawih), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih1), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih2), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih3), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih4), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih5), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih6), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih7), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.trawih8), getString(R.string.a)));

        recyclerView = findViewById(R.id.recyclerView);
        // The nine items are fixed once the adapter receives them, which is what makes this flag
        // valid.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(AdkarTarawih.this);
        adapter = new AdaaiaAdapter(list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}

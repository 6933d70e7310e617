/*
 * Shows fifteen pairs of strings in a vertical list, with a banner ad in the same screen. onCreate
 * starts the Mobile Ads SDK and requests a banner. A listener waits for the banner to load and
 * then pushes the content layout 50dp away from the top and bottom edges. The rows come from
 * numbered string resources, hajjomr1 to hajjomr15, each paired with its "e" variant. They are
 * wrapped as AdkarTextItem and shown by AdkarTextAdapter through a LinearLayoutManager. No state
 * survives the activity; every creation reads the resources again.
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
import com.nortazo.ramadan.down.adapter.AdkarTextAdapter;
import com.nortazo.ramadan.down.model.AdkarTextItem;

import java.util.ArrayList;

public class AdkarHajjomr extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private AdView adView;
    /**
     * Left package-private so the inner AdListener can replace its layout params after the banner
     * loads.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain contentlayout, adView and recyclerView, because each is looked
        // up by id below and then used without a null check.
        setContentView(R.layout.activity_adkarhajjomr);

        //get reference to the base linear layout
        contentLayout = findViewById(R.id.contentlayout);

        // initialize the AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing happens on completion, so loadAd below is called while the SDK may still be
            // initializing.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // call the adView
        adView = findViewById(R.id.adView);

        // create an ad request and load the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous; the margin change happens only later, in onAdLoaded, and never
        // if no banner arrives.
        adView.loadAd(adRequest);

        // listen for banner ad events
        adView.setAdListener(new AdListener() {
                                 @Override
                                 public void onAdLoaded() {
                                     // Leave 50dp above and below the content layout
                                     int spaceInDips = 50;
                                     Resources r = getResources();
                                     // Converts 50dp to whole pixels. At density 3.0 that is
                                     // 150.0, so 150px; at density 0.75 it is 37.5, which the cast
                                     // truncates to 37px.
                                     int spaceInPixels = (int) TypedValue.applyDimension(
                                             TypedValue.COMPLEX_UNIT_DIP, spaceInDips, r.getDisplayMetrics());

                                     // Replaces whatever params the layout had with new
                                     // wrap_content params typed for a RelativeLayout parent.
                                     RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                             ViewGroup.LayoutParams.WRAP_CONTENT,
                                             ViewGroup.LayoutParams.WRAP_CONTENT);

                                     contentLayout.setLayoutParams(params);
                                     // Top and bottom margins get the same pixel value, and left
                                     // and right stay 0. The params were already attached, so the
                                     // view reads these margins from the same object.
                                     params.setMargins(0, spaceInPixels, 0, spaceInPixels);
                                 }
                             }

        );
        // Rows appear in the order they are added. Renumbering a resource here moves that row.
        ArrayList<AdkarTextItem> list = new ArrayList<>();
        list.add(new AdkarTextItem(getString(R.string.hajjomr1), getString(R.string.hajjomr1e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr2), getString(R.string.hajjomr2e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr3), getString(R.string.hajjomr3e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr4), getString(R.string.hajjomr4e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr5), getString(R.string.hajjomr5e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr6), getString(R.string.hajjomr6e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr7), getString(R.string.hajjomr7e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr8), getString(R.string.hajjomr8e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr9), getString(R.string.hajjomr9e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr10), getString(R.string.hajjomr10e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr11), getString(R.string.hajjomr11e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr12), getString(R.string.hajjomr12e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr13), getString(R.string.hajjomr13e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr14), getString(R.string.hajjomr14e)));
        list.add(new AdkarTextItem(getString(R.string.hajjomr15), getString(R.string.hajjomr15e)));

        recyclerView = findViewById(R.id.recyclerView);
        // Safe to declare because the fifteen items are fixed once the adapter receives them.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(AdkarHajjomr.this);
        adapter = new AdkarTextAdapter(list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}

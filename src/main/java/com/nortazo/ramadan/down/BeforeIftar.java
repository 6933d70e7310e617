/*
 * Shows seven entries in a scrolling list with a banner ad, set up in one pass of onCreate. It
 * inflates the layout, starts the Mobile Ads SDK and requests a banner. When an ad loads, the
 * banner's listener gives the content layout new wrap-content params with 50 dp top and bottom
 * margins. The entries are built from string resources into AdaaiaItem objects and shown through
 * an AdaaiaAdapter in a vertical RecyclerView.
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
import com.nortazo.ramadan.down.adapter.AdaaiaAdapter;
import com.nortazo.ramadan.down.model.AdaaiaItem;

import java.util.ArrayList;

public class BeforeIftar extends AppCompatActivity
{
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout contentLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    { super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_iftar);
        contentLayout = findViewById(R.id.contentlayout);
        {
            // SDK start-up and the banner request run back to back. The completion callback is
            // empty, so nothing waits for initialization to finish.
            MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {

                }
            });

            adView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();

            adView.loadAd(adRequest);
            // This listener is attached after loadAd has been called, and its onAdLoaded runs when
            // the banner later reports a loaded ad.
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    // Converts 50 dp to pixels for the current density. For example, density 3.0
                    // gives 150 px, and the int cast drops any fraction.
                    int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // New wrap-content params replace the content layout's existing ones. The
                    // margins set on the next line change this same object, so they are the ones
                    // used.
                    contentLayout.setLayoutParams(layoutParams);
                    layoutParams.setMargins(0, pixels, 0, pixels);
                }
            });
        }
        // Seven items, one for each of before1 through before7. Every item uses the same string
        // resource, R.string.a, as its second argument, so only the first string differs from item
        // to item.
        ArrayList<AdaaiaItem> data = new ArrayList<>();
        data.add(new AdaaiaItem(getString(R.string.before1),getString(R.string.a)));
        data.add(new AdaaiaItem(getString(R.string.before2),getString(R.string.a)));
        data.add(new AdaaiaItem(getString(R.string.before3),getString(R.string.a)));
        data.add(new AdaaiaItem(getString(R.string.before4),getString(R.string.a)));
        data.add(new AdaaiaItem(getString(R.string.before5),getString(R.string.a)));
        data.add(new AdaaiaItem(getString(R.string.before6),getString(R.string.a)));
        data.add(new AdaaiaItem(getString(R.string.before7),getString(R.string.a)));


        recyclerView = findViewById(R.id.recyclerView);
        // Lets the RecyclerView assume its size does not depend on the adapter's contents, which
        // spares a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdaaiaAdapter(data);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list built above, and the entries appear in the order they were
        // added.
        recyclerView.setAdapter(adapter);
    }
}

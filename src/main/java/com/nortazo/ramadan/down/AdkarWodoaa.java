/*
 * Shows a scrolling list of two text entries with a banner ad, all set up in one pass of onCreate.
 * It inflates the layout, starts the Mobile Ads SDK, requests a banner for the adView, and builds
 * the list from string resources. When the banner reports a loaded ad, its listener swaps the
 * content layout's params to add vertical margins. The RecyclerView gets a vertical
 * LinearLayoutManager and an AdkarTextAdapter over the items.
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

public class AdkarWodoaa extends AppCompatActivity
{
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout contentLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    { super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkarwodoaa);
        contentLayout = findViewById(R.id.contentlayout);
        // The initialization callback is empty, and the banner request below is sent right after
        // this call, not from inside the callback.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus)
            {

            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Converts 50 dp to pixels for the screen's density. For example, density 2.625
                // gives 131.25, which the int cast cuts to 131.
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // The fresh params are wrap-content in both directions and replace whatever params
                // the content layout had before.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(layoutParams);
                // The margins are written into the params object the view now holds, so the
                // content gets 50 dp above and below and none at the sides.
                layoutParams.setMargins(0, pixels, 0, pixels);
            }
        });
        // Each item takes two string resources in the order given, and the adapter shows the items
        // in list order.
        ArrayList<AdkarTextItem> data = new ArrayList<>();
        data.add(new AdkarTextItem(getString(R.string.Wodoaa1), getString(R.string.Wodoaa1e)));
        data.add(new AdkarTextItem(getString(R.string.Wodoaa2), getString(R.string.Wodoaa2e)));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdkarTextAdapter(data);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

/*
 * Shows six text entries in a RecyclerView with a banner ad, all set up in onCreate. Each
 * AdkarTextItem pairs a string resource with its matching resource ending in e (adhan1 with
 * adhan1e, and so on), and the list goes to AdkarTextAdapter, the same adapter AdkarAlmasjid uses.
 * When the banner loads, contentLayout receives new wrap-content params with 50 dp top and bottom
 * margins.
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
import com.nortazo.ramadan.down.adapter.AdkarTextAdapter;
import com.nortazo.ramadan.down.model.AdkarTextItem;

import java.util.ArrayList;

public class AdkarAladhan extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout contentLayout;
    private AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkaraladhan);

        // The contentlayout view in this layout must be a LinearLayout, the field's type; any
        // other view type throws ClassCastException.
        contentLayout = findViewById(R.id.contentlayout);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing happens on initialization; the banner load below is issued without waiting.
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
                // 50 dp becomes pixels by density: 50 × 1.5 = 75 px on a density-1.5 screen.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50f, getResources().getDisplayMetrics());
                // These WRAP_CONTENT params take the place of contentLayout's params from the XML
                // once an ad has loaded.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(params);
                params.setMargins(0, margin, 0, margin);
            }
        });
        // The two resources of each pair share a number; a new entry needs both adhanN and adhanNe
        // defined, and its add call sets its place in the list.
        ArrayList<AdkarTextItem> aladhanList =  new ArrayList<>();

        aladhanList.add(new AdkarTextItem((getString(R.string.adhan1)),(getString(R.string.adhan1e))));
        aladhanList.add(new AdkarTextItem((getString(R.string.adhan2)),(getString(R.string.adhan2e))));
        aladhanList.add(new AdkarTextItem((getString(R.string.adhan3)),(getString(R.string.adhan3e))));
        aladhanList.add(new AdkarTextItem((getString(R.string.adhan4)),(getString(R.string.adhan4e))));
        aladhanList.add(new AdkarTextItem((getString(R.string.adhan5)),(getString(R.string.adhan5e))));
        aladhanList.add(new AdkarTextItem((getString(R.string.adhan6)),(getString(R.string.adhan6e))));


        recyclerView =findViewById(R.id.recyclerView);
        // The item set is fixed after this, so RecyclerView may skip re-measuring itself on
        // adapter updates.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdkarTextAdapter(aladhanList);

        // Without a layout manager RecyclerView shows no items; this one stacks them vertically in
        // add order.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}

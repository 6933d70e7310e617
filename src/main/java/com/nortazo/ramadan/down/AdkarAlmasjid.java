/*
 * Lists three text entries in a RecyclerView next to a banner ad, built in onCreate the same way
 * as the other list screens. Each AdkarTextItem pairs almasjidN with almasjidNe, and
 * AdkarTextAdapter renders the list. A listener on the banner gives contentLayout wrap-content
 * params with 50 dp vertical margins once an ad has loaded.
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

public class AdkarAlmasjid extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout contentLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkaralmasjid);

        // The contentlayout view in this layout must be a LinearLayout, the field's type; any
        // other view type throws ClassCastException.
        contentLayout = findViewById(R.id.contentlayout);


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Empty callback, so the banner request does not wait for initialization.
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
                // The margin in pixels is 50 dp times density, truncated: at density 2.625 it is
                // 131.25, cast to 131.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50f, getResources().getDisplayMetrics());
                // Replaces the XML-defined params of contentLayout; width and height wrap content
                // and only the vertical margins are set.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(params);
                params.setMargins(0, margin, 0, margin);
            }
        });
        // Three entries, shown in add order; each needs both its almasjidN and almasjidNe string
        // resources.
        ArrayList<AdkarTextItem> mosqueList =  new ArrayList<>();

        mosqueList.add(new AdkarTextItem((getString(R.string.almasjid1)),(getString(R.string.almasjid1e))));
        mosqueList.add(new AdkarTextItem((getString(R.string.almasjid2)),(getString(R.string.almasjid2e))));
        mosqueList.add(new AdkarTextItem((getString(R.string.almasjid3)),(getString(R.string.almasjid3e))));


        recyclerView =findViewById(R.id.recyclerView);
        // The list is not changed after setAdapter, so RecyclerView is told adapter updates won't
        // change its size.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdkarTextAdapter(mosqueList);

        // LinearLayoutManager defaults to vertical, top-to-bottom order.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}

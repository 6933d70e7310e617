/*
 * Builds a fixed list of seven text entries from string resources and shows it in a RecyclerView,
 * together with a banner ad. Everything happens in onCreate: it inflates the layout, starts the
 * Mobile Ads SDK, requests the banner, then hands an ArrayList of AdaaiaItem to AdaaiaAdapter.
 * When the banner loads, its listener swaps contentLayout's layout params for wrap-content ones
 * with vertical margins.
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
import com.nortazo.ramadan.down.adapter.AdaaiaAdapter;
import com.nortazo.ramadan.down.model.AdaaiaItem;

import java.util.ArrayList;

public class AdaaiaRamadan extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout contentLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adaaia_ramadan);
        // The contentlayout view in this layout must be a LinearLayout, the field's type; any
        // other view type throws ClassCastException.
        contentLayout = findViewById(R.id.contentlayout);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback does nothing, so the banner request below is sent without waiting for
            // initialization to finish.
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
                // Converts 50 dp to pixels by screen density; at density 2.0 this is 100.0f, cast
                // to 100 px, used as both the top and bottom margin.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        50f, getResources().getDisplayMetrics());
                // New WRAP_CONTENT params replace the ones contentLayout got from the layout file,
                // so its XML size and layout rules no longer apply after an ad loads.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(params);
                params.setMargins(0, margin, 0, margin);
            }
        });

        // Items appear in the order added; each pairs its own text resource with the same
        // R.string.a as its second string.
        ArrayList<AdaaiaItem> adaiaList =  new ArrayList<>();
        adaiaList.add(new AdaaiaItem((getString(R.string.adaaia)),(getString(R.string.a))));
        adaiaList.add(new AdaaiaItem((getString(R.string.adaaia1)),(getString(R.string.a))));
        adaiaList.add(new AdaaiaItem((getString(R.string.adaaia2)),(getString(R.string.a))));
        adaiaList.add(new AdaaiaItem((getString(R.string.adaaia3)),(getString(R.string.a))));
        adaiaList.add(new AdaaiaItem((getString(R.string.adaaia4)),(getString(R.string.a))));
        adaiaList.add(new AdaaiaItem((getString(R.string.adaaia5)),(getString(R.string.a))));
        adaiaList.add(new AdaaiaItem((getString(R.string.adaaia6)),(getString(R.string.a))));

        recyclerView =findViewById(R.id.recyclerView);
        // Declares that adapter changes won't resize the RecyclerView itself; the list never
        // changes after this point.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdaaiaAdapter(adaiaList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

}

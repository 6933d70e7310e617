/*
 * Shows eleven entries in a vertical list, with a banner ad in the same screen. onCreate
 * initializes the Mobile Ads SDK and requests a banner. It registers a listener that, once a
 * banner loads, gives the content layout 50dp margins at the top and bottom. The rows are qassira
 * and qassira1 to qassira10. Each is paired with the same R.string.a resource, wrapped in
 * AdaaiaItem and displayed by AdaaiaAdapter. The whole screen is rebuilt from resources on each
 * creation.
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

public class AdkarQassira extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private AdView adView;
    /**
     * Package-private so the anonymous banner listener can set its layout params.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkar_qassira);

        //get reference to the base linear layout
        contentLayout = findViewById(R.id.contentlayout);

        // initialize the AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The callback is empty, so initialization and the banner load below run without
            // waiting for each other.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // call the adView
        adView = findViewById(R.id.adView);

        // create an ad request and load the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously, so the content layout keeps its XML params until
        // onAdLoaded fires.
        adView.loadAd(adRequest);

        // listen for banner ad events
        adView.setAdListener(new AdListener() {
                                 @Override
                                 public void onAdLoaded() {
                                     // Leave 50dp above and below the content layout
                                     int spaceInDips = 50;
                                     Resources r = getResources();
                                     // At density 2.0 this gives 100px; at density 1.33 it gives
                                     // 66.5, which truncates to 66px.
                                     int spaceInPixels = (int) TypedValue.applyDimension(
                                             TypedValue.COMPLEX_UNIT_DIP, spaceInDips, r.getDisplayMetrics());

                                     // Works only if contentlayout sits directly inside a
                                     // RelativeLayout, because that parent reads these params.
                                     RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                             ViewGroup.LayoutParams.WRAP_CONTENT,
                                             ViewGroup.LayoutParams.WRAP_CONTENT);

                                     contentLayout.setLayoutParams(params);
                                     // The margins are applied to the params object already
                                     // attached, and only top and bottom get the converted value.
                                     params.setMargins(0, spaceInPixels, 0, spaceInPixels);
                                 }
                             }

        );
        // Every row shares R.string.a as its second field, so rows differ only in their first
        // string. The order of the adds sets the top-to-bottom order.
        ArrayList<AdaaiaItem> list = new ArrayList<>();
        list.add(new AdaaiaItem(getString(R.string.qassira), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira1), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira2), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira3), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira4), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira5), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira6), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira7), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira8), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira9), getString(R.string.a)));
        list.add(new AdaaiaItem(getString(R.string.qassira10), getString(R.string.a)));

        recyclerView = findViewById(R.id.recyclerView);
        // Valid here because the eleven items are never changed after the adapter gets them.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(AdkarQassira.this);
        adapter = new AdaaiaAdapter(list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}

/*
 * Shows six pairs of strings in a vertical list, with a banner ad in the same screen. All of the
 * work happens once, in onCreate. It inflates the layout and starts the Mobile Ads SDK. It then
 * requests a banner and listens for it; when a banner loads, the content layout gets 50dp margins
 * above and below. Last, it builds AdkarTextItem objects from string resources and gives them to
 * AdkarTextAdapter. The list is rebuilt each time the activity is created.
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

public class AdkarElmarad extends AppCompatActivity {

    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private AdView adView;
    /**
     * Package-private, and set before the listener is attached, so the anonymous AdListener can
     * resize it when a banner arrives.
     */
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adkarelmarad);

        //get reference to the base linear layout
        contentLayout = findViewById(R.id.contentlayout);

        // initialize the AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so the banner request below runs straight away and
            // does not wait for initialization.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // call the adView
        adView = findViewById(R.id.adView);

        // create an ad request and load the banner
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // listen for banner ad events
        adView.setAdListener(new AdListener() {
                                 @Override
                                 public void onAdLoaded() {
                                     // Leave 50dp above and below the content layout
                                     int spaceInDips = 50;
                                     Resources r = getResources();
                                     // applyDimension scales by screen density and returns a
                                     // float, which the cast truncates. At density 1.5, 50dp gives
                                     // 75.0, so 75px. At density 2.625 it gives 131.25, so 131px.
                                     int spaceInPixels = (int) TypedValue.applyDimension(
                                             TypedValue.COMPLEX_UNIT_DIP, spaceInDips, r.getDisplayMetrics());

                                     // RelativeLayout params only work if contentlayout's parent
                                     // is a RelativeLayout. Both dimensions wrap their content.
                                     RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                             ViewGroup.LayoutParams.WRAP_CONTENT,
                                             ViewGroup.LayoutParams.WRAP_CONTENT);

                                     contentLayout.setLayoutParams(params);
                                     // The margins are set on the same params object that was
                                     // attached on the line above, so the view sees them through
                                     // that shared reference.
                                     params.setMargins(0, spaceInPixels, 0, spaceInPixels);
                                 }
                             }

        );
        // The order of the adds is the display order: the first item becomes position 0, at the
        // top. Each item pairs a numbered resource with its "e" counterpart.
        ArrayList<AdkarTextItem> list = new ArrayList<>();
        list.add(new AdkarTextItem(getString(R.string.almarad1), getString(R.string.almarad1e)));
        list.add(new AdkarTextItem(getString(R.string.almarad2), getString(R.string.almarad2e)));
        list.add(new AdkarTextItem(getString(R.string.almarad3), getString(R.string.almarad3e)));
        list.add(new AdkarTextItem(getString(R.string.almarad4), getString(R.string.almarad4e)));
        list.add(new AdkarTextItem(getString(R.string.almarad5), getString(R.string.almarad5e)));
        list.add(new AdkarTextItem(getString(R.string.almarad6), getString(R.string.almarad6e)));

        recyclerView = findViewById(R.id.recyclerView);
        // Lets RecyclerView skip re-measuring itself when the content changes; this list is never
        // modified after the adapter gets it.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(AdkarElmarad.this);

        adapter = new AdkarTextAdapter(list);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

}

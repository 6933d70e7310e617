/*
 * Shows a scrolling list of five text entries together with a banner ad. The list is built in
 * onCreate from string resources and handed to an AdaaiaAdapter inside a vertical RecyclerView.
 * When the banner finishes loading, a listener replaces contentLayout's layout params and sets 50
 * dp top and bottom margins on them.
 */
package com.nortazo.ramadan.down;

import android.os.Bundle;
import android.util.TypedValue;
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

public class FirstTenDays extends AppCompatActivity {
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    private AdView adView;
    LinearLayout contentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_ten_days);

        contentLayout = findViewById(R.id.contentlayout);


        // The ad SDK is also initialized in MyApplication. The banner request below doesn't wait
        // for this empty completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            // This runs only after a banner request succeeds. The 50 dp value is converted to
            // pixels with the display density, so on a density-3.0 screen it becomes 50 × 3.0 =
            // 150 px, used for both the top and bottom margin.
            @Override
            public void onAdLoaded() {
                // Add vertical margins around the content
                int heightInPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // These fresh params replace the ones from the layout file, so contentLayout
                // becomes wrap-content in both directions. They are RelativeLayout params, which
                // fit only while contentLayout's parent is a RelativeLayout.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(params);

                // Apply the margin
                params.setMargins(0, heightInPixels, 0, heightInPixels);
            }
        });

        // Each item pairs one row string with the same second string, R.string.a. The rows keep
        // this insertion order, and the fifth row uses the qassira4 resource.
        ArrayList<AdaaiaItem> exampleList = new ArrayList<>();
        exampleList.add(new AdaaiaItem(getString(R.string.tendays), getString(R.string.a)));
        exampleList.add(new AdaaiaItem(getString(R.string.tendays1), getString(R.string.a)));
        exampleList.add(new AdaaiaItem(getString(R.string.tendays2), getString(R.string.a)));
        exampleList.add(new AdaaiaItem(getString(R.string.tendays3), getString(R.string.a)));
        exampleList.add(new AdaaiaItem(getString(R.string.qassira4), getString(R.string.a)));


        recyclerView = findViewById(R.id.recyclerView);
        // The list is never changed after creation, so the RecyclerView can skip re-measuring
        // itself when adapter content changes.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdaaiaAdapter(exampleList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


    }


}

/*
 * Shows sixteen text entries in a scrolling list with a banner ad, all set up in onCreate. It
 * inflates the layout, starts the Mobile Ads SDK, requests a banner, and, once an ad loads, gives
 * the content layout new params with vertical margins. Each entry pairs one of the belief string
 * resources with one of three shared strings: fadlaladkarProphet, fadlaladkarGod1 or
 * fadlaladkarGod2. The list goes to an AdkarTextAdapter in a vertical RecyclerView.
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

public class FadlAladkar extends AppCompatActivity
{
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout contentLayout;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    { super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fadlaladkar);
        contentLayout = findViewById(R.id.contentlayout);
        // Starts the Mobile Ads SDK with an empty completion callback. The banner request below
        // does not wait for it.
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
                // 50 dp in pixels for this screen. With density 2.0 that is 100, and 131.25 at
                // density 2.625 is cut to 131.
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The new wrap-content params replace whatever the content layout had. The margins
                // set next are written into this same object, giving 50 dp above and below.
                contentLayout.setLayoutParams(layoutParams);
                layoutParams.setMargins(0, pixels, 0, pixels);
            }
        });

        // The list order is the display order, and it does not follow the resource numbering:
        // belief11 through belief16 come first, then belief1 through belief10.
        ArrayList<AdkarTextItem> data = new ArrayList<>();
        // The first six items, belief11 to belief16, all share fadlaladkarProphet as their second
        // string.
        data.add(new AdkarTextItem(getString(R.string.belief11), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.belief12), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.belief13), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.belief14), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.belief15), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.belief16), getString(R.string.fadlaladkarProphet)));

        // belief1 is the only item paired with fadlaladkarGod1.
        data.add(new AdkarTextItem(getString(R.string.belief1), getString(R.string.fadlaladkarGod1)));

        // belief2 through belief10, nine items, all share fadlaladkarGod2. With the 6 items above
        // and belief1, the list holds 6 + 1 + 9 = 16 entries.
        data.add(new AdkarTextItem(getString(R.string.belief2), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief3), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief4), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief5), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief6), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief7), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief8), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief9), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.belief10), getString(R.string.fadlaladkarGod2)));

        recyclerView = findViewById(R.id.recyclerView);
        // Marks the RecyclerView's size as independent of its contents, so adapter changes need
        // not trigger a full relayout.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        adapter = new AdkarTextAdapter(data);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}

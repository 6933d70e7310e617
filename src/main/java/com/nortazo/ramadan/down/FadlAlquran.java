/*
 * Shows forty-eight text entries in a scrolling list with a banner ad, all built in onCreate. The
 * layout is inflated, the Mobile Ads SDK is started and a banner is requested. When the banner
 * reports a loaded ad, its listener gives the content layout wrap-content params with 50 dp
 * margins above and below. The entries pair the quran string resources, in numeric order, with one
 * of three shared strings, and an AdkarTextAdapter shows them in a vertical RecyclerView.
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

public class FadlAlquran extends AppCompatActivity
{
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout contentLayout;

    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    { super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fadlalquran);
        contentLayout = findViewById(R.id.contentlayout);
        // The SDK start-up callback is empty, and nothing after this call waits for it. The banner
        // request follows immediately.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener()
        {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus)
            {

            }
        });

        // The banner view comes from the inflated layout, so setContentView has to run before this
        // lookup.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        // The request has no extra targeting. The listener below is attached only after the
        // request has been sent.
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Converts 50 dp to pixels using the screen's display metrics. For example,
                // density 2.0 gives 100 px and density 2.625 gives 131.25, which the int cast cuts
                // to 131.
                int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // These fresh params size the content layout to wrap its content both ways and
                // replace its earlier params, including any margins or rules they held.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(layoutParams);
                // The view holds this same params object, so the top and bottom margins set after
                // attaching it are the ones it uses. The left and right margins are 0.
                layoutParams.setMargins(0, pixels, 0, pixels);
            }
        });
        // Items go in numeric order from quran1 to quran48, and the adapter shows them in that
        // order.
        ArrayList<AdkarTextItem> data = new ArrayList<>();
        // quran1 is the only item paired with fadlaladkarGod1.
        data.add(new AdkarTextItem(getString(R.string.quran1), getString(R.string.fadlaladkarGod1)));
        // From here through quran32 (31 items), every entry uses fadlaladkarGod2 as its second
        // string.
        data.add(new AdkarTextItem(getString(R.string.quran2), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran3), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran4), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran5), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran6), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran7), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran8), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran9), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran10), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran11), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran12), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran13), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran14), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran15), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran16), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran17), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran18), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran19), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran20), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran21), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran22), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran23), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran24), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran25), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran26), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran27), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran28), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran29), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran30), getString(R.string.fadlaladkarGod2)));
        data.add(new AdkarTextItem(getString(R.string.quran31), getString(R.string.fadlaladkarGod2)));
        // quran32 is the last item that uses fadlaladkarGod2. The next group switches to
        // fadlaladkarProphet.
        data.add(new AdkarTextItem(getString(R.string.quran32), getString(R.string.fadlaladkarGod2)));




        // quran33 through quran48, sixteen items, all share fadlaladkarProphet. Together with the
        // 1 + 31 items above, the list ends at 48 entries.
        data.add(new AdkarTextItem(getString(R.string.quran33), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran34), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran35), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran36), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran37), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran38), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran39), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran40), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran41), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran42), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran43), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran44), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran45), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran46), getString(R.string.fadlaladkarProphet)));
        data.add(new AdkarTextItem(getString(R.string.quran47), getString(R.string.fadlaladkarProphet)));
        // quran48 is the last entry, so the list is complete before the RecyclerView is set up
        // below.
        data.add(new AdkarTextItem(getString(R.string.quran48), getString(R.string.fadlaladkarProphet)));

        recyclerView = findViewById(R.id.recyclerView);
        // Tells the RecyclerView that its size does not depend on the adapter's contents, which
        // spares a full relayout when items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        // The adapter is given the list built above. The list is not touched again in this method.
        adapter = new AdkarTextAdapter(data);
        recyclerView.setLayoutManager(layoutManager);
        // Attaching the adapter after the layout manager is set lets the RecyclerView lay out the
        // 48 rows as a single vertical list.
        recyclerView.setAdapter(adapter);
    }
}

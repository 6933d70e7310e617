/*
 * Builds the adkarsabah screen: a vertical list of 31 rows, adkarsabah1 to adkarsabah31 in order,
 * under a banner ad. Everything is set up in onCreate. The layout is inflated, the ads SDK is
 * started, a banner is requested, and a listener is registered whose onAdLoaded callback later
 * replaces the content layout's params. The rows go to AdkarAadimaAdapter inside a
 * LinearLayoutManager. AdkarAlmassaa and AdkarAlsalat reuse several of these adkarsabah strings,
 * so editing one of those resources also changes those screens.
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
import com.nortazo.ramadan.down.adapter.AdkarAadimaAdapter;
import com.nortazo.ramadan.down.model.AdkarAadimaItem;

import java.util.ArrayList;

public class AdkarAlsabah extends AppCompatActivity {

    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;

    private AdView adView;
    /**
     * Package-private and used from the ad listener, which can only fire after the lookup right
     * after setContentView has run.
     */
    LinearLayout contentLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below depend on this inflation. If it is called later, they
        // return null.
        setContentView(R.layout.activity_adkaralsabah);

        contentLayout = findViewById(R.id.contentlayout);

        // The empty callback means no step waits for the SDK to finish starting. The banner
        // request goes out right away.
        MobileAds.initialize(this, new com.google.android.gms.ads.initialization.OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(com.google.android.gms.ads.initialization.InitializationStatus initializationStatus) {
            }
        });

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request completes asynchronously. The list below is built meanwhile, and the result
        // arrives through the listener registered next.
        adView.loadAd(adRequest);

        // Until onAdLoaded() is called on this listener, the content keeps the layout params it was
        // inflated with.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            // Called for every successful load, so the content params are rebuilt on each one. If
            // loading fails, the inflated params remain. For example, 50dp at density 3.0 converts
            // to 150 px, and at 1.5 to 75 px.
            @Override
            public void onAdLoaded() {
                // Gives the content 50dp margins above and below
                int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
                // Both dimensions are WRAP_CONTENT. Replacing the params discards every
                // RelativeLayout rule set on contentlayout in the layout file.
                RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentLayout.setLayoutParams(adParams);
                // The margins go into the params object now held by the view, ready for the layout
                // pass the previous call scheduled. Horizontal margins are 0.
                adParams.setMargins(0, marginInDp, 0, marginInDp);

            }
        });



        // Rows appear in the order they are added. Each pairs an adkarsabah text with a time
        // string.
        ArrayList<AdkarAadimaItem> rows = new ArrayList<>();
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah1), getString(R.string.time1)));
        // time4 and time7 (two rows down) are the only pairings of those time strings on this
        // screen.
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah2), getString(R.string.time4)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah3), getString(R.string.time7)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah4), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah5), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah6), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah7), getString(R.string.time1)));

        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah8), getString(R.string.time1)));

        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah9), getString(R.string.time1)));

        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah10), getString(R.string.time1)));

        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah11), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah12), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah13), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah14), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah15), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah16), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah17), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah18), getString(R.string.time1)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah19), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah20), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah21), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah22), getString(R.string.time10)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah23), getString(R.string.time3)));

        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah24), getString(R.string.time1)));

        // Three consecutive rows use time100. AdkarAlmassaa repeats the first two with the same
        // pairing.
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah25), getString(R.string.time100)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah26), getString(R.string.time100)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah27), getString(R.string.time100)));


        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah28), getString(R.string.time1)));


        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah29), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah30), getString(R.string.time3)));
        rows.add(new AdkarAadimaItem(getString(R.string.adkarsabah31), getString(R.string.time3)));


        recyclerView = findViewById(R.id.recyclerView);
        // The list is filled once and never changed afterwards here, so the RecyclerView's size
        // need not follow its content.
        recyclerView.setHasFixedSize(true);

        layoutManager = new LinearLayoutManager(this);
        // The adapter is given the rows list directly, and nothing else in this class holds it.
        adapter = new AdkarAadimaAdapter(rows);

        recyclerView.setLayoutManager(layoutManager);
        // Rows are only laid out once both the manager and the adapter are attached.
        recyclerView.setAdapter(adapter);
    }
}

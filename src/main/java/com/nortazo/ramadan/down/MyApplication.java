/*
 * Runs once when the app process starts. It begins Mobile Ads SDK initialization with an empty
 * completion callback and then creates an AppOpenManager bound to this Application.
 */
package com.nortazo.ramadan.down;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    MobileAds.initialize(
        this,
        new OnInitializationCompleteListener() {
          @Override
          public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

    new AppOpenManager(this);

  }
}

/*
 * Shows a menu of four concrete-calculator choices and sends each tap to its calculator activity.
 * The slab and round rows go through an interstitial ad. If an ad is loaded, the tap shows it, and
 * the ad's close listener then starts the target screen and loads the next ad. If no ad is loaded,
 * the tap starts the screen at once. The meter rows start their screens directly, and the options
 * menu opens the privacy or about screens, shares a store link, or asks the user to rate the app.
 */
package com.ixtazo;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Mix_Concrete_Calculator extends AppCompatActivity {

    LinearLayout slab_mix_concrete,slab_mix_concrete_meter,round_mix_concrete,round_mix_concrete_meter;

    /**
     * Each interstitial is tied to one destination through its close listener: mInterstitialAd to
     * the slab calculator and mInterstitialAd1 to the round-column one.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd1,mInterstitialAd2;

    Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mix_concrete_calculator);

        myDialog = new Dialog(Mix_Concrete_Calculator.this);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The first ad is only requested here in onCreate, so it may still be loading on the
        // user's first tap; the click handler then skips the ad.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                // The calculator opens only when the ad closes, so it is not started while the ad
                // is on screen; this intent matches the fallback in the click handler.
                Intent intent = new Intent(Mix_Concrete_Calculator.this, Slab_Mix_Concrete_Calculator.class);
                startActivity(intent);
                // Requests the next ad so a later tap finds isLoaded true again; without it, every
                // later tap would skip the ad and open the screen directly.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });


        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd1.loadAd(new AdRequest.Builder().build());
        mInterstitialAd1.setAdListener(new AdListener() {
            public void onAdClosed() {
                // Same close-then-open pattern as the slab ad, bound to the round-column
                // calculator.
                Intent intent = new Intent(Mix_Concrete_Calculator.this, Round_Column_Mix_Concrete.class);
                startActivity(intent);
                mInterstitialAd1.loadAd(new AdRequest.Builder().build());
            }
        });



        // The casts assume these ids are LinearLayouts in activity_mix_concrete_calculator, and
        // the listeners below need all four to be found.
        slab_mix_concrete = (LinearLayout) findViewById(R.id.slab_mix_concrete);
        slab_mix_concrete_meter = (LinearLayout) findViewById(R.id.slab_mix_concrete_meter);
        round_mix_concrete = (LinearLayout) findViewById(R.id.round_mix_concrete);
        round_mix_concrete_meter = (LinearLayout) findViewById(R.id.round_mix_concrete_meter);


        slab_mix_concrete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isLoaded picks the path: when true, show() displays the ad and leaves navigation
                // to onAdClosed; when false, the calculator starts here so the tap is not lost.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(Mix_Concrete_Calculator.this, Slab_Mix_Concrete_Calculator.class);
                    startActivity(intent);

                }
            }
        });

        // The meter rows open their screens with no ad check.
        slab_mix_concrete_meter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Mix_Concrete_Calculator.this,Slab_Mix_Concrete_Meter.class);
                startActivity(intent);
            }
        });

        round_mix_concrete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterstitialAd1.isLoaded()) {
                    mInterstitialAd1.show();
                } else {
                    Intent intent = new Intent(Mix_Concrete_Calculator.this, Round_Column_Mix_Concrete.class);
                    startActivity(intent);

                }
            }
        });
        round_mix_concrete_meter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row leads to Round_Column_Concrete, not to the Round_Column_Mix_Concrete
                // screen used by the ad path above.
                Intent intent =new Intent(Mix_Concrete_Calculator.this,Round_Column_Concrete.class);
                startActivity(intent);
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //noinspection SimplifiableIfStatement
        int id = item.getItemId();
        // The ids are compared one by one against the selected item; an unmatched id falls through
        // to the superclass.
        // Handle item selection
        if (id == R.id.action_settings) {
            Intent i = new Intent(this, Privacy_Policy.class);
            startActivity(i);
        } else if (id == R.id.action_settings11) {
            Intent i = new Intent(this, About.class);
            startActivity(i);
        }
        else if (id == R.id.action_settings12) {
        // Builds a plain-text ACTION_SEND intent and wraps it in a chooser so the user picks the
        // sharing app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, " ");
        String shareMessage = "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  " ;
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);

        startActivity(Intent.createChooser(sendIntent, "share using"));
        // Only the share branch returns true here; the privacy, about and rate branches run their
        // action and still pass the item to super.
        return true;
    }
    else if (id == R.id.action_settings2) {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Rate Us:");
        builder.setCancelable(true);
        builder.setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:");
        builder.setPositiveButton("Rate me",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The market: scheme targets an installed store app. If nothing handles
                        // it, startActivity throws ActivityNotFoundException and the catch opens
                        // the same listing over http instead.
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());
                        Intent i = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(i);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("http://play.google.com/store/apps/details?id="
                                            + getPackageName())));
                        }
                        // Dismisses after either intent path has run.
                        dialog.dismiss();
                    }
                });


        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Canceled.
                        dialog.dismiss();
                    }
                }
        );

        builder.create();
        builder.show();
    }
        return super.onOptionsItemSelected(item);
}
    /**
     * Takes a View so it can be bound as a click handler; it opens the pro-version screen with no
     * ad.
     */
    public void pro(View v){
        Intent intent=new Intent(Mix_Concrete_Calculator.this,Pro_Version.class);
        startActivity(intent);
    }
}

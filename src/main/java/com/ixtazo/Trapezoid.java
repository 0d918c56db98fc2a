/*
 * Computes (first + second) × third / 2 from three fields and shows the result in tsft. It also
 * shows an interstitial ad when the user leaves the screen. onCreate binds the views, registers
 * the click handler, loads a banner and starts loading the interstitial. onBackPressed later
 * checks that interstitial, so mInterstitialAd is the state shared between the two methods.
 */
package com.ixtazo;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Trapezoid extends AppCompatActivity {
    private Button Calculation;
    private AdView adView1;
    /**
     * Assigned and loaded in onCreate and read in onBackPressed, so it is set before any back
     * press can reach it.
     */
    private InterstitialAd mInterstitialAd;

    private EditText etl, etl2, eth;
    private TextView tsft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trapezoid);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        Calculation = (Button) findViewById(R.id.btncl);
        etl = (EditText) findViewById(R.id.etl);
        etl2 = (EditText) findViewById(R.id.etl2);
        eth = (EditText) findViewById(R.id.eth);
        tsft = (TextView) findViewById(R.id.tsft);

        Calculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // getCurrentFocus returns null when no view has focus. The empty catch absorbs the
                // resulting exception, so validation and calculation still run.
                try {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                catch (Exception e) {

                }

                // If any of the three fields is empty, a toast appears and tsft is left unchanged.
                // Text that is not a number reaches the catch below and shows the same toast.
                if (etl.getText().toString().equals("") || etl2.getText().toString().equals("") || eth.getText().toString().equals("")) {
                    Toast.makeText(Trapezoid.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {

                    double no1 = Double.valueOf(etl.getText().toString());
                    double no2 = Double.valueOf(etl2.getText().toString());
                    double no3 = Double.valueOf(eth.getText().toString());
                    // Example: 3, 5 and 4 give (3 + 5) × 4 / 2, shown as 16.0.
                    double res = (no1 + no2) * no3 / 2;
                    tsft.setText(String.valueOf(res));

                } catch (NumberFormatException e) {
                    Toast.makeText(Trapezoid.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);

        // The interstitial loads in the background. If it has not finished when back is pressed,
        // isLoaded is false and the screen closes normally.
        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {

        // When the interstitial is loaded, it is shown and a listener calls finish once it is
        // closed, so the screen closes only after the ad. super.onBackPressed is not called in
        // this branch.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }


}

/*
 * Multiplies two entered lengths into an area when the button is pressed, answering an empty or
 * non-numeric entry with a toast instead. onCreate starts the ads SDK and requests an
 * interstitial, then binds the two inputs and the result label, wires the button and finally loads
 * a banner. onBackPressed shows the interstitial if it has loaded and finishes the screen when it
 * closes.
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

public class Square_Rectangle extends AppCompatActivity {

    private EditText etl, etw;
    private TextView tsft;

    private Button Calculation;

    private AdView adView1;
    private InterstitialAd mInterstitialAd;




    @Override
    public void onBackPressed() {
        // If the interstitial requested in onCreate has not loaded or failed, the normal back
        // action runs instead.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing the ad ends the screen directly rather than through
                    // super.onBackPressed().
                    finish();
                }
            });
        } else {
            super.onBackPressed();
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square__rectangle);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //interstrial ad on back press

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());




        Calculation = (Button) findViewById(R.id.btncl);
        etl = (EditText) findViewById(R.id.etl);
        // etw reads the view whose id is etl2.
        etw = (EditText) findViewById(R.id.etl2);
        tsft = (TextView) findViewById(R.id.tsft);


        Calculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    InputMethodManager imm = (InputMethodManager) Square_Rectangle.this.getSystemService(INPUT_METHOD_SERVICE);
                    // A null current focus throws here; the exception is ignored so the area is
                    // still computed.
                    imm.hideSoftInputFromWindow(Square_Rectangle.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }



                // Empty input is caught here; a lone "." or "-" makes Double.valueOf throw, and
                // the catch below shows the same toast.
                if(etl.getText().toString().equals("")||etw.getText().toString().equals(""))
                {
                    Toast.makeText(Square_Rectangle.this, "Please enter some details", Toast.LENGTH_SHORT).show();

                }
                else
                try {
                    double L1 = Double.valueOf(etl.getText().toString());
                    double W1 = Double.valueOf(etw.getText().toString());

                    double area;

                    // For example, 2.5 and 4 give 10.0.
                    area = (L1*W1);


                    // String.valueOf prints the full double with no rounding, so whole results
                    // keep a trailing .0 and a product such as 0.1 × 0.2 shows as
                    // 0.020000000000000004.
                    tsft.setText(String.valueOf(area));


                } catch (NumberFormatException e) {
                    Toast.makeText(Square_Rectangle.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //admob
        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);
    }

}

package com.ixtazo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Mortar calculator for a 1:6 cement to sand mix, in cubic feet, from a wall area and a thickness.
 */
public class Mortar extends AppCompatActivity{

    private EditText etl136,etw136,eth136,etrs;
    private TextView tsft,tdry136,tbeg136,tsand136,tconrs,tcrush136;
    private Button Calculation;
    private AdView adView1;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mortar);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Second initialisation call that takes an app id, made right after the listener-based
        // one.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView1 = (AdView) findViewById(R.id.adView1);


        AdRequest request1 = new AdRequest.Builder().build();
        adView1.loadAd(request1);

        Calculation = (Button) findViewById(R.id.btncl136);

        etl136 = (EditText) findViewById(R.id.etl136); //Input Slab Length
        eth136 = (EditText) findViewById(R.id.eth136); // Input Slab Height
        etw136 = (EditText) findViewById(R.id.etw136); // Input Slab Thickness
        etrs = (EditText) findViewById(R.id.etrs); // Input Rate of 1cuft Concrete

        tsft = (TextView) findViewById(R.id.tsft); // Displays Total Surface Area
        tdry136 = (TextView) findViewById(R.id.tdry136); // Displays Total Dry Volume
        tbeg136 = (TextView) findViewById(R.id.tbeg136); //Displays Cement qty in bag
        tsand136 = (TextView) findViewById(R.id.tsand136); //Displays Sand qty
        tconrs = (TextView) findViewById(R.id.tconrs); // Displays Total Concrete Cost
        Calculation.setOnClickListener(new Button.OnClickListener(){
            public void onClick (View p){
                // Empty fields are rejected here; text that is not a number (for example ".")
                // makes Double.valueOf throw, and the catch below shows the same toast.
                if ((etl136.getText().toString().equals("") || (eth136.getText().toString().equals("") || (etw136.getText().toString().equals("") ||
                        (etrs.getText().toString().equals("")))))) {
                    Toast.makeText(Mortar.this, "Please enter some details",
                            Toast.LENGTH_SHORT).show();
                }
                else
                try {

                    double aLength = Double.valueOf(etl136.getText().toString()); //Taking input as Double
                    double aHeight = Double.valueOf(eth136.getText().toString());  // For Input aHeight
                    double aWidth = Double.valueOf(etw136.getText().toString()); //For Input Width
                    double aRate = Double.valueOf(etrs.getText().toString()); // For Input Rate

                    double aSf,aV,aD;

                    aSf=(aLength*aHeight); //Surface Area
                    tsft.setText(String.valueOf(aSf));
                    aV=aSf*aWidth; // Volume
                    // Wet volume times 1.27 gives dry volume; 100 sqft at 0.5 thick is 50 wet,
                    // 63.5 dry.
                    aD=aV*1.27;

                    // The mix has 7 parts, so one part is a seventh of the dry volume; 63.5 gives
                    // about 9.07.
                    double K=aD/7; // One part of the 1:6 mix
                    // One cement part divided by 1.25 gives bags; 9.07 gives about 7.26 bags.
                    double tbeg=1*K/1.25; //Bag Calculation
                    tbeg136.setText(String.valueOf(tbeg));

                    double  tsa;
                    // Sand takes six of the seven parts; 63.5 gives about 54.43.
                    tsa=6*aD/7; //Sand Calculation
                    tsand136.setText(String.valueOf(tsa));

                    tdry136.setText(String.valueOf(aD)); //Dry Volume Calculation

                    // Cost is area times rate, not volume times rate, so the rate field works per
                    // unit of area.
                    double aTotalRate=aSf*aRate; //Concrete Total Rs Calculation
                    tconrs.setText(String.valueOf(aTotalRate));

                } catch (NumberFormatException e) {
                    Toast.makeText(Mortar.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }


            }}
        );
        //To Show Back Button
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

    }
    //To Handle Option Selection
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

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
 * Plaster calculator with the same inputs and 1:6 ratio as Mortar; only the bag divisor differs:
 * Plaster works in metres, so a cement bag is 0.03539606 cu m (Mortar's 1.25 cu ft).
 */
public class Plaster extends AppCompatActivity{

    private EditText etl136,etw136,eth136,etrs;
    private TextView tsft,tdry136,tbeg136,tsand136,tconrs,tcrush136;
    private Button Calculation;
    private AdView adView1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plaster);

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
                if ((etl136.getText().toString().equals("") || (eth136.getText().toString().equals("") || (etw136.getText().toString().equals("") ||
                        (etrs.getText().toString().equals("")))))) {
                    Toast.makeText(Plaster.this, "Please enter some details",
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
                    // Same 1.27 dry-volume factor as Mortar; 100 area at 0.05 thick is 5 wet, 6.35
                    // dry.
                    aD=aV*1.27;

                    // Seven parts in total; 6.35 gives about 0.907 per part.
                    double K=aD/7; // One part of the 1:6 mix
                    // Divides by 0.03539606 instead of 1.25, so one part of 0.907 becomes about
                    // 25.6 bags.
                    double tbeg=1*K/0.03539606; //Bag Calculation
                    tbeg136.setText(String.valueOf(tbeg));

                    double  tsa;
                    // Six parts of sand; 6.35 gives about 5.44.
                    tsa=6*aD/7; //Sand Calculation
                    tsand136.setText(String.valueOf(tsa));

                    tdry136.setText(String.valueOf(aD)); //Dry Volume Calculation

                    // Charged on area, as in Mortar; 100 area at rate 20 gives 2000.
                    double aTotalRate=aSf*aRate; //Concrete Total Rs Calculation
                    tconrs.setText(String.valueOf(aTotalRate));

                } catch (NumberFormatException e) {
                    Toast.makeText(Plaster.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }


            }}
        );


        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Ads are set up after the click listener, so a calculation never waits on ad setup.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest request1 = new AdRequest.Builder().build();
        adView1.loadAd(request1);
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

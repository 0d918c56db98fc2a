/*
 * Computes the area of a circle from one typed value and shows it, alongside a banner ad and an up
 * button. onCreate binds the layout views and wires a button listener that reads the text field,
 * computes pi times the value squared over four, and writes the result to a text view. Empty or
 * unparsable input shows a toast instead of a result. onOptionsItemSelected closes the screen when
 * the up button is pressed.
 */
package com.ixtazo;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Circle extends AppCompatActivity {

    private Button Calculation;
    private EditText etl;
    private TextView tsft;
    private AdView adView1;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circle);
        // Keeps the soft keyboard hidden when the screen opens, so it only appears once the user
        // taps the field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The completion callback is empty, and the banner request below is issued straight after
        // without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        Calculation=(Button)findViewById(R.id.btncl);
        etl=(EditText)findViewById(R.id.etl);
        tsft=(TextView) findViewById(R.id.tsft);

        Calculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Dismisses the keyboard so it does not cover the result; any failure is
                    // ignored because the calculation does not depend on it.
                    InputMethodManager inputManager = (InputMethodManager) Circle.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {
                    // no focused view, nothing to hide
                }

                // Empty text is caught here, and text that fails to parse is caught below, so both
                // cases show the same toast.
                if (etl.getText().toString().equals("")) {
                    Toast.makeText(Circle.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {

                    // Treats the value as a diameter: area = d * d * 3.142 / 4, with pi fixed at
                    // 3.142. For input 2: 2 * 2 = 4, 4 * 3.142 = 12.568, and 12.568 / 4 gives
                    // about 3.142.
                    double d01 = Double.valueOf(etl.getText().toString());
                    double pi = 3.142;
                    double fro = d01*d01 ;
                    double frc=fro*pi;
                    double area = frc/4;
                    tsft.setText(String.valueOf(area));
                } catch (NumberFormatException e) {
                    Toast.makeText(Circle.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });








        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest=new AdRequest.Builder()

                .build();
        adView1.loadAd(adRequest);








        //show the up button in the action bar
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Home ends this activity with finish(); every item is still passed on to the base class
        // for its result.
        if ( item.getItemId() == android.R.id.home ){ //handle up button click
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}

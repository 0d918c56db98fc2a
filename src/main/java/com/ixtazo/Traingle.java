/*
 * Computes half the product of two entered values and shows it in tsft. onCreate keeps the
 * keyboard hidden on entry, binds the views and registers a click handler. On each click the
 * handler hides the keyboard, checks both fields, parses them and writes the result. Mobile Ads is
 * then initialized and a banner is loaded into adView1.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Traingle extends AppCompatActivity {
    private AdView adView1;
    private Button Calculation;
    private EditText etl, etw;

    private TextView tsft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traingle);
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        Calculation = (Button) findViewById(R.id.btncl);
        etl = (EditText) findViewById(R.id.etl);
        // etw is bound to the view with id etl2, so this field's name and its layout id differ.
        etw = (EditText) findViewById(R.id.etl2);
        tsft = (TextView) findViewById(R.id.tsft);

        Calculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // getCurrentFocus returns null when no view has focus. The empty catch absorbs
                    // the resulting exception, so the calculation below still runs.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }

                catch (Exception e) {

                }
                // If either field is empty, a toast appears and tsft is left unchanged. Text that
                // is not a number reaches the catch below and shows the same toast.
                if (etl.getText().toString().equals("") || etw.getText().toString().equals("")) {
                    Toast.makeText(Traingle.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {

                    double no1 = Double.valueOf(etl.getText().toString());
                    double no2 = Double.valueOf(etw.getText().toString());
                    // Example: 6 and 4 give 6 × 4 / 2, shown as 12.0. Negative inputs are accepted
                    // and give a negative result.
                    double res = no1 * no2 / 2;
                    tsft.setText(String.valueOf(res));
                } catch (NumberFormatException e) {
                    Toast.makeText(Traingle.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
    }

}

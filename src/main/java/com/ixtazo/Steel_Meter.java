/*
 * Computes a batch weight and cost for steel from a size, a length, a count and a rate, using a
 * different divisor from Steel. It also offers a button that opens the Steel screen. onCreate sets
 * the layout and calls init to wire that button, then hides the keyboard, initializes Mobile Ads
 * and binds the views. The calculate handler validates four fields and writes four outputs. The
 * base total goes to twkg, and twlb, twton and tstrs are derived from it.
 */
package com.ixtazo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class Steel_Meter extends AppCompatActivity {
    public Button btnft;
    private Button Calculation;
    private TextView twkg, tstrs, twlb, twton;
    private EditText etstd, etstl, etstrs, etstnos;
    private AdView adView1;

    /**
     * Wires btnft to start Steel on top of this screen. It must run after setContentView, because
     * the button exists only once the layout is inflated.
     */
    public void init() {


        btnft = (Button) findViewById(R.id.btnft);
        btnft.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent i = new Intent(Steel_Meter.this, Steel.class);
                startActivity(i);
            }

        });


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steel__meter);
        init();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        Calculation = (Button) findViewById(R.id.btncl);
        etstd = (EditText) findViewById(R.id.etstd);
        etstl = (EditText) findViewById(R.id.etstl);
        etstrs = (EditText) findViewById(R.id.etstrs);
        etstnos = (EditText) findViewById(R.id.etstnos);
        twkg = (TextView) findViewById(R.id.twkg);
        twlb = (TextView) findViewById(R.id.twlb);
        twton = (TextView) findViewById(R.id.twton);
        tstrs = (TextView) findViewById(R.id.tstrs);

        Calculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // If any of the four fields is empty, a toast appears and every output is left as
                // it was. Text that is not a number reaches the catch below and shows the same
                // toast.
                if (etstnos.getText().toString().equals("") || etstd.getText().toString().equals("") || etstl.getText().toString().equals("")
                        || etstrs.getText().toString().equals("")) {
                    Toast.makeText(Steel_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {

                    double no1 = Double.valueOf(etstd.getText().toString());
                    double no2 = Double.valueOf(etstl.getText().toString());
                    double no3 = Double.valueOf(etstrs.getText().toString());
                    double no4 = Double.valueOf(etstnos.getText().toString());

                    // Worked example: size 12, length 6 and count 2 give 12 × 12 × 6 / 162.162 ≈
                    // 5.328 per piece, then about 10.656 in total.
                    double res = no1 * no1 * no2 / 162.162;
                    res = res * no4;
                    twkg.setText(String.valueOf(res));

                    // Steel divides its base by 2.204 for twkg. Here the base is already in twkg,
                    // and twlb multiplies it by 2.204, so the example shows about 23.49.
                    double res2 = res * 2.204;
                    twlb.setText(String.valueOf(res2));

                    // twton divides the total by 1000, about 0.0107 in the example, and tstrs
                    // below multiplies the same total by the rate.
                    double res1 = res / 1000;
                    twton.setText(String.valueOf(res1));

                    double res3 = res * no3;
                    tstrs.setText(String.valueOf(res3));


                } catch (NumberFormatException e) {
                    Toast.makeText(Steel_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }
}

/*
 * Computes a batch weight and cost for steel from four fields: a size, a length, a count and a
 * rate. onCreate hides the keyboard, initializes Mobile Ads, binds the views and registers the
 * calculate handler. That handler derives one base total and shows it unchanged in twlb. It also
 * shows that total divided by 2.204 in twkg and divided by 2204 in twton. The cost in tstrs is the
 * rate multiplied by the twkg value.
 */
package com.ixtazo;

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

public class Steel extends AppCompatActivity {
    private Button Calculation;
    public Button btnm;
    private TextView twkg, tstrs, twlb, twton;
    private EditText etstd, etstl, etstrs, etstnos;
    private AdView adView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steel);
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
                    Toast.makeText(Steel.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {

                    double no1 = Double.valueOf(etstd.getText().toString());
                    double no2 = Double.valueOf(etstl.getText().toString());
                    double no3 = Double.valueOf(etstrs.getText().toString());
                    double no4 = Double.valueOf(etstnos.getText().toString());

                    // The size is squared, so it affects the result most. Example: size 12, length
                    // 6 and count 2 give 12 × 12 × 6 / 24 = 36 per piece, then 72 in total.
                    double res = no1 * no1 * no2 / 24;
                    res = res * no4;
                    // twkg gets the base total divided by 2.204 and twton gets it divided by 2204,
                    // so the example shows about 32.67 and 0.03267.
                    double res3 = res / 2.204;
                    twkg.setText(String.valueOf(res3));


                    // twlb shows the base total itself, 72 in the example, with no conversion.
                    twlb.setText(String.valueOf(res));

                    double res2 = res / 2204;
                    twton.setText(String.valueOf(res2));


                    // The rate multiplies res3, the twkg value, not the base total, so the example
                    // with a rate of 10 gives about 326.68.
                    double res4 = res3 * no3;
                    tstrs.setText(String.valueOf(res4));


                } catch (NumberFormatException e) {
                    Toast.makeText(Steel.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }


}

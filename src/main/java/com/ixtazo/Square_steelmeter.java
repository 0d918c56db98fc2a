/*
 * Computes the weight and cost of a batch of steel pieces from seven inputs and shows the results
 * in seven text views. The volume of one piece is the product of three entered dimensions.
 * onCreate binds the views and registers a click handler that reads, validates and converts the
 * inputs. It then initializes Mobile Ads, loads a banner and enables the action-bar Up arrow,
 * which onOptionsItemSelected answers by closing the screen. Nothing is kept between clicks except
 * the bound views, so each click recomputes every output from the current field text.
 */
package com.ixtazo;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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

public class Square_steelmeter extends AppCompatActivity {
    public Button Calculation;
    public AdView adView1;
    public AdView adView2;
    /**
     * Output views: twkg, twlb and twton show the three batch-weight totals computed below, tstrs,
     * toncost and lbcost show the cost derived from each total, and onep shows the weight of one
     * piece.
     */
    private TextView twkg, tstrs, toncost, twlb, twton, lbcost, onep;
    /**
     * Input fields: etstd, etstl and thick are the three dimensions multiplied into the volume,
     * etstnos is the piece count, and etstrs, etstrslb and etstrston are the rates applied to the
     * three weight totals.
     */
    private EditText etstd, etstl, etstrs, etstnos, etstrslb, etstrston, thick;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square_steelmeter);
        // Keeps the soft keyboard hidden when the screen opens, so it appears only once a field is
        // tapped.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );

        Calculation = (Button) findViewById(R.id.cal);
        etstd = (EditText) findViewById(R.id.etstd);
        etstl = (EditText) findViewById(R.id.etstl);
        etstrs = (EditText) findViewById(R.id.etstrs);
        etstrslb = (EditText) findViewById(R.id.etstrslb);
        etstrston = (EditText) findViewById(R.id.etstrston);

        thick = (EditText) findViewById(R.id.thick);

        etstnos = (EditText) findViewById(R.id.etstnos);
        twkg = (TextView) findViewById(R.id.twkg);
        twlb = (TextView) findViewById(R.id.twlb);
        twton = (TextView) findViewById(R.id.twton);
        tstrs = (TextView) findViewById(R.id.tstrs);
        onep = (TextView) findViewById(R.id.onep);
        lbcost = (TextView) findViewById(R.id.lbcost);
        toncost = (TextView) findViewById(R.id.toncost);

        Calculation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Every one of the seven fields must be non-empty; otherwise a toast is shown and
                // no output is touched. Non-numeric text makes Double.valueOf throw, and the
                // catch below shows the same toast.
                if (etstnos.getText().toString().equals("") || etstd.getText().toString().equals("") || etstl.getText().toString().equals("")
                        || etstrs.getText().toString().equals("") || etstrslb.getText().toString().equals("") || etstrston.getText().toString().equals("")
                        || thick.getText().toString().equals("") ) {
                    Toast.makeText(Square_steelmeter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                } else try {




                    // The variable order matters below: no1, no2 and no7 are the dimensions, no4
                    // is the count, and no3, no5 and no6 are the rates, so swapping two reads
                    // would pair a rate with the wrong total.
                    double no1 = Double.valueOf(etstd.getText().toString());
                    double no2 = Double.valueOf(etstl.getText().toString());
                    double no3 = Double.valueOf(etstrs.getText().toString());
                    double no4 = Double.valueOf(etstnos.getText().toString());

                    double no5 = Double.valueOf(etstrslb.getText().toString());
                    double no6 = Double.valueOf(etstrston.getText().toString());

                    double no7 = Double.valueOf(thick.getText().toString());

                    Double volume,weight,totalwt,weightlb,weightton,totalwtlb;

                    // Worked example: dimensions 2, 0.5 and 0.01 give a volume of 0.01, so one
                    // piece's first weight is 7848.4223783 × 0.01 ≈ 78.484, and a count of 10
                    // gives a total of about 784.84.
                    volume=(no1*no2*no7);

                    weight=7848.422378300001*volume;
                    totalwt=weight*no4;
                    // String.valueOf shows the double unrounded, so results may show many decimal
                    // digits or use exponent notation for very large or small values.
                    twkg.setText(String.valueOf(totalwt));

                    // The second weight uses its own factor on the same volume rather than
                    // converting the first weight. With the example it gives 17306.3338 × 0.01 ×
                    // 10 ≈ 1730.63.
                    weightlb=17306.3338*volume;

                    totalwtlb=weightlb*no4;
                    twlb.setText(String.valueOf(totalwtlb));


                    // The third weight is the single-piece first weight divided by 1000 and then
                    // multiplied by the count, so the example gives 0.078484 × 10 = 0.78484.
                    weightton=weight/1000;
                    double res2 = weightton*no4;
                    twton.setText(String.valueOf(res2));




                    // Each cost multiplies one total by its own rate: no3 with the first total,
                    // no6 with the third and no5 with the second. No rate is converted between
                    // them.
                    double res1 = totalwt * no3;
                    tstrs.setText(String.valueOf(res1));


                    double res3 = res2 * no6;
                    toncost.setText(String.valueOf(res3));


                    double res4 = totalwtlb * no5;
                    lbcost.setText(String.valueOf(res4));


                    // Divides the total weight by the count to give one piece's weight; a count of
                    // 0 gives NaN, not an exception, since this is double division.
                    double res5 = totalwt/no4;
                    onep.setText(String.valueOf(res5));



                } catch (NumberFormatException e) {
                    Toast.makeText(Square_steelmeter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The completion callback is empty, so the banner request below is made at once and does
        // not wait for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });


        adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);


        //actionbar back code
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //to finish activity using back button
        int Id = item.getItemId();
        // android.R.id.home is the Up arrow enabled in onCreate. finish closes this screen, and
        // every item, including this one, is still passed to the superclass.
        if (Id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}

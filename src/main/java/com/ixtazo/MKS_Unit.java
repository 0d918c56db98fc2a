/*
 * Estimates wall and brick quantities from twelve typed values and fills a set of result fields,
 * alongside a banner ad and an up button. onCreate binds the views and wires a button listener
 * that requires every input to be non-empty and parses each one as a double. From these it derives
 * the wall volume, the brick count, and the volume left between bricks. That remaining volume is
 * split by the rs and rc ratio parts, multiplied by the cubsrs, cbegrs, brs and cubrs inputs, and
 * summed into a total. Empty or unparsable input shows a toast instead. onOptionsItemSelected
 * closes the screen on the up button.
 */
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
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MKS_Unit extends AppCompatActivity {

    private Button Cal;
    /**
     * Inputs are wall dimensions, brick dimensions, the two ratio parts rs and rc, and four
     * multipliers. All twelve are required.
     */
    private EditText wl,ww,wt,bl,bw,bh,rs,cubsrs,cbegrs,brs,cubrs,rc;
    /**
     * Output fields. Several are bound as EditText, a TextView subclass, so setText works on them
     * either way.
     */
    private TextView tbrs,tbno,lab,tdvm,tv,tcv,tcrs,tsv,tsrs,tcbeg,tbv,ttrs;
    private InterstitialAd mInterstitialAd;
    private AdView adView1,adView2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mks_unit);


        Cal=(Button)findViewById(R.id.cal);
        wl=(EditText) findViewById(R.id.wl);
        ww=(EditText) findViewById(R.id.ww);
        wt=(EditText) findViewById(R.id.wt);
        bl=(EditText) findViewById(R.id.bl);
        bw=(EditText) findViewById(R.id.bw);
        bh=(EditText) findViewById(R.id.bh);
        rs=(EditText) findViewById(R.id.rs);
        rc=(EditText) findViewById(R.id.rc);
        cubsrs=(EditText) findViewById(R.id.cubsrs);
        cbegrs=(EditText) findViewById(R.id.cbegrs);
        brs=(EditText) findViewById(R.id.brs);
        cubrs=(EditText) findViewById(R.id.cubrs);
        tbrs=(TextView) findViewById(R.id.tbrs);
        tbno=(TextView) findViewById(R.id.tbno);
        lab=(TextView) findViewById(R.id.lab);
        tdvm=(TextView) findViewById(R.id.tdvm);
        tv=(EditText) findViewById(R.id.tv);
        tcv=(EditText) findViewById(R.id.tcv);
        tcrs=(EditText) findViewById(R.id.tcrs);
        tsv=(EditText) findViewById(R.id.tsv);
        tsrs=(EditText) findViewById(R.id.tsrs);
        tcbeg=(EditText) findViewById(R.id.tcbeg);
        tbv=(EditText) findViewById(R.id.tbv);
        ttrs=(EditText) findViewById(R.id.ttrs);



        Cal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All twelve fields must be non-empty, and one empty field stops the calculation
                // with a single toast. Text that is present but fails to parse still reaches the
                // catch below.
                if(wl.getText().toString().equals("")||ww.getText().toString().equals("")||wt.getText().toString().equals("")||rc.getText().toString().equals("")||bl.getText().toString().equals("")||bw.getText().toString().equals("")||bh.getText().toString().equals("")||rs.getText().toString().equals("")||cubsrs.getText().toString().equals("")||cbegrs.getText().toString().equals("")||brs.getText().toString().equals("")||cubrs.getText().toString().equals("")){
                    Toast.makeText(MKS_Unit.this,"Please enter some details",Toast.LENGTH_SHORT).show();
                }



                else try {

                    double d01 = Double.valueOf(wl.getText().toString());
                    double d02 = Double.valueOf(ww.getText().toString());
                    double d03 = Double.valueOf(wt.getText().toString());
                    double d04 = Double.valueOf(bl.getText().toString());
                    double d05 = Double.valueOf(bw.getText().toString());
                    double d06 = Double.valueOf(bh.getText().toString());
                    double d07 = Double.valueOf(rs.getText().toString());
                    double d08 = Double.valueOf(cubsrs.getText().toString());
                    double d09 = Double.valueOf(cbegrs.getText().toString());
                    double d010 = Double.valueOf(brs.getText().toString());
                    double d011 = Double.valueOf(cubrs.getText().toString());
                    double d012 = Double.valueOf(rc.getText().toString());
                    // f1 is wall length times width times thickness. f3 divides it by the brick
                    // volume plus a fixed .000461 to give the count shown in tbno. Example: wall
                    // 10 * 0.2 * 3 = 6 and brick 0.19 * 0.09 * 0.09 = 0.001539; adding .000461
                    // gives 0.002, so f3 = 3000.
                    double f1 = d01 * d02 * d03;
                    double f2 = d04 * d06 * d05 + .000461;
                    double f3 = f1 / f2;
                    tbno.setText(String.valueOf(f3));
                    // f4 is the bare brick volume without the added constant, so f5 = f4 * f3 is
                    // smaller than f1, and f1 - f5 is the volume between bricks; times 1.27 it
                    // goes to tdvm. Continuing the example: f5 = 0.001539 * 3000 = 4.617, and f6 =
                    // (6 - 4.617) * 1.27 ≈ 1.756.
                    double f4 = d04 * d05 * d06;
                    double f5 = f4 * f1 / f2;
                    double f6 = (f1 - f5) * 1.27;
                    tdvm.setText(String.valueOf(f6));
                    tv.setText(String.valueOf(f1));
                    // lab is cubrs times the wall volume f1.
                    double f7 = d011 * f1;
                    lab.setText(String.valueOf(f7));
                    // f8 repeats f6's formula, and its rc and rs shares go to tcv and tsv. With rc
                    // = 1 and rs = 4, tcv ≈ 1.756 / 5 ≈ 0.351 and tsv ≈ 1.405. If rs + rc is 0,
                    // these double divisions give NaN or Infinity rather than an exception, and
                    // that text is shown.
                    double f8 = (f1 - f4 * f3) * 1.27;
                    double f9 = f8 * d012/(d07 + d012);
                    tcv.setText(String.valueOf(f9));
                    // tcrs divides the rc share by 0.03539606 and multiplies it by cbegrs. tcbeg
                    // below applies the same divisor to tcv, without cbegrs.
                    double f10 = (f6 * d012) / (d07 + d012) / 0.03539606 * d09;
                    tcrs.setText(String.valueOf(f10));
                    double f11 = f8 * d07/ (d07 + d012);
                    tsv.setText(String.valueOf(f11));
                    // tsrs is the rs share times cubsrs.
                    double f12 = f11 * d08;
                    tsrs.setText(String.valueOf(f12));
                    double f13 = f9 / 0.03539606;
                    tcbeg.setText(String.valueOf(f13));
                    tbv.setText(String.valueOf(f4));
                    // tbrs scales the brick count per thousand by brs: 3000 bricks with brs = 5
                    // gives 15.
                    double f14 = f3 / 1000 * d010;
                    tbrs.setText(String.valueOf(f14));
                    // As in f8, the wall volume left after the bricks, so the total in f17 uses
                    // the same remaining volume that tcv and tsv show.
                    double f15 = f1 - f4 * f3;
                    double f16 = f15 * 1.27;
                    // The sum's four terms equal tcrs, tsrs, tbrs and lab up to rounding, so ttrs
                    // is their total.
                    double f17 = (f16 * d012) / (d07 + d012) / 0.03539606 * d09 + f16 * d07/(d07 + d012) * d08 + f14 + f7;
                    ttrs.setText(String.valueOf(f17));



                } catch (NumberFormatException e) {
                    Toast.makeText(MKS_Unit.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }
            }
        });
















        // The banner request below does not wait for this empty completion callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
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
        // Home closes this screen with finish(); every item is still passed on to the base class
        // for its result.
        if ( item.getItemId() == android.R.id.home ){ //handle up button click
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}

/*
 * Computes slab concrete quantities from eleven input fields into six result labels when the
 * button is clicked. It uses the same steps as Slab_Mix_Concrete_Calculator, except that the
 * cement share is scaled by 1440 before division by kg. onCreate binds the views, sets the click
 * handler, starts a banner ad and loads an interstitial ad. onBackPressed then shows that
 * interstitial if it has loaded and finishes the screen once it closes; otherwise it goes back
 * normally. The options menu opens other screens, a rating dialog or a share chooser.
 */
package com.ixtazo;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class Slab_Mix_Concrete_Meter extends AppCompatActivity {

    Button btn;
    private EditText roc, ros, roagg, l, w, h, t, cbp,  dry,kg,nos,ccp;
    private TextView rtv, rcb, rcc, rcp, rs, ragg;

    AdView adView1;


    /**
     * Created and loaded in onCreate and read only in onBackPressed, so back handling depends on
     * onCreate having run.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onBackPressed() {
        // isLoaded() is false while the request from onCreate is still pending or has failed, and
        // then the default back handling runs without any ad.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // finish() takes the place of the default back action, since
                    // super.onBackPressed() is not called on this path.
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
        setContentView(R.layout.activity_slab_mix_concrete_meter);
        // Keeps the soft keyboard hidden when the window first gains focus; the click handler
        // hides it again after typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        btn = (Button)findViewById(R.id.btn);

        roc = (EditText)findViewById(R.id.roc);
        ros = (EditText)findViewById(R.id.ros);
        roagg = (EditText)findViewById(R.id.roagg);
        l = (EditText)findViewById(R.id.l);
        w = (EditText)findViewById(R.id.w);
        h = (EditText)findViewById(R.id.h);
        // cbp reads the view whose id is t; its value becomes T1, the multiplier for the cement
        // result shown in rcp.
        cbp= (EditText)findViewById(R.id.t);
        dry = (EditText)findViewById(R.id.dry);
        kg = (EditText)findViewById(R.id.kg);
        nos = (EditText)findViewById(R.id.nos);
        ccp = (EditText)findViewById(R.id.ccp);


        rtv = (TextView)findViewById(R.id.rtv);
        rcb = (TextView)findViewById(R.id.rcb);
        rcc = (TextView)findViewById(R.id.rcc);
        rcp = (TextView)findViewById(R.id.rcp);
        rs = (TextView)findViewById(R.id.rs);
        ragg= (TextView)findViewById(R.id.ragg);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    InputMethodManager imm = (InputMethodManager) Slab_Mix_Concrete_Meter.this.getSystemService(INPUT_METHOD_SERVICE);
                    // getCurrentFocus() can return null, and the NullPointerException is swallowed
                    // so the calculation still proceeds.
                    imm.hideSoftInputFromWindow(Slab_Mix_Concrete_Meter.this.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }



                // Only empty fields are rejected here; a non-numeric entry such as "." makes
                // Double.valueOf throw, and the catch below shows the same toast.
                if(roc.getText().toString().equals("")||ros.getText().toString().equals("")||roagg.getText().toString().equals("")||l.getText().toString().equals("")||w.getText().toString().equals("")||h.getText().toString().equals("")||cbp.getText().toString().equals("")||dry.getText().toString().equals("")||kg.getText().toString().equals("")||nos.getText().toString().equals("")||ccp.getText().toString().equals(""))
                {
                    Toast.makeText(Slab_Mix_Concrete_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();

                }
                else
                try {

                    // Every field is parsed before any label changes, so a single unparsable entry
                    // leaves all six results as they were.
                    double ROC1 = Double.valueOf(roc.getText().toString());
                    double  ROS1= Double.valueOf(ros.getText().toString());
                    double ROAGG1= Double.valueOf(roagg.getText().toString());
                    double L1= Double.valueOf(l.getText().toString());
                    double W1= Double.valueOf(w.getText().toString());
                    double  H1= Double.valueOf(h.getText().toString());
                    double  DRY1= Double.valueOf(dry.getText().toString());
                    double T1= Double.valueOf(cbp.getText().toString());
                    double KG1= Double.valueOf(kg.getText().toString());

                    double  NOS1= Double.valueOf(nos.getText().toString());
                    double CCP1= Double.valueOf(ccp.getText().toString());


                    double tv,cc,dv,c,c2,s,ag;
                    // Wet volume example: l=4, w=3, h=0.15, nos=1 give tv = 1.8.
                    tv = (L1*W1*H1*NOS1);

                    // "##.###" rounds half-even to at most three decimals, drops trailing zeros,
                    // leaves the integer part unlimited and omits a leading zero, so 0.756 shows
                    // as .756.
                    rtv.setText(new DecimalFormat("##.###").format(tv));

                    // cc scales the wet volume by the ccp value; with ccp=100 the example gives
                    // 180.
                    cc = (tv*CCP1);

                    rcc.setText(new DecimalFormat("##.###").format(cc));
                    // With dry=1.54 the example dry volume is dv = 2.772.
                    dv = (L1*W1*H1*DRY1*NOS1);
                    // Each material's share is its part over this sum. If all three parts are zero
                    // the double divisions yield NaN instead of an exception, and kg=0 makes c
                    // infinite.
                    double totalParts= ROC1+ROS1+ROAGG1;

                    // Cement share times 1440, divided by kg: a 1:1.5:3 ratio (sum 5.5) with kg=50
                    // gives c = 2.772 × 1/5.5 × 1440 / 50 = 14.5152, shown as 14.515.
                    c = (dv*(ROC1/totalParts)*1440/KG1);
                    rcb.setText(new DecimalFormat("##.###").format(c));
                    // c2 is the cement result times T1; with T1=350 the example gives 5080.32.
                    c2 = (c*T1);
                    rcp.setText(new DecimalFormat("##.###").format(c2));

                    // Sand and aggregate remain in the units of dv, with no factor: the example
                    // gives s = 0.756 and ag = 1.512.
                    s= (dv*(ROS1/totalParts));
                    rs.setText(new DecimalFormat("##.###").format(s));
                    ag= (dv*(ROAGG1/totalParts));
                    ragg.setText(new DecimalFormat("##.###").format(ag));






                } catch (NumberFormatException e) {
                    Toast.makeText(Slab_Mix_Concrete_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Nothing waits on this empty completion listener; the banner and interstitial requests
        // below go out immediately.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView1 = (AdView)findViewById(R.id.adView1);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView1.loadAd(adRequest);

        //interstrial ad on back press

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The interstitial is requested once here; onBackPressed only checks whether this request
        // has finished loading.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The privacy and about items fall through to the superclass result at the end, the rating
        // item returns it right after showing the dialog, and only the share item returns true
        // directly.
        int id = item.getItemId();


        if (id == R.id.action_settings) {
            Intent i = new Intent(Slab_Mix_Concrete_Meter.this, Privacy_Policy.class);
            startActivity(i);
        } else if (id == R.id.action_settings2) {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Slab_Mix_Concrete_Meter.this);

            // set title
            alertDialogBuilder.setTitle("Rate Us:");

            // set dialog message
            alertDialogBuilder
                    .setCancelable(true)
                    .setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:")
                    .setPositiveButton("Rate me",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {


                            //market
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            // Tries the market: URI first and, when no app can open it, catches
                            // ActivityNotFoundException and opens the store web page for the same
                            // package.
                            Intent i = new Intent(Intent.ACTION_VIEW, uri);

                            try {
                                startActivity(i);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }

                            dialog.dismiss();

                        }
                    })
                    .setNegativeButton("No",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,int id) {
                            dialog.dismiss();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
            // The dialog is non-blocking; this return happens before the user chooses either
            // button.
            return super.onOptionsItemSelected(item);
        }else if (id == R.id.action_settings11) {
            Intent i = new Intent(Slab_Mix_Concrete_Meter.this, About.class);
            startActivity(i);
        }else if (id == R.id.action_settings12) {

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, " ");
            share.putExtra(Intent.EXTRA_TEXT, "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ");
            startActivity(Intent.createChooser(share, "share using"));

            // The chooser lets the user pick which app receives the plain-text message.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

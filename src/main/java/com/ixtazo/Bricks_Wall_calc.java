/*
 * Computes six results from thirteen typed numbers when a button is pressed and shows them as
 * text. It also shows a banner ad, plus a full-screen ad when the user leaves. onCreate binds the
 * views, starts the ads SDK, loads the banner, preloads the interstitial and registers the click
 * listener. The listener parses the inputs and derives a net amount, a block count cut to 95
 * percent and a 30 percent share split by two ratio inputs. onBackPressed relies on the
 * interstitial loaded in onCreate: when it is ready it is shown, and the activity finishes once it
 * closes. The menu handlers open other screens, a rating dialog or a share chooser.
 */
package com.ixtazo;

import android.app.Activity;
import android.app.Dialog;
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

public class Bricks_Wall_calc extends AppCompatActivity {
    /**
     * Inputs and result views are bound in onCreate. The click listener declares local doubles
     * with the same names, so within the calculation those names refer to parsed numbers.
     */
    private EditText door;

    private TextView ragg;
    private EditText dry;
    private EditText kg;
    private TextView rcc;
    private TextView rcp;
    private TextView rcb;
    private TextView rs;
    private TextView rtv;
    private EditText cbp;
    private EditText ccp;
    private EditText roc;
    private EditText ros;
    private EditText roagg;
    private EditText l;
    private EditText t;
    private EditText h;
    private EditText w;
    private EditText ms;
    private EditText mdry;
    AdView adView1;
    /**
     * Created and loaded once in onCreate and shown only from onBackPressed; this code never loads
     * it again after it is shown.
     */
    private InterstitialAd mInterstitialAd;

    private EditText nos;

    Dialog myDialog;
    Button btn;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bricks__wall_calc);
        myDialog=new Dialog(this);
        // Keeps the keyboard closed when the screen opens. The SDK initialize call on the same
        // line has an empty completion listener, so the ad requests below do not wait for it.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
        // Loading starts here so the ad can arrive before the user presses back; until it has
        // loaded, back behaves normally.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        btn=findViewById(R.id.btn);

        roc=findViewById(R.id.roc);
        ros=findViewById(R.id.ros);
        roagg=findViewById(R.id.roagg);
        l=findViewById(R.id.l);
        t=findViewById(R.id.t);
        h=findViewById(R.id.h);
        cbp=findViewById(R.id.cbp);
        dry=findViewById(R.id.dry);
        kg=findViewById(R.id.kg);
        nos=findViewById(R.id.nos);
        ccp=findViewById(R.id.ccp);


        rtv=findViewById(R.id.rtv);
        rcb=findViewById(R.id.rcb);
        rcc=findViewById(R.id.rcc);
        rcp=findViewById(R.id.rcp);
        rs=findViewById(R.id.rs);
        ragg=findViewById(R.id.ragg);
        ms = findViewById(R.id.ms);
        door=findViewById(R.id.door);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() returns null when nothing has focus; the exception is
                // swallowed so the calculation still runs.
                try{InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);}
                catch(Exception e) {

                }
                // All thirteen inputs read below must be non-empty. Non-numeric text such as "."
                // passes this check and is caught when parsed.
                if(roc.getText().toString().equals("")==false&&ros.getText().toString().equals("")==false&&roagg.getText().toString().equals("")==false&&
                        l.getText().toString().equals("")==false &&t.getText().toString().equals("")==false &&h.getText().toString().equals("")==false&&
                        cbp.getText().toString().equals("")==false&&dry.getText().toString().equals("")==false&&kg.getText().toString().equals("")==false&&nos.getText().toString().equals("")==false&&  ccp.getText().toString().equals("")==false  &&  ms.getText().toString().equals("")==false && door.getText().toString().equals("")==false  ) try {





                    String rroc = roc.getText().toString();
                    String rros = ros.getText().toString();
                    String rroagg = roagg.getText().toString();
                    String rl = l.getText().toString();
                    String rt = t.getText().toString();
                    String rh = h.getText().toString();
                    String rdry = dry.getText().toString();
                    String rcbp = cbp.getText().toString();
                    String rkg = kg.getText().toString();
                    String rnos = nos.getText().toString();
                    String rccp = ccp.getText().toString();
                    String rms = ms.getText().toString();
                    String rdoor = door.getText().toString();

                    // Until the end of the try block these locals hide the view fields of the same
                    // names.
                    double roc = Double.valueOf(rroc);
                    double ros = Double.valueOf(rros);
                    double roagg = Double.valueOf(rroagg);
                    double l = Double.valueOf(rl);
                    double t = Double.valueOf(rt);
                    double h = Double.valueOf(rh);
                    double dry = Double.valueOf(rdry);
                    double cbp = Double.valueOf(rcbp);
                    double kg = Double.valueOf(rkg);
                    double nos = Double.valueOf(rnos);
                    double  ccp=  Double.valueOf(rccp);
                    double  ms=  Double.valueOf(rms);
                    double  door=  Double.valueOf(rdoor);


                    // Equals roagg*(roc*ros - door)/12. Example: roc=10, ros=2, roagg=12, door=2
                    // gives 240/12 - 24/12 = 18.
                    double value = roc* ros* roagg /12 -  door*roagg/12 ;

                    double       tval= value * nos    ;

                    // One l×t×h block divided by 1728; l=t=h=12 gives exactly 1. A zero dimension
                    // gives 0, and value2 becomes Infinity or NaN rather than an exception.
                    double value1 = ((l*t* h) / 1728);
                    double value2= value/value1 ;
                    // Per-unit count cut to 95 percent, then times nos. Example: value2 = 18/1 =
                    // 18, 18/100*95 = 17.1, and nos=1 keeps 17.1.
                    double bqn = ((value2/100)*95)*nos;

                    // tsr is a fixed 30 percent of tval, independent of block size; with tval =
                    // 18*1 = 18 it is 5.4.
                    double tsr= tval*30/100;
                    // The ccp share of tsr, scaled by 40.776259 and divided by kg. With ccp=1,
                    // ms=5 and kg=1 that is 5.4/6*40.776259 ≈ 36.6986. If ccp+ms or kg is 0, the
                    // result is Infinity or NaN.
                    double sr= (tsr*ccp/(ccp+  ms))*40.776259/kg ;
                    // The ms share of the same split: 5.4*5/6 = 4.5.
                    double ssr= (tsr*ms/(ccp+  ms));

                    // Keeps at most three decimals, drops trailing zeros and omits a zero integer
                    // part, so 36.6986331 shows as "36.699" and 4.5 as "4.5".
                    rtv.setText(new DecimalFormat("##.###").format(tval   ));

                    // rcc is bqn times dry and rcp below is sr times cbp; with dry=1 the example
                    // shows 17.1.
                    rcc.setText(new DecimalFormat("##.###").format(bqn*dry  ));
                    rcb.setText(new DecimalFormat("##.###").format(sr  ));
                    rcp.setText(new DecimalFormat("##.###").format(sr*cbp   ));
                    rs.setText(new DecimalFormat("##.###").format(ssr   ));
                    ragg.setText(new DecimalFormat("##.###").format(bqn   ));


                } catch (NumberFormatException e) {
                    // Reached when a field holds text Double.valueOf rejects; results from an
                    // earlier press stay on screen.
                    Toast.makeText(Bricks_Wall_calc.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }

                else
                {

                    // Reached when at least one field is empty; nothing is parsed or written.
                    Toast.makeText(Bricks_Wall_calc.this,"Please enter some details",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /**
     * If the interstitial has loaded, back shows it, and the listener set right after show
     * finishes the activity only when the ad is closed. Otherwise back behaves as usual and the ad
     * is never shown.
     */
    @Override
    public void onBackPressed() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }

            });
        }
        else
        {

            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Each id is tested separately. Only the share branch returns directly; the rest fall through
     * to the superclass call.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();



        if (id == R.id.action_settings) {

            // Opens the Privacy_Policy activity on top of this one.
            startActivity(new Intent(Bricks_Wall_calc.this, Privacy_Policy.class));

        }
        if (id == R.id.action_settings2) {


            AlertDialog.Builder builder = new AlertDialog.Builder(Bricks_Wall_calc.this);
            builder.setTitle("Rate Us:");
            // Being cancelable, the dialog closes with no action on back or a tap outside.
            builder.setCancelable(true);
            builder.setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:");

            builder.setPositiveButton("Rate me", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // Tries the store app's market: scheme first. If nothing handles it,
                    // ActivityNotFoundException leads to the web address instead.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        startActivity(goToMarket);
                    }
                    catch(ActivityNotFoundException e){

                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                    }
                    dialog.dismiss();

                }

            });

            builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // "No" only closes the dialog.
                    dialog.dismiss();
                }
            });

            //Creating dialog box
            AlertDialog alert = builder.create();

            alert.show();
        }
        if (id == R.id.action_settings11) {
            // Opens the About activity.
            startActivity(new Intent(Bricks_Wall_calc.this, About.class));

        }
        // Sends the fixed text to any app accepting plain text, through the system chooser.
        if (id == R.id.action_settings12) {
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, " ");
            intent.putExtra(Intent.EXTRA_TEXT, "Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ");
            startActivity(Intent.createChooser(intent, "share using"));

            return true;

        }
        // Unhandled ids, and the branches that did not return, get the default handling and its
        // return value.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Turns fourteen typed numbers into six results shown as text, alongside a banner ad and an
 * options menu. onCreate binds every input and result view, starts the ads SDK, loads the banner,
 * and registers a button listener that does all the arithmetic, so nothing is computed until that
 * button is pressed. The listener checks and parses the inputs as doubles. It derives a net
 * amount, a block count and a split of the remaining quantity by two ratio inputs, then writes
 * each result. The menu handlers open other screens, a rating dialog or a share chooser.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class Bricks_Wall_Meter extends AppCompatActivity {
    /**
     * The EditText fields hold the typed numbers and the TextView fields receive results; all are
     * bound in onCreate. The click listener declares local doubles with the same names, so inside
     * the calculation those names mean the parsed numbers, not the views.
     */
    private EditText door;

    private TextView ragg;
    private EditText dry;
    private EditText kg;
    private EditText nos;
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

    Dialog myDialog;
    Button btn;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bricks_wall_meter);
        myDialog=new Dialog(this);
        // With ALWAYS_HIDDEN the keyboard stays closed when the screen opens, until the user taps
        // a field.
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The completion listener is empty, so the banner request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        adView1 = findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        adView1.loadAd(adRequest1);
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

        mdry=findViewById(R.id.mdry);

        rtv=findViewById(R.id.rtv);
        rcb=findViewById(R.id.rcb);
        rcc=findViewById(R.id.rcc);
        rcp=findViewById(R.id.rcp);
        rs=findViewById(R.id.rs);
        ragg=findViewById(R.id.ragg);
        ms = findViewById(R.id.ms);
        door=findViewById(R.id.door);


        // Every press recomputes from the current field text; nothing but the text already shown
        // carries over between presses.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCurrentFocus() returns null when no view has focus; the resulting exception
                // is swallowed so the calculation still runs.
                try{InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);}
                catch(Exception e) {

                }
                // All fourteen inputs must be non-empty. Text such as "." or "-" passes this check
                // and is caught as NumberFormatException when parsed below.
                if(roc.getText().toString().equals("")==false&&ros.getText().toString().equals("")==false&&roagg.getText().toString().equals("")==false&&
                        l.getText().toString().equals("")==false &&t.getText().toString().equals("")==false &&h.getText().toString().equals("")==false&&
                        cbp.getText().toString().equals("")==false&&dry.getText().toString().equals("")==false&&kg.getText().toString().equals("")==false&&nos.getText().toString().equals("")==false&&  ccp.getText().toString().equals("")==false  &&  ms.getText().toString().equals("")==false&&   mdry.getText().toString().equals("")==false && door.getText().toString().equals("")==false  ) try {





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
                    String rmdry = mdry.getText().toString();
                    String rdoor = door.getText().toString();

                    // From here to the end of the try block these locals hide the view fields of
                    // the same names.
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
                    double  mdry=  Double.valueOf(rmdry);
                    double  door=  Double.valueOf(rdoor);


                    // Equals roagg*(roc*ros - door)/1000. Example: roc=4, ros=5, roagg=100, door=2
                    // gives 2000/1000 - 200/1000 = 1.8.
                    double value = roc* ros* roagg /1000 -  door*roagg/1000 ;

                    double       tval= value * nos    ;

                    // One l×t×h block divided by 1e9; l=t=h=100 gives 0.001. A zero dimension
                    // makes this 0, and the division below then yields Infinity or NaN instead of
                    // throwing.
                    double value1 = ((l*t* h) / 1000000000);
                    double value2= value/value1 ;
                    // value2 is how many blocks fit in value; with nos=2 the example gives
                    // 1.8/0.001 = 1800 and bqn = 3600.
                    double bqn = value2*nos;

                    // Subtracts the volume of every block shrunk by 10 on each side from tval,
                    // then scales the rest by mdry. Example: tval = 1.8*2 = 3.6 and
                    // 90*90*90/1e9*3600 = 2.6244, so with mdry=1 tsr = 0.9756.
                    double tsr= mdry*(tval-( ((l-10)*(t-10)* (h-10)) / 1000000000) *bqn );

                    // Splits tsr in the ratio ccp:ms and takes the ccp share times 1440 over kg.
                    // With ccp=1, ms=4 and kg=50 that is 0.9756/5*1440/50 ≈ 5.6195. If ccp+ms or
                    // kg is 0, the result is Infinity or NaN rather than an exception.
                    double sr= (tsr*ccp/(ccp+  ms))*1440/kg ;
                    // The ms share of the same split: 0.9756*4/5 = 0.78048.
                    double ssr= (tsr*ms/(ccp+  ms));

                    // "##.###" keeps at most three decimals, drops trailing zeros and omits a zero
                    // integer part, so 0.78048 shows as ".78" and 5.619456 as "5.619".
                    rtv.setText(new DecimalFormat("##.###").format(tval   ));

                    // rcc is the total block count times dry, and rcp below is sr times cbp.
                    rcc.setText(new DecimalFormat("##.###").format(bqn*dry  ));
                    rcb.setText(new DecimalFormat("##.###").format(sr  ));
                    rcp.setText(new DecimalFormat("##.###").format(sr*cbp   ));
                    rs.setText(new DecimalFormat("##.###").format(ssr   ));
                    ragg.setText(new DecimalFormat("##.###").format(bqn   ));


                } catch (NumberFormatException e) {
                    // Reached when any field holds text Double.valueOf cannot parse; the result
                    // views keep what an earlier press showed.
                    Toast.makeText(Bricks_Wall_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
                }

                else
                {

                    // Reached when at least one field is empty; nothing is parsed or written.
                    Toast.makeText(Bricks_Wall_Meter.this,"Please enter some details",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    /**
     * Each id is tested in its own if. Only the share branch returns directly; the others fall
     * through to the superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();



        // Opens the Privacy_Policy activity on top of this one.
        if (id == R.id.action_settings) {

            startActivity(new Intent(Bricks_Wall_Meter.this, Privacy_Policy.class));

        }
        if (id == R.id.action_settings2) {


            AlertDialog.Builder builder = new AlertDialog.Builder(Bricks_Wall_Meter.this);
            builder.setTitle("Rate Us:");
            // Being cancelable, the dialog closes with no action on back or on a tap outside it.
            builder.setCancelable(true);
            builder.setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:");

            builder.setPositiveButton("Rate me", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // Tries the store app's market: scheme first. If no installed app handles it,
                    // startActivity throws ActivityNotFoundException and the web address is opened
                    // instead.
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
                public void onClick(DialogInterface dialog, int id) {

                    dialog.dismiss();
                    // Action for 'NO' Button
                }
            });


            //Creating dialog box
            AlertDialog alert = builder.create();

            alert.show();
        }
        // Opens the About activity.
        if (id == R.id.action_settings11) {
            startActivity(new Intent(Bricks_Wall_Meter.this, About.class));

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
        // Unhandled ids, and the branches above that did not return, get the default handling and
        // its return value.
        return super.onOptionsItemSelected(item);
    }
}

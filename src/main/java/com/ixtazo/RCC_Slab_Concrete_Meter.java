/*
 * Calculates steel and concrete quantities for a rectangular reinforced slab from fifteen entered
 * values and shows the results as text, with a banner ad and a menu for the privacy policy,
 * rating, about and sharing. onCreate binds the input and result views, then attaches a click
 * handler to the button. The handler checks for empty fields, parses every value, and computes
 * slab area, bar counts and steel weight and cost. It then computes volume, dry mix volume and its
 * split into cement bags and cost, aggregate and sand. All work is recomputed on each click, with
 * no state kept between clicks.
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

public class RCC_Slab_Concrete_Meter extends AppCompatActivity {

	/**
	 * Input fields are read only when the button is clicked; the text views are written only by
	 * that click handler, each with a label and unit.
	 */
	private EditText roc,ros,sbar,l,h,cbp,nos,lbar,rac,rag,ras,dryv,cbag,cbagp,jall;
	private TextView rtv,rcb,rcc,rs,rcp,ragg,lng,srt,cvlm,cbagss,ccost,aggg,sandd;
	Button btn;
	Dialog myDialog;
	AdView adView1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rcc_slab_concrete_meter);
		myDialog = new Dialog(this);
		// Keeps the keyboard closed when the screen opens, until the user taps a field.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	
		// The completion callback is empty, so nothing waits for initialization; the ad request
		// further down is made right away.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		btn=(Button)findViewById(R.id.btn);
		
		roc=(EditText)findViewById(R.id.roc);
		ros=(EditText)findViewById(R.id.ros);
		sbar=(EditText)findViewById(R.id.sbar);
		l=(EditText)findViewById(R.id.l);
		h=(EditText)findViewById(R.id.h);
		cbp=(EditText)findViewById(R.id.cbp);
		nos=(EditText)findViewById(R.id.nos);
		lbar=(EditText)findViewById(R.id.lbar);
		rac=(EditText)findViewById(R.id.rac);
		rag=(EditText)findViewById(R.id.rag);
		ras=(EditText)findViewById(R.id.ras);
		dryv=(EditText)findViewById(R.id.dryv);
		cbag=(EditText)findViewById(R.id.cbag);
		cbagp=(EditText)findViewById(R.id.cbagp);
		jall=(EditText)findViewById(R.id.jall);
		
		rtv=(TextView)findViewById(R.id.rtv);
		rcb=(TextView)findViewById(R.id.rcb);
		rcc=(TextView)findViewById(R.id.rcc);
		rcp=(TextView)findViewById(R.id.rcp);
		rs=(TextView)findViewById(R.id.rs);
		ragg=(TextView)findViewById(R.id.ragg);
		lng=(TextView)findViewById(R.id.lng);
		srt=(TextView)findViewById(R.id.srt);
		cvlm=(TextView)findViewById(R.id.cvlm);
		cbagss=(TextView)findViewById(R.id.cbagss);
		ccost=(TextView)findViewById(R.id.ccost);
		aggg=(TextView)findViewById(R.id.aggg);
		sandd=(TextView)findViewById(R.id.sandd);
		
		btn.setOnClickListener(
				
				new Button.OnClickListener(){
					
					@Override
					public void onClick(View v) { 
						// getCurrentFocus() returns null when no view has focus, so this call can
						// throw; the empty catch lets the calculation go on.
						try{InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
						
					} catch(Exception e){}
						
						// Only empty text is turned away here. Text that Double.valueOf cannot
						// parse, such as a lone ".", throws NumberFormatException in the parsing
						// below, and its catch shows the same toast.
						if ((roc.getText().toString().equals("")) ||
								(ros.getText().toString().equals("")) ||
								(sbar.getText().toString().equals("")) ||
								(l.getText().toString().equals(""))   ||
								(h.getText().toString().equals(""))   ||
								(cbp.getText().toString().equals("")) ||
								(nos.getText().toString().equals("")) ||
								(lbar.getText().toString().equals("")) ||
								(rac.getText().toString().equals("")) ||
								(rag.getText().toString().equals("")) ||
								(ras.getText().toString().equals("")) ||
								(dryv.getText().toString().equals("")) ||
								(cbag.getText().toString().equals("")) ||
								(cbagp.getText().toString().equals("")) ||
							    (jall.getText().toString().equals("")))
							
						{
							Toast.makeText(RCC_Slab_Concrete_Meter.this, "Please enter some details",
									Toast.LENGTH_SHORT).show();
						}
						else
						try {
							
							// The fields are parsed in this order, and rag and ras are each read
							// into the variable that later gives aggregate and sand respectively.
							double doroc=Double.valueOf(roc.getText().toString());
							
							double durosso=Double.valueOf(ros.getText().toString());
							
							double dusbarr=Double.valueOf(sbar.getText().toString());
							
							double dull=Double.valueOf(l.getText().toString());
							
							double duhh=Double.valueOf(h.getText().toString());
							
							double ducbpr=Double.valueOf(cbp.getText().toString());
							
							double dunosl=Double.valueOf(nos.getText().toString());
							
							double dulbarr=Double.valueOf(lbar.getText().toString());
							
							double duracf=Double.valueOf(rac.getText().toString());
							
							double durasf=Double.valueOf(ras.getText().toString());
							
							double duragf=Double.valueOf(rag.getText().toString());
							
							double dudryf=Double.valueOf(dryv.getText().toString());
							
							double ducbagg=Double.valueOf(cbag.getText().toString());
							
							double ducbaggp=Double.valueOf(cbagp.getText().toString());
							
							double dujallv=Double.valueOf(jall.getText().toString());
							
							// roc is the long side and ros the short side, both in metres, so for
							// a 6 by 4 slab the area is 24.
							double sa=(doroc*durosso);
							
							// Formats with at most three decimals and drops trailing zeros, so
							// 27.6667 shows as 27.667 and 24.0 as 24; digits before the point are
							// not cut.
							DecimalFormat df = new DecimalFormat("##.###");
						    String find=df.format(sa);
							
							rtv.setText("Total Slab Area = "+find+" Sq.M.");
							
							// Long bars run along the long side and are spaced across the short side,
							// so their count is the short side divided by the spacing converted from
							// mm to m, plus one end bar. For example, 4 / (150 / 1000) = 26.667, plus
							// 1 gives 27.667. The count is never rounded, so later piece counts can be
							// fractional. A spacing of 0 gives Infinity.
							double h1=(durosso/(dull/1000));
							
							h1=h1+1;
							
							// Short bars are spaced along the long side, with the h spacing.
							double h2=(doroc/(duhh/1000));
							
							// With a 6 m long side and 150 mm spacing this is 6 / 0.15 = 40, plus
							// 1 gives 41.
							h2=h2+1;
							
							// bar weight in kg per metre = diameter^2 / 162.2
							double srt2=((h1*doroc*(dulbarr*dulbarr))/162.2);
							
							// Each short bar is ros long. Tracing the long bars with 27.667 bars,
							// 6 m and 10 mm gives 27.667 * 6 * 100 / 162.2, about 102.34 kg.
							double srt3=((h2*durosso*(dusbarr*dusbarr))/162.2);
							
							double srt4=(srt2+srt3);
														
							
							// jall multiplies the steel weight, its tonnes and cost, and both
							// piece counts, but not the concrete results.
							double rcbe=srt4*dujallv;
							
							DecimalFormat df1 = new DecimalFormat("##.###");
						    String find1=df1.format(rcbe);
							
							rcc.setText("Total Required Steel = "+find1+" kg.");
							
							// Converts kilograms to tonnes.
							double rcbee=(rcbe/1000);
							
							DecimalFormat df2 = new DecimalFormat("##.###");
						    String find2=df2.format(rcbee);
							
							rcb.setText("Total Required Steel = "+find2+" Ton.");
							
							// cbp is used as a price per kilogram, applied to the weight already
							// scaled by jall.
							double rcbeez=(rcbe*ducbpr);
							
							DecimalFormat df3 = new DecimalFormat("##.###");
						    String find3=df3.format(rcbeez);
							
							rcp.setText("Total Required Steel Cost = "+find3+" Amount.");
							
							// h1 and h2 are scaled only after srt2 and srt3 used them, so the
							// weight is not multiplied by jall twice.
							h1=h1*dujallv;
							
							
							 DecimalFormat df4 = new DecimalFormat("##.###");
						     String find4=df4.format(h1);
							
							rs.setText("Required pieces for long bar  = "+find4+" Pieces.");
							
													
							h2=h2*dujallv;
							
							 DecimalFormat df5 = new DecimalFormat("##.###");
						     String find5=df5.format(h2);
							
							ragg.setText("Required pieces for Short bar = "+find5+" Pieces.");
							
							 DecimalFormat df6 = new DecimalFormat("##.###");
						     // The reported piece lengths are the slab sides as entered, with no
						     // deduction or lap added.
						     String find6=df6.format(doroc);
							
							lng.setText("Long bar piece length = "+find6+" Meter.");
							
							 DecimalFormat df7 = new DecimalFormat("##.###");
						     String find7=df7.format(durosso);
							
							srt.setText("Short bar piece Length = "+find7+" Meter.");
							
							// nos is the slab thickness in mm; for 150 mm on 24 Sq.M. the volume
							// is 24 * 0.15 = 3.6.
							double vl=(dunosl/1000);
							
							double vlm=(sa*vl);
							
							DecimalFormat df8 = new DecimalFormat("##.###");
						    String find8=df8.format(vlm);
							
							cvlm.setText("Total Slab Volume = "+find8+" CU.M.");
							
							// dry volume of the mix
							vl=(vlm*dudryf);
							
							// The three ratio values are summed so each material gets its share;
							// for 1 : 2 : 4 the sum is 7, and with a dry volume of 3.6 * 1.54 =
							// 5.544 cement is 5.544 / 7, about 0.792.
							double vl1=(duracf+durasf+duragf);
							
							vl1=(duracf/vl1)*vl;
						    
						     // The cement volume in CU.M. is converted to kg with 1440 kg per CU.M. and
						     // then divided by the entered bag value to give a bag count.
						     double newvl1=vl1*1440;
						     
						     // Continuing the example, 0.792 * 1440 = 1140.48, and with a bag
						     // value of 50 this gives about 22.81 bags; a bag value of 0 gives
						     // Infinity.
						     newvl1=newvl1/ducbagg;
						     
						     DecimalFormat df10 = new DecimalFormat("##.###");
							    String find10=df10.format(newvl1);
						    
						     
							
							cbagss.setText("Total Cement bag = "+find10+" Bags.");
							
							// The bag count is multiplied by the price per bag to give the cement
							// cost.
							newvl1=(newvl1*ducbaggp);
							
							
							
							DecimalFormat df11 = new DecimalFormat("##.###");
						    String find11=df11.format(newvl1);
						     
						     ccost.setText("Total Cement Cost = "+find11+" Amount.");
						     
						     // Aggregate takes its share of the dry volume, 4 / 7 * 5.544 = 3.168
						     // in the example.
						     vl1=(duragf/(duracf+durasf+duragf))*vl;
						     
						     
						    DecimalFormat df12 = new DecimalFormat("##.###");
							    String find12=df12.format(vl1);
						     
							 aggg.setText("Total Aggregate = "+find12+" CU.M.");
							 
							 double mixSum=duracf+durasf+duragf;
							 
							 // vl is overwritten here, so sand must stay the last use of the dry
							 // volume; 2 / 7 * 5.544 = 1.584 in the example. If all three ratios
							 // are 0, every share is NaN.
							 vl=(durasf/mixSum)*vl;
							 
							 DecimalFormat df13 = new DecimalFormat("##.###");
							    String find13=df13.format(vl);
							 
							 sandd.setText("Total Sand = "+find13+" CU.M.");
							 
						    
						} catch (NumberFormatException e) {
							// Any field that parses badly stops the calculation at that point, so
							// results set before the failure stay from the previous click.
							Toast.makeText(RCC_Slab_Concrete_Meter.this, "Please enter some details", Toast.LENGTH_SHORT).show();
						}
						}
					
				});
	
		
		
		adView1 = (AdView) findViewById(R.id.adView1);
		
		AdRequest adRequest1 = new AdRequest.Builder().build();
		
		
		// The banner loads once, when the screen is created.
		adView1.loadAd(adRequest1);
		
		}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		// Only the share branch returns true itself; the other items fall through to the
		// superclass call after starting their screen or dialog.
		if (id == R.id.action_settings) {
			Intent intent = new Intent(this,
					Privacy_Policy.class);
			startActivity(intent);
			
			}
		
		else if (id == R.id.action_settings2) {
			
			
			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Rate Us:");
			builder.setCancelable(true);
			builder.setMessage("If you enjoy using Civil Site Engineer app, Please rate it on the Market:");
			builder.setPositiveButton("Rate me", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The store app scheme is tried first; if no app can handle it, the same page
					// is opened as a web address instead.
					Uri uri = Uri.parse("market://details?id=" + getPackageName());
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
					}
					dialog.dismiss();
				}
			});

			builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();

				}
			});

			builder.create();

			// show() builds the dialog from the builder and displays it; tapping outside closes it
			// because it is cancelable.
			builder.show();
			
			
		}
		else if (id == R.id.action_settings11) {
			Intent intent = new Intent(this,
					About.class);
			startActivity(intent);
			
			}
		
		else if (id == R.id.action_settings12) {
			
                
                // Sends plain text through the system chooser, so the user picks which app shares
                // it.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                
                  
        
                share.putExtra(Intent.EXTRA_SUBJECT, " ");
                share.putExtra(Intent.EXTRA_TEXT,"Download Civil Site Engineer App : https://play.google.com/store/apps/details?id=com.ixtazo  ");
               
                startActivity(Intent.createChooser(share, "share using"));
                
                // Reports the item as handled so the superclass does not process it again.
                return true;
                
                
                }
		
		return super.onOptionsItemSelected(item);
	}
	

}

/*
 * Builds a donation screen whose two payment cards, and the icon inside each card, open a
 * confirmation dialog that leads to an external payment app. The toolbar, card styling, entry
 * animation, a remote header image and an interstitial ad are all set up once, in onCreate's fixed
 * order. Each card or icon click inflates its own dialog from the update layout. "Proceed to Pay"
 * launches the payment app if its package is found and puts a number on the clipboard. Otherwise
 * it reuses the shared dialogBuilder to offer an install link through the shared launch intent.
 */
package com.pelnevan.saurabible;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Random;

/**
 * The activity keeps no saved state, so every dialog and ad request is rebuilt from scratch each
 * time the activity is created.
 */
public class DonateActivity extends AppCompatActivity {
	
	private Toolbar _toolbar;
	
	private String error = "";
	/**
	 * The card and icon click handlers overwrite this just before showing it, so it only ever
	 * holds the text of the most recent dialog.
	 */
	private String message = "";
	private String typeace = "";
	private String fontError = "";
	
	/**
	 * One intent reused by every Install button; each click sets its action and data again before
	 * starting it, so the last click decides the target.
	 */
	private Intent launch = new Intent();
	private Intent intent = new Intent();
	
	private LinearLayout linear1;
	private TextView textview1;
	private LinearLayout gplinear2;
	private LinearLayout pplinear3;
	private ImageView imageview1;
	private TextView textview2;
	private ImageView gpimageview1;
	private TextView textview3;
	private ImageView ppimageview2;
	
	/**
	 * A single builder shared by all "not installed" prompts; each use resets the title, message
	 * and both buttons before create(), so nothing carries over from the other payment app's
	 * prompt.
	 */
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Created and loaded at the end of initialize; its listener shows it as soon as loading
	 * finishes.
	 */
	private InterstitialAd intrtl;
	private AdListener _intrtl_ad_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout must be set before initialize runs, because initialize looks every view up
		// with findViewById and would get null otherwise.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.donate);
		FirebaseApp.initializeApp(this);
		// initialize wires views and listeners first; initializeLogic then styles those same
		// views, so the two calls must keep this order.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		_toolbar = findViewById(R.id._toolbar);
		// The toolbar has to be installed as the action bar before getSupportActionBar() returns
		// it for the up-button settings below.
		setSupportActionBar(_toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		// The toolbar's up arrow behaves like the system back button rather than navigating to a
		// parent activity.
		_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				onBackPressed();
			}
		});
		
		linear1 = findViewById(R.id.linear1);
		textview1 = findViewById(R.id.textview1);
		gplinear2 = findViewById(R.id.gplinear2);
		pplinear3 = findViewById(R.id.pplinear3);
		imageview1 = findViewById(R.id.imageview1);
		textview2 = findViewById(R.id.textview2);
		gpimageview1 = findViewById(R.id.gpimageview1);
		textview3 = findViewById(R.id.textview3);
		ppimageview2 = findViewById(R.id.ppimageview2);
		dialogBuilder = new AlertDialog.Builder(this);
		
		// The first card's handler builds a fresh dialog on every click, so repeated taps stack
		// separate dialogs instead of reusing one.
		gplinear2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				message = "👉When you click on DONATE botton, you will be automatically directed to the GooglePay App.\n\n👉The Official Number of the Example Site is already in clipboard, by the name- \"MR.EXAMPLE\".\n\n👉So you just long press on search bar & no. 5550100123 will be automatically paste & you can Donate now.";
				// The dialog is created from a builder with no title or buttons; all content comes
				// from the inflated view attached next.
				AlertDialog confirmDialog = new AlertDialog.Builder(DonateActivity.this).create();
				View view = getLayoutInflater().inflate(R.layout.update, null);
				confirmDialog.setView(view);
				// The no-title feature is requested before show(), because a window's features can
				// no longer change once its content has been set up.
				confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				// A transparent window background lets the rounded corners of the inflated layout
				// show instead of the dialog's default rectangular frame.
				confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				// These locals shadow the activity fields of the same names, so they refer to
				// views inside the dialog layout, not the screen's own views.
				LinearLayout linear1 = view.findViewById(R.id.linear1);
				LinearLayout linear2 = view.findViewById(R.id.linear2);
				TextView textview1 = view.findViewById(R.id.textview1);
				TextView textview2 = view.findViewById(R.id.textview2);
				TextView exit = view.findViewById(R.id.exit);
				TextView update = view.findViewById(R.id.update);
				ImageView imageview1 = view.findViewById(R.id.imageview1);
				textview1.setText("Want you to Donate for the Development ? ");
				textview2.setText(message);
				exit.setText("Cancel");
				update.setText("Proceed to Pay");
				// The heading uses a different font from the body and buttons, which share a
				// second font asset.
				textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/free_font_47.ttf"), Typeface.NORMAL);
				textview1.setTextColor(Color.parseColor("#FFFFFF"));
				textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				textview2.setTextColor(Color.parseColor("#FFFFFF"));
				exit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				update.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				imageview1.setImageResource(R.drawable.online_payment_img_2);
				// The outer layout stays transparent with 25px corners, while the inner layout
				// carries the solid colour at the same radius, so the card reads as one rounded
				// shape.
				GradientDrawable gd = new GradientDrawable();
				gd.setColor(Color.TRANSPARENT);
				gd.setCornerRadius(25);
				linear1.setBackground(gd);
				GradientDrawable gd1 = new GradientDrawable();
				gd1.setColor(Color.parseColor("#1A237E"));
				gd1.setCornerRadius(25);
				linear2.setBackground(gd1);
				GradientDrawable gd2 = new GradientDrawable();
				gd2.setColor(Color.parseColor("#FFFFFF"));
				gd2.setCornerRadius(8);
				update.setBackground(gd2);
				GradientDrawable gd3 = new GradientDrawable();
				gd3.setColor(Color.parseColor("#FFFFFF"));
				gd3.setCornerRadius(8);
				exit.setBackground(gd3);
				imageview1.setElevation(5);
				// Cancel only dismisses this dialog; confirmDialog is effectively final, which
				// lets the inner listener capture it.
				exit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				});
				// The pay button picks one of two paths depending on whether the payment app's
				// package is installed on the device.
				update.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user")) {
							// The package's launcher intent opens the app at its main screen, and
							// the clipboard is filled right after so the number is ready to paste
							// there.
							Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user");
							startActivity(launchIntent);
							ClipboardManager cm = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
							// The clip label is fixed and only the plain-text number matters to
							// the user, who pastes it inside the payment app.
							cm.setPrimaryClip(ClipData.newPlainText("clipboard","5550100123"));
							SketchwareUtil.showMessage(getApplicationContext(), "paste the Number ");
						}
						else{
							dialogBuilder.setTitle("GooglePay App is Not Installed on Your Phone  !");
							dialogBuilder.setMessage("Do you want to install GooglePay App, Click on Install Button.?");
							// Install opens the invite link with ACTION_VIEW, so the system picks
							// whichever app can handle that link.
							dialogBuilder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									launch.setAction(Intent.ACTION_VIEW);
									launch.setData(Uri.parse("https://googlepay.example/invite"));
									startActivity(launch);
								}
							});
							// The empty Cancel listener still gives the alert a negative button,
							// and tapping it closes the alert by default.
							dialogBuilder.setNegativeButton("Cancel",  new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface p1, int p2)
								{
								}
							});
							dialogBuilder.create().show();
						}
					}
					// Asks the package manager for the package's info; a NameNotFoundException is
					// the only signal used to mean "not installed", so any other outcome counts as
					// installed.
					private boolean appInstalledOrNot(String packageName){
						PackageManager pm = getPackageManager();
						boolean app_installed;
						try{
							pm.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
							app_installed = true;
						}
						catch(PackageManager.NameNotFoundException e) {
							app_installed = false;
						}
						return app_installed;
					}
					
				});
				confirmDialog.show();
			}
		});
		
		// Same flow as the first card's handler, except for the payment package, the install link,
		// the wording and the dialog image.
		pplinear3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				message = "👉When you click on DONATE botton, you will be automatically directed to the PhonePe App.\n\n👉The Official Number of the Example Site is already in clipboard, by the name- \"MR.EXAMPLE\".\n\n👉So you just long press on search bar & no. 5550100123 will be automatically paste & you can Donate now.";
				AlertDialog confirmDialog = new AlertDialog.Builder(DonateActivity.this).create();
				View view = getLayoutInflater().inflate(R.layout.update, null);
				confirmDialog.setView(view);
				confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				LinearLayout linear1 = view.findViewById(R.id.linear1);
				LinearLayout linear2 = view.findViewById(R.id.linear2);
				TextView textview1 = view.findViewById(R.id.textview1);
				TextView textview2 = view.findViewById(R.id.textview2);
				TextView exit = view.findViewById(R.id.exit);
				TextView update = view.findViewById(R.id.update);
				ImageView imageview1 = view.findViewById(R.id.imageview1);
				textview1.setText("Want you to Donate for the Development ? ");
				textview2.setText(message);
				exit.setText("Cancel");
				update.setText("Proceed to Pay");
				textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/free_font_47.ttf"), Typeface.NORMAL);
				textview1.setTextColor(Color.parseColor("#FFFFFF"));
				textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				textview2.setTextColor(Color.parseColor("#FFFFFF"));
				exit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				update.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				imageview1.setImageResource(R.drawable.online_payment_img_1);
				GradientDrawable gd = new GradientDrawable();
				gd.setColor(Color.TRANSPARENT);
				gd.setCornerRadius(25);
				linear1.setBackground(gd);
				GradientDrawable gd1 = new GradientDrawable();
				gd1.setColor(Color.parseColor("#1A237E"));
				gd1.setCornerRadius(25);
				linear2.setBackground(gd1);
				GradientDrawable gd2 = new GradientDrawable();
				gd2.setColor(Color.parseColor("#FFFFFF"));
				gd2.setCornerRadius(8);
				update.setBackground(gd2);
				GradientDrawable gd3 = new GradientDrawable();
				gd3.setColor(Color.parseColor("#FFFFFF"));
				gd3.setCornerRadius(8);
				exit.setBackground(gd3);
				imageview1.setElevation(5);
				exit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				});
				update.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (appInstalledOrNot("com.phonepe.app")) {
							Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.phonepe.app");
							startActivity(launchIntent);
							ClipboardManager cm = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
							cm.setPrimaryClip(ClipData.newPlainText("clipboard","5550100123"));
							SketchwareUtil.showMessage(getApplicationContext(), "paste the Number ");
						}
						else{
							dialogBuilder.setTitle("PhonePe App is Not Installed on Your Phone  !");
							dialogBuilder.setMessage("Do you want to install PhonePe App, Click on Install Button.?");
							dialogBuilder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									launch.setAction(Intent.ACTION_VIEW);
									launch.setData(Uri.parse("https://phonepe.example/invite"));
									startActivity(launch);
								}
							});
							dialogBuilder.setNegativeButton("Cancel",  new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface p1, int p2)
								{
								}
							});
							dialogBuilder.create().show();
						}
					}
					private boolean appInstalledOrNot(String packageName){
						PackageManager pm = getPackageManager();
						boolean app_installed;
						try{
							pm.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
							app_installed = true;
						}
						catch(PackageManager.NameNotFoundException e) {
							app_installed = false;
						}
						return app_installed;
					}
					
				});
				confirmDialog.show();
			}
		});
		
		// The icon inside the first card repeats the first card's handler line for line, so
		// tapping either one gives an identical dialog; any change to one must be copied to the
		// other.
		gpimageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				message = "👉When you click on DONATE botton, you will be automatically directed to the GooglePay App.\n\n👉The Official Number of the Example Site is already in clipboard, by the name- \"MR.EXAMPLE\".\n\n👉So you just long press on search bar & no. 5550100123 will be automatically paste & you can Donate now.";
				AlertDialog confirmDialog = new AlertDialog.Builder(DonateActivity.this).create();
				View view = getLayoutInflater().inflate(R.layout.update, null);
				confirmDialog.setView(view);
				confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				LinearLayout linear1 = view.findViewById(R.id.linear1);
				LinearLayout linear2 = view.findViewById(R.id.linear2);
				TextView textview1 = view.findViewById(R.id.textview1);
				TextView textview2 = view.findViewById(R.id.textview2);
				TextView exit = view.findViewById(R.id.exit);
				TextView update = view.findViewById(R.id.update);
				ImageView imageview1 = view.findViewById(R.id.imageview1);
				textview1.setText("Want you to Donate for the Development ? ");
				textview2.setText(message);
				exit.setText("Cancel");
				update.setText("Proceed to Pay");
				textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/free_font_47.ttf"), Typeface.NORMAL);
				textview1.setTextColor(Color.parseColor("#FFFFFF"));
				textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				textview2.setTextColor(Color.parseColor("#FFFFFF"));
				exit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				update.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				imageview1.setImageResource(R.drawable.online_payment_img_2);
				GradientDrawable gd = new GradientDrawable();
				gd.setColor(Color.TRANSPARENT);
				gd.setCornerRadius(25);
				linear1.setBackground(gd);
				GradientDrawable gd1 = new GradientDrawable();
				gd1.setColor(Color.parseColor("#1A237E"));
				gd1.setCornerRadius(25);
				linear2.setBackground(gd1);
				GradientDrawable gd2 = new GradientDrawable();
				gd2.setColor(Color.parseColor("#FFFFFF"));
				gd2.setCornerRadius(8);
				update.setBackground(gd2);
				GradientDrawable gd3 = new GradientDrawable();
				gd3.setColor(Color.parseColor("#FFFFFF"));
				gd3.setCornerRadius(8);
				exit.setBackground(gd3);
				imageview1.setElevation(5);
				exit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				});
				update.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (appInstalledOrNot("com.google.android.apps.nbu.paisa.user")) {
							Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.google.android.apps.nbu.paisa.user");
							startActivity(launchIntent);
							ClipboardManager cm = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
							cm.setPrimaryClip(ClipData.newPlainText("clipboard","5550100123"));
							SketchwareUtil.showMessage(getApplicationContext(), "paste the Number ");
						}
						else{
							dialogBuilder.setTitle("GooglePay App is Not Installed on Your Phone  !");
							dialogBuilder.setMessage("Do you want to install GooglePay App, Click on Install Button.?");
							dialogBuilder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									launch.setAction(Intent.ACTION_VIEW);
									launch.setData(Uri.parse("https://googlepay.example/invite"));
									startActivity(launch);
								}
							});
							dialogBuilder.setNegativeButton("Cancel",  new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface p1, int p2)
								{
								}
							});
							dialogBuilder.create().show();
						}
					}
					private boolean appInstalledOrNot(String packageName){
						PackageManager pm = getPackageManager();
						boolean app_installed;
						try{
							pm.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
							app_installed = true;
						}
						catch(PackageManager.NameNotFoundException e) {
							app_installed = false;
						}
						return app_installed;
					}
					
				});
				confirmDialog.show();
			}
		});
		
		// The icon inside the second card repeats the second card's dialog flow; any change must
		// be kept in step with that handler too.
		ppimageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				message = "👉When you click on DONATE botton, you will be automatically directed to the PhonePe App.\n\n👉The Official Number of the Example Site is already in clipboard, by the name- \"MR.EXAMPLE\".\n\n👉So you just long press on search bar & no. 5550100123 will be automatically paste & you can Donate now.";
				AlertDialog confirmDialog = new AlertDialog.Builder(DonateActivity.this).create();
				View view = getLayoutInflater().inflate(R.layout.update, null);
				confirmDialog.setView(view);
				confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				LinearLayout linear1 = view.findViewById(R.id.linear1);
				LinearLayout linear2 = view.findViewById(R.id.linear2);
				TextView textview1 = view.findViewById(R.id.textview1);
				TextView textview2 = view.findViewById(R.id.textview2);
				TextView exit = view.findViewById(R.id.exit);
				TextView update = view.findViewById(R.id.update);
				ImageView imageview1 = view.findViewById(R.id.imageview1);
				textview1.setText("Want you to Donate for the Development ? ");
				textview2.setText(message);
				exit.setText("Cancel");
				update.setText("Proceed to Pay");
				textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/free_font_47.ttf"), Typeface.NORMAL);
				textview1.setTextColor(Color.parseColor("#FFFFFF"));
				textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				textview2.setTextColor(Color.parseColor("#FFFFFF"));
				exit.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				update.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
				imageview1.setImageResource(R.drawable.online_payment_img_1);
				linear2.setBackgroundResource(R.drawable.bgpic);
				GradientDrawable gd = new GradientDrawable();
				gd.setColor(Color.TRANSPARENT);
				gd.setCornerRadius(25);
				linear1.setBackground(gd);
				GradientDrawable gd1 = new GradientDrawable();
				gd1.setColor(Color.parseColor("#1A237E"));
				gd1.setCornerRadius(25);
				linear2.setBackground(gd1);
				GradientDrawable gd2 = new GradientDrawable();
				gd2.setColor(Color.parseColor("#FFFFFF"));
				gd2.setCornerRadius(8);
				update.setBackground(gd2);
				GradientDrawable gd3 = new GradientDrawable();
				gd3.setColor(Color.parseColor("#FFFFFF"));
				gd3.setCornerRadius(8);
				exit.setBackground(gd3);
				imageview1.setElevation(5);
				exit.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						confirmDialog.dismiss();
					}
				});
				update.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (appInstalledOrNot("com.phonepe.app")) {
							Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.phonepe.app");
							startActivity(launchIntent);
							ClipboardManager cm = (ClipboardManager)getSystemService(getApplicationContext().CLIPBOARD_SERVICE);
							cm.setPrimaryClip(ClipData.newPlainText("clipboard","5550100123"));
							SketchwareUtil.showMessage(getApplicationContext(), "paste the Number ");
						}
						else{
							dialogBuilder.setTitle("PhonePe App is Not Installed on Your Phone  !");
							dialogBuilder.setMessage("Do you want to install PhonePe App, Click on Install Button.?");
							dialogBuilder.setPositiveButton("Install", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface _dialog, int _which) {
									launch.setAction(Intent.ACTION_VIEW);
									launch.setData(Uri.parse("https://phonepe.example/invite"));
									startActivity(launch);
								}
							});
							dialogBuilder.setNegativeButton("Cancel",  new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface p1, int p2)
								{
								}
							});
							dialogBuilder.create().show();
						}
					}
					private boolean appInstalledOrNot(String packageName){
						PackageManager pm = getPackageManager();
						boolean app_installed;
						try{
							pm.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES);
							app_installed = true;
						}
						catch(PackageManager.NameNotFoundException e) {
							app_installed = false;
						}
						return app_installed;
					}
					
				});
				confirmDialog.show();
			}
		});
		
		// Loading is asynchronous, and onAdLoaded calls show() directly, so the interstitial
		// appears as soon as the request succeeds. The other callbacks are empty, so a failed load
		// shows nothing and is never retried.
		_intrtl_ad_listener = new AdListener(){
			@Override
			public void onAdLoaded() {
				intrtl.show();
			}
			
			@Override
			public void onAdFailedToLoad(int _errorCode) {
				
			}
			
			@Override
			public void onAdOpened() {
				
			}
			
			@Override
			public void onAdClosed() {
				
			}
			
		};
		// The listener must be set before loadAd, or the loaded callback, and with it the show()
		// call, could be missed.
		intrtl = new InterstitialAd(this);
		intrtl.setAdListener(_intrtl_ad_listener);
		intrtl.loadAd(new AdRequest.Builder().build());
	}
	
	/**
	 * The blanket font override runs first, and the explicit setTypeface calls below then replace
	 * it. textview1 ends up with its own font, while textview2 and textview3 get the same font the
	 * override already gave them.
	 */
	private void initializeLogic() {
		_changeAppFont();
		setTitle("Donate For Us");
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/free_font_47.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf"), Typeface.NORMAL);
		// Both cards get the same white background, with top-right and bottom-left corners
		// rounded, and are then animated.
		_multi_colour_view(gplinear2, "#FFFFFF");
		_multi_colour_view(pplinear3, "#FFFFFF");
		_Animator(gplinear2);
		_Animator(pplinear3);
		// Glide loads the image from a URL asynchronously into the header image view, using the
		// application context so the request is not tied to this activity's lifecycle.
		Glide.with(getApplicationContext()).load(Uri.parse("http://www.donate.example")).into(imageview1);
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	/**
	 * Scales the view from 0 to full size on both axes, pivoting on its top-left corner (the
	 * default pivot) over 1000 ms. The overshoot interpolator briefly passes full size before
	 * settling at 1.
	 */
	private void _Animator(final View _view) {
		ScaleAnimation scale = new ScaleAnimation(0,1, 0, 1);
		// With fill enabled but both fill flags off, the view is not held at scale 0 before the
		// animation starts, and it returns to its normal drawing when the animation ends.
		scale.setFillBefore(false);
		scale.setFillAfter(false);
		scale.setFillEnabled(true);
		scale.setDuration(1000);
		scale.setInterpolator(new OvershootInterpolator());
		_view.startAnimation(scale);
	}
	
	
	/**
	 * Builds a solid background from the colour string; Color.parseColor throws
	 * IllegalArgumentException for a string it cannot parse, such as one without a leading '#'.
	 */
	private void _multi_colour_view(final View _view, final String _color) {
		float r = 20;
		final GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(Color.parseColor(_color));
		
		// The radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
		// So with r = 20, only the top-right and bottom-left corners are rounded, each by 20px.
		drawable.setCornerRadii(new float[]{ 0, 0, r, r, 0, 0, r, r});
		_view.setBackground(drawable);
		// An elevation of 20px gives the card a shadow, which the rounded background shapes.
		_view.setElevation(20);
	}
	
	
	private void _changeAppFont() {
		// Starts at the window's decor view, so every view in the inflated layout, toolbar
		// included, is walked.
		overrideFonts(DonateActivity.this, getWindow().getDecorView());
	}
	
	
	/**
	 * Walks the view tree depth-first: container views recurse into each child, and leaf views
	 * that are TextViews get the font. The typeface is created from the asset again on every call,
	 * including calls for containers.
	 */
	private void overrideFonts(final Context context, final View v) {
		try {
			// Each call catches its own exception, so a failure while styling one view shows a
			// message and the walk still moves on to the remaining siblings.
			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/allthingspink.ttf");
			if ((v instanceof ViewGroup)) {
				ViewGroup vg = (ViewGroup) v;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					overrideFonts(context, child);
				}
			} else if ((v instanceof TextView)) {
				((TextView) v).setTypeface(tf);
			} else if ((v instanceof EditText)) {
				((EditText) v).setTypeface(tf);
			} else if ((v instanceof Button)) {
				((Button) v).setTypeface(tf);
			}
		} catch (Exception e) {
			fontError = "Error loading app font";
			SketchwareUtil.showMessage(getApplicationContext(), fontError);
		}
	}
	
	
	/**
	 * Shows a short toast using the application context, so it does not depend on this activity
	 * still being visible.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Coordinates are relative to the window the view is attached to, not the screen; a view that
	 * is not laid out yet reports 0.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX but returns the vertical coordinate from the same two-element array.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value in the inclusive range [_min, _max]. For example, 3 and 7 give nextInt(5),
	 * which yields 0 to 4, and adding 3 gives 3 to 7. If _max is less than _min, the bound is not
	 * positive and nextInt throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// The width comes from the resources' display metrics, so it follows the current
		// orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// The height also comes from the resources' display metrics and may leave out areas taken
		// by system bars.
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}

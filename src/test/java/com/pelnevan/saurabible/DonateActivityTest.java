/*
 * Drives DonateActivity under Robolectric and checks several behaviours: creating it sets up the
 * toolbar, fonts, animated payment rows and the banner; each payment row or icon opens a confirm
 * dialog; and that dialog's Proceed button either launches the installed payment app after copying
 * a number to the clipboard, or offers an install page through an alert dialog when the app is
 * absent. Helpers add or remove a launcher activity through the shadow package manager, so one
 * test can cover both states in turn. Results are read from the latest dialog, toast, log and
 * started intent.
 */
package com.pelnevan.saurabible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DonateActivityTest {
	
	/**
	 * installLauncher registers launcher activities under these package names, and
	 * assertLaunchedWithNumber compares the started component's package against them.
	 */
	private static final String GOOGLE_PAY = "com.google.android.apps.nbu.paisa.user";
	private static final String PHONE_PE = "com.phonepe.app";
	
	private DonateActivity activity;
	
	@Before
	public void open() {
		// setupActivity runs the lifecycle through resume. Clicks on this instance therefore
		// record real dialogs and intents, while tests that need the state before animations end
		// build their own.
		activity = Robolectric.setupActivity(DonateActivity.class);
	}
	
	@Test
	public void openingTheScreenSetsUpToolbarFontsRowsAndBanner() {
		// Only created, so the grow-in animations have not run out yet.
		DonateActivity activity = Robolectric.buildActivity(DonateActivity.class).create().get();
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		ActionBar bar = activity.getSupportActionBar();
		assertEquals("Donate For Us", toolbar.getTitle().toString());
		// The up flag must be set for the toolbar to hold the arrow that upArrowFinishesTheScreen
		// clicks.
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		// overrideFonts toasts once for every view it fails on, so no toast means both fonts loaded.
		assertNull(ShadowToast.getLatestToast());
		for (int id : new int[] {R.id.gplinear2, R.id.pplinear3}) {
			View row = activity.findViewById(id);
			assertTrue(row.getBackground() instanceof GradientDrawable);
			// An animation that is still attached shows that each row got a ScaleAnimation during
			// creation.
			assertTrue(row.getAnimation() instanceof ScaleAnimation);
		}
		ImageView banner = activity.findViewById(R.id.imageview1);
		// Glide keeps its request on the target view under this tag, so a non-null tag shows that
		// a load into the banner was started.
		assertNotNull(banner.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
	}
	
	@Test
	public void upArrowFinishesTheScreen() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// The up arrow has no id to look it up by, so every ImageButton child of the toolbar is
		// clicked instead.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				toolbar.getChildAt(i).performClick();
			}
		}
		assertTrue(activity.isFinishing());
	}
	
	@Test
	public void googlePayRowLaunchesTheInstalledAppAndIconOffersTheInstall() {
		installLauncher(GOOGLE_PAY);
		proceedFrom(R.id.gplinear2, "GooglePay", R.drawable.online_payment_img_2);
		assertLaunchedWithNumber(GOOGLE_PAY);
		// The order matters: the row is tested while the app is installed and the icon after
		// removal, so both click targets and both outcomes are covered.
		uninstall(GOOGLE_PAY);
		proceedFrom(R.id.gpimageview1, "GooglePay", R.drawable.online_payment_img_2);
		assertInstallOffered("GooglePay", "https://googlepay.example/invite");
	}
	
	@Test
	public void phonePeRowOffersTheInstallAndIconLaunchesTheInstalledApp() {
		// The reverse of the test above: the package starts absent, so the row is expected to lead
		// to the install offer.
		proceedFrom(R.id.pplinear3, "PhonePe", R.drawable.online_payment_img_1);
		assertInstallOffered("PhonePe", "https://phonepe.example/invite");
		installLauncher(PHONE_PE);
		proceedFrom(R.id.ppimageview2, "PhonePe", R.drawable.online_payment_img_1);
		assertLaunchedWithNumber(PHONE_PE);
	}
	
	@Test
	public void cancelDismissesTheConfirmDialog() {
		activity.findViewById(R.id.gplinear2).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.exit).performClick();
		assertFalse(confirm.isShowing());
		// A null here means Cancel only closed the dialog and started nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
	
	@Test
	public void openingTheScreenShowsTheInterstitialOnceLoaded() {
		// loadAd posts onAdLoaded to the main looper, so idling it runs the listener. Exactly one
		// log line under the tag means show() ran once.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
	
	@Test
	public void publicHelpersWorkOnTheRunningScreen() {
		activity.showMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		View row = activity.findViewById(R.id.gplinear2);
		int[] location = new int[2];
		row.getLocationInWindow(location);
		assertEquals(location[0], activity.getLocationX(row));
		assertEquals(location[1], activity.getLocationY(row));
		for (int i = 0; i < 20; i++) {
			int value = activity.getRandom(1, 3);
			assertTrue(value >= 1 && value <= 3);
		}
		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new android.widget.ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		// After 0 and 2 are checked and 0 is unchecked again, only position 2 remains. The helper
		// returns positions as Double, so the expected list is [2.0].
		list.setItemChecked(0, false);
		assertEquals(java.util.Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
		float density = activity.getResources().getDisplayMetrics().density;
		// The result is dp times density, so with a density of 2, 16 dp gives 32 px; the tolerance
		// absorbs float rounding.
		assertEquals(16 * density, activity.getDip(16), 0.001f);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, activity.getDisplayWidthPixels());
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, activity.getDisplayHeightPixels());
	}
	
	private void installLauncher(String packageName) {
		ShadowPackageManager packages = shadowOf(activity.getPackageManager());
		ComponentName main = new ComponentName(packageName, packageName + ".Main");
		// Using addActivityIfNotPresent lets a package be registered again without adding a
		// duplicate entry.
		packages.addActivityIfNotPresent(main);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packages.addIntentFilterForActivity(main, filter);
	}
	
	private void uninstall(String packageName) {
		// Removing the package lets the same test reach the not-installed path after the installed
		// one.
		shadowOf(activity.getPackageManager()).removePackage(packageName);
	}
	
	// Taps the view, checks the confirm dialog it opens, and presses Proceed to Pay.
	private void proceedFrom(int viewId, String app, int imageId) {
		activity.findViewById(viewId).performClick();
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		assertEquals("Want you to Donate for the Development ? ", text(confirm, R.id.textview1));
		assertTrue(text(confirm, R.id.textview2).contains("directed to the " + app + " App."));
		assertEquals("Cancel", text(confirm, R.id.exit));
		assertEquals("Proceed to Pay", text(confirm, R.id.update));
		ImageView image = confirm.findViewById(R.id.imageview1);
		// The drawable's source resource id must match, so each app's dialog has to show its own
		// image.
		assertEquals(imageId, shadowOf(image.getDrawable()).getCreatedFromResId());
		confirm.findViewById(R.id.update).performClick();
	}
	
	private void assertLaunchedWithNumber(String packageName) {
		// getNextStartedActivity removes the intent from the queue, so each started intent is
		// checked once; if nothing was started, the next line fails on null.
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(packageName, started.getComponent().getPackageName());
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		// The first clip item must hold exactly this text once the app has been launched.
		assertEquals("5550100123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("paste the Number ", ShadowToast.getTextOfLatestToast());
	}
	
	private void assertInstallOffered(String app, String url) {
		// Nothing may be started before the user answers the install offer.
		assertNull(shadowOf(activity).getNextStartedActivity());
		AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app + " App is Not Installed on Your Phone  !", shadowOf(offer).getTitle().toString());
		assertEquals("Cancel", offer.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// AlertDialog button clicks are delivered through a main-looper message, so the looper is
		// idled before the started intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}
	
	private static String text(Dialog dialog, int id) {
		// The cast assumes the id names a TextView; buttons pass because Button extends TextView.
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
	
}

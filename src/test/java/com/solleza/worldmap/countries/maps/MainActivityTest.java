/*
 * Checks MainActivity's buttons, the world map button's path into WebView_WMAP, and each entry of
 * the options dialog. Started activities are never really launched: Robolectric queues their
 * intents, which the tests read back and either inspect or feed to the next activity by hand.
 */
package com.solleza.worldmap.countries.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.dalvotra.maps.ned.ved.jen.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void showsTheFourButtonsWithTheirWords() {
		assertEquals("Countries Info", ((Button) activity.findViewById(R.id.Worldinfo)).getText().toString());
		assertEquals("World Map", ((Button) activity.findViewById(R.id.WorldMaps)).getText().toString());
		assertEquals("Europe", ((Button) activity.findViewById(R.id.Europe)).getText().toString());
		assertEquals("Asia", ((Button) activity.findViewById(R.id.Asia)).getText().toString());
	}

	@Test
	public void worldMapButtonOpensTheMapUnderItsTitle() throws Exception {
		// The click only queues an intent; building WebView_WMAP from that intent lets the test
		// see the title and asset name it carries.
		activity.findViewById(R.id.WorldMaps).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		WebView_WMAP map = Robolectric.buildActivity(WebView_WMAP.class, intent).setup().get();
		assertEquals("World Map", map.getTitle().toString());
		// setContentView put the WebView straight into the content frame, so it is that frame's
		// first child.
		WebView web = (WebView) ((ViewGroup) map.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("file:///android_asset/worldmap.jpg", shadowOf(web).getLastLoadedUrl());
		// Opening the asset throws if worldmap.jpg is missing, which fails the test even though
		// the URL matched.
		map.getAssets().open("worldmap.jpg").close();
	}

	private Intent pickOption(int item) {
		// The back key brings up the options dialog too; each call reopens it, clicks one item by
		// index and takes the intent that item started, removing it from the queue.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void optionsDialogItemsDoWhatTheirIndexSays() {
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Options", shadowOf(dialog).getTitle().toString());
		ListView items = dialog.getListView();
		// Only the first and last labels are checked, and index 3 is never clicked here.
		assertEquals(5, items.getCount());
		assertEquals("Countries Info", items.getItemAtPosition(0).toString());
		assertEquals("Exit", items.getItemAtPosition(4).toString());

		assertEquals(CountriesInfo.class.getName(), pickOption(0).getComponent().getClassName());
		Intent chooser = pickOption(1);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("World Maps", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("https://play.google.com/store/apps/details?id=com.dalvotra.maps.ned.ved.jen", share.getStringExtra(Intent.EXTRA_TEXT));
		Intent site = pickOption(2);
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.mapmaker.example/", site.getDataString());
		// Exit is judged only by the finishing flag.
		pickOption(4);
		assertTrue(activity.isFinishing());
	}
}

/*
 * Taps countries in the CountriesInfo list under Robolectric and reads the alert dialog that
 * follows through its shadow. One test checks the title, message and flag for real rows; the other
 * calls the picker's listener with an unknown code and expects no dialog and an activity still
 * running.
 */
package com.solleza.worldmap.countries.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.countrypicker.CountryPicker;
import com.countrypicker.CountryPickerListener;

@RunWith(RobolectricTestRunner.class)
public class CountriesInfoTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity, already
	 * created, started and resumed.
	 */
	private final CountriesInfo activity = Robolectric.setupActivity(CountriesInfo.class);

	private AlertDialog tap(String name) {
		ListView list = (ListView) ((ViewGroup) activity.picker.getView()).getChildAt(0);
		int row = 0;
		// Scans rows until the label matches; a name absent from the list runs past the adapter's
		// end and throws instead of returning.
		while (!list.getItemAtPosition(row).equals(name)) {
			row++;
		}
		shadowOf(list).performItemClick(row);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void tappingACountryShowsItsOwnDetailsAndFlag() {
		AlertDialog dialog = tap("Japan");
		assertEquals("Japan", shadowOf(dialog).getTitle().toString());
		String message = shadowOf(dialog).getMessage().toString();
		assertTrue(message.startsWith("Flag Name: Japan\nCode: JP\nCapital: Tokyo\nDial Phone code: 81\n"));
		assertTrue(message.endsWith("\nIso Alpha3: JPN"));
		assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());

		// A second tap must bring up a new dialog with Brazil's own data, not the Japanese one
		// again.
		dialog = tap("Brazil");
		assertEquals("Brazil", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("\nCapital: Brasilia\n"));
	}

	@Test
	public void aCodeWithNoFlagShowsNoDialogAndKeepsTheActivityUp() throws Exception {
		// The listener field is private, so reflection reaches it to send a row that the list does
		// not contain.
		Field field = CountryPicker.class.getDeclaredField("listener");
		field.setAccessible(true);
		((CountryPickerListener) field.get(activity.picker)).onSelectCountry("Nowhere", "ZZ", "", "", "", "", "", "", "", "", "", "", "", "", "");
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertFalse(activity.isFinishing());
	}
}

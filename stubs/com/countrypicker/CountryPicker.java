package com.countrypicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Replaces the country picker library: lists the countries of res/raw/countries by name, one row
 * a country with its fields split by ';' (lines starting with '#' are comments), and hands the
 * tapped row's fields to the listener.
 */
public class CountryPicker extends Fragment {

	private CountryPickerListener listener;

	public void setListener(CountryPickerListener listener) {
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final List<String[]> rows = new ArrayList<String[]>();
		List<String> names = new ArrayList<String>();
		Scanner in = new Scanner(getResources().openRawResource(R.raw.countries), "UTF-8");
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("#")) {
				continue;
			}
			String[] row = line.split(";");
			rows.add(row);
			names.add(row[0]);
		}
		in.close();
		ListView list = new ListView(getActivity());
		list.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, names));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String[] r = rows.get(position);
				listener.onSelectCountry(r[0], r[1], r[2], r[3], r[4], r[5], r[6], r[7], r[8], r[9], r[10], r[11], r[12], r[13], r[14]);
			}
		});
		return list;
	}
}

package com.countrypicker;

/**
 * Replaces the country picker library's listener: told every field of the picked country.
 */
public interface CountryPickerListener {

	void onSelectCountry(String name, String code, String capital, String continent, String currency_code, String m_area, String m_lang, String m_pop, String east, String west, String north, String south, String dial, String geonameID, String ISO_alpha3);
}

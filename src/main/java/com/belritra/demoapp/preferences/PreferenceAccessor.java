/*
 * Wraps a private SharedPreferences file named by the scan mode's getPreferenceFileName and offers
 * typed get and set calls on it. The constructor seeds the file: the mode's own defaults go in
 * first, then the defaults from R.xml.preferences, which fill only keys that are still absent.
 * Setters commit with apply(), so the in-memory value changes at once while the disk write runs in
 * the background. Floats are kept as integers scaled by 100.
 */
package com.belritra.demoapp.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.belritra.demoapp.R;
import com.belritra.demoapp.modes.ScanMode;
import com.belritra.demoapp.scan.CompositeTypeInfo;
import com.belritra.demoapp.scan.SymbologyInfo;

import java.util.Map;
import java.util.Set;

public class PreferenceAccessor {
    private final ScanMode scanMode;

    private final SharedPreferences preferences;

    public PreferenceAccessor(Context context, ScanMode scanMode) {
        this.scanMode = scanMode;
        preferences = context.getSharedPreferences(scanMode.getPreferenceFileName(), Context.MODE_PRIVATE);

        setDefaultPreferences();
        // Runs after setDefaultPreferences so values the scan mode already wrote win over the XML
        // defaults; readAgain true makes the XML be read on every construction.
        PreferenceManager.setDefaultValues(context, scanMode.getPreferenceFileName(), Context.MODE_PRIVATE, R.xml.preferences, true);
    }

    private void setDefaultPreferences() {
        setupPreferencesDefaults(scanMode.getPreferencesDefaults());
        setupAllowedResolutions(scanMode.getAllowedResolutions());
        enableSymbologies(scanMode.getDefaultSymbologies());
        enableCompositeTypes(scanMode.getDefaultCompositeTypes());
    }

    /**
     * Writes only keys not yet in the file, so saved user choices survive. Values that are not
     * Boolean, Float or String are skipped, and a Float such as 0.75 is stored as the int 75.
     */
    private void setupPreferencesDefaults(Map<String, Object> notChangeable) {
        if (notChangeable != null) {
            for (Map.Entry<String, Object> entry : notChangeable.entrySet()) {
                if (!preferences.contains(entry.getKey())) {
                    if (entry.getValue() instanceof Boolean) {
                        setBoolean(entry.getKey(), (boolean)entry.getValue());
                    } else if (entry.getValue() instanceof Float) {
                        setDecimal(entry.getKey(), (float)entry.getValue());
                    } else if (entry.getValue() instanceof String){
                        setString(entry.getKey(), (String)entry.getValue());
                    }
                }
            }
        }
    }

    private void setupAllowedResolutions(Set<String> resolutions) {
        // Unlike the other defaults, this overwrites the stored set on every construction, so the
        // mode's allowed resolutions replace whatever was saved.
        setStringSet("preference_allowed_resolutions_key", resolutions);
    }

    private void enableSymbologies(SymbologyInfo[] symbologies) {
        if (symbologies != null) {
            SharedPreferences.Editor editor = preferences.edit();
            for (SymbologyInfo symbology : symbologies) {
                String key = symbology.getPreferenceKey();
                // Keeps an existing choice and writes true for any key not yet stored; a single
                // editor batches all keys into one apply().
                editor.putBoolean(key, preferences.getBoolean(key, true));
            }
            editor.apply();
        }
    }

    private void enableCompositeTypes(CompositeTypeInfo[] compositeTypes) {
        if (compositeTypes != null) {
            SharedPreferences.Editor editor = preferences.edit();
            for (CompositeTypeInfo compositeTypeInfo : compositeTypes) {
                String key = compositeTypeInfo.getPreferenceKey();
                // Same rule as for symbologies: composite types with no stored value start
                // enabled.
                editor.putBoolean(key, preferences.getBoolean(key, true));
            }
            editor.apply();
        }
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void setStringSet(String key, Set<String> value) {
        preferences.edit().putStringSet(key, value).apply();
    }

    // Decimals are stored as integers scaled by 100.
    public float getDecimal(String key, float defValue) {
        // The default is scaled the same way, so a default of 0.25 becomes 25 and reads back as
        // 0.25; a stored 150 reads as 1.5.
        return preferences.getInt(key, (int)(defValue * 100)) / (float) 100;
    }

    public void setDecimal(String key, float value) {
        preferences.edit().putInt(key, (int)(value * 100)).apply();
    }

    public int getIntFromStringPreference(String key, int defValue) {
        // The value is stored as text, so "3" gives 3; an absent key round-trips defValue through
        // a string, and non-numeric text throws NumberFormatException.
        return Integer.valueOf(preferences.getString(key, String.valueOf(defValue)));
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void removePreference(String key) {
        preferences.edit().remove(key).apply();
    }
}

/*
 * Reads one setting per call from a properties asset.
 */
package com.quavoto.plugins.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the app's settings from assets/config.properties.
 */
public class PropertyHelper {

    public static final String CONFIG_FILE = "config.properties";

    /**
     * Each call loads and parses the whole file again. A missing or unreadable file is logged and
     * leaves the properties empty, so defaultValue comes back.
     */
    public static String readConfig(Context context, String key, String defaultValue) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            LogHelper.printE("readConfig " + CONFIG_FILE + ": " + e.getMessage());
        }
        return properties.getProperty(key, defaultValue);
    }
}

/*
 * Logs each event at info level, tagged by category, as action, space, label.
 */
package com.zenlanor.cma.clauncher.stats;

import android.util.Log;

/** Stand-in for analytics: the log is the record. */
public final class StatsUtil {
    public static void recordEvent(String category, String action, String label) {
        Log.i(category, action + " " + label);
    }
}

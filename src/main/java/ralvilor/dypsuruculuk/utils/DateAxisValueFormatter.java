/*
 * Turns numeric MPAndroidChart axis values into year/month/day date labels.
 */
package ralvilor.dypsuruculuk.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.SimpleDateFormat;

public class DateAxisValueFormatter extends ValueFormatter {
    /**
     * Built with the default locale and time zone, so the day shown for a given instant depends on
     * the device.
     */
    private SimpleDateFormat mFormat = new SimpleDateFormat("yyyy/MM/dd");

    @Override
    public String getFormattedValue(float value) {
        // The axis value is a timestamp in milliseconds
        return mFormat.format((long) value);
    }
}

/*
 * Converts java.sql.Time to and from JSON strings in the 12-hour pattern "hh:mm:ss a", with JSON
 * null mapped to null in both directions. FACTORY returns a new adapter only for the exact raw
 * type java.sql.Time, and null otherwise. Reads and writes share one SimpleDateFormat per adapter
 * instance, and every access to it holds the adapter's lock.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * The pattern has no date fields and needs the AM/PM marker. Text such as "03:15:00 PM" parses
     * to 15:15 on 1 January 1970 in the format's time zone, because date fields default to the
     * epoch.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeAdapter() {
    }

    @Override public Time read(JsonReader in) throws IOException {
        // The null token is consumed so the reader moves past it before returning.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        synchronized (this) {
            TimeZone originalTimeZone = timeFormat.getTimeZone(); // Save current TimeZone
            try {
                Date date = timeFormat.parse(s);
                // The parsed value keeps its epoch date; only the millisecond count is carried
                // into the Time.
                return new Time(date.getTime());
            } catch (ParseException e) {
                // A failed parse throws JsonSyntaxException, with the input text and the JSON path of the value.
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path "
                    + in.getPreviousPath(), e);
            } finally {
                timeFormat.setTimeZone(originalTimeZone); // Restore TimeZone
            }
        }
    }

    @Override public void write(JsonWriter out, Time timestamp) throws IOException {
        if (timestamp == null) {
            out.nullValue();
            return;
        }
        String timeString;

        synchronized (this) {
            // Only formatting is done under the lock; the stream write happens after the lock is
            // released.
            timeString = timeFormat.format(timestamp);
        }
        out.value(timeString);
    }
}

/*
 * Converts java.sql.Date to and from JSON strings in the pattern "MMM d, yyyy", with JSON null
 * mapped to null in both directions. FACTORY returns a new adapter only when the requested raw
 * type is exactly java.sql.Date, and null otherwise so Gson goes on to other factories. Reads and
 * writes share one SimpleDateFormat per adapter instance, so each use of it holds the adapter's
 * lock.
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
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Exact class comparison, so subclasses of java.sql.Date are not matched by this
            // factory.
            return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, which is why every access below is inside
     * synchronized(this). It uses the default locale, so month names in the input must match that
     * locale.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override public Date read(JsonReader in) throws IOException {
        // The null token is consumed so the reader moves past it before returning.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        synchronized (this) {
            TimeZone originalTimeZone = dateFormat.getTimeZone(); // Save current TimeZone
            try {
                java.util.Date utilDate = dateFormat.parse(s);
                // Only the millisecond value is kept; for example "Jan 5, 2020" becomes midnight
                // of that day in the format's time zone.
                return new Date(utilDate.getTime());
            } catch (ParseException e) {
                // A failed parse throws JsonSyntaxException, with the input text and the JSON path of the value.
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Date; at path "
                    + in.getPreviousPath(), e);
            } finally {
                dateFormat.setTimeZone(originalTimeZone); // Restore TimeZone
            }
        }
    }

    @Override public void write(JsonWriter out, Date date) throws IOException {
        if (date == null) {
            out.nullValue();
            return;
        }
        String dateString;

        synchronized (this) {
            // Only formatting is done under the lock; the stream write happens after the lock is
            // released.
            dateString = dateFormat.format(date);
        }
        out.value(dateString);
    }
}

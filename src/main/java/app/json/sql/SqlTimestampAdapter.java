/*
 * Reads and writes java.sql.Timestamp by delegating to whatever adapter the Gson instance holds
 * for java.util.Date, so the JSON form follows that adapter.
 */
package app.json.sql;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class SqlTimestampAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            if (type.getRawType() == Timestamp.class) {
                // The delegate is looked up from the same Gson when the adapter is created, so any
                // registered java.util.Date adapter or date settings apply here.
                final TypeAdapter<Date> dateAdapter = gson.getAdapter(Date.class);
                return (TypeAdapter<T>) new SqlTimestampAdapter(dateAdapter);
            } else {
                return null;
            }
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override public Timestamp read(JsonReader in) throws IOException {
        Date date = dateAdapter.read(in);
        // Null from the delegate passes through. Otherwise the Timestamp is rebuilt from
        // milliseconds, so precision finer than a millisecond is lost on read.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override public void write(JsonWriter out, Timestamp value) throws IOException {
        // Timestamp is a subclass of java.util.Date, so it is handed to the delegate as is, and a
        // null value is left to the delegate.
        dateAdapter.write(out, value);
    }
}

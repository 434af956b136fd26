/*
 * Checks the java.sql.Date adapter factory registered on a Gson instance. Text parses and writes
 * back unchanged, JSON null gives null, and text in another form fails.
 */
package app.json.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import java.sql.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlTypeAdaptersTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(SqlTypeAdapters.DATE_FACTORY).create();

    @Test
    public void sqlDateRoundTripsAndRejectsBadText() {
        // The locale is set to US first because the expected text uses its short English month
        // form.
        Locale.setDefault(Locale.US);
        assertTrue(SqlTypeAdapters.SQL_TYPES_SUPPORTED);
        Date date = gson.fromJson("\"Jan 2, 2020\"", Date.class);
        assertEquals("\"Jan 2, 2020\"", gson.toJson(date));
        assertNull(gson.fromJson("null", Date.class));
        // ISO-style text is rejected with a JsonSyntaxException whose message names the JSON path
        // $.
        JsonSyntaxException e = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"2020-01-02\"", Date.class));
        assertTrue(e.getMessage().contains("at path $"));
    }
}

package app.json.sql;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Static holder; all of its fields are assigned once, in the static initializer below.
 */
public abstract class SqlTypeAdapters {

    public static final boolean SQL_TYPES_SUPPORTED;

    /**
     * Factory that creates {@code java.sql.Date} type adapters, or null if {@code java.sql.Date}
     * is not available on this platform.
     */
    public static TypeAdapterFactory DATE_FACTORY;

    /**
     * Factory that creates {@code java.sql.Time} type adapters, or null if {@code java.sql.Time}
     * is not available on this platform.
     */
    public static TypeAdapterFactory TIME_FACTORY;

    /**
     * Factory that creates {@code java.sql.Timestamp} type adapters, or null if
     * {@code java.sql.Timestamp} is not available on this platform
     */
    public static TypeAdapterFactory TIMESTAMP_FACTORY;

    public static com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Date> sqlDateType;
    public static com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Timestamp> sqlTimestampType;

    static {
        boolean sqlTypesSupported;
        try {
            // Probing java.sql.Date alone decides support for all three factories and both DateType
            // instances.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;

        if (SQL_TYPES_SUPPORTED) {
            sqlDateType = new com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Date>(Date.class) {
                @Override
                protected Date deserialize(java.util.Date value) {
                    // Keeps only the millisecond value of the given date.
                    return new Date(value.getTime());
                }
            };
            sqlTimestampType = new com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
                @Override
                protected Timestamp deserialize(java.util.Date value) {
                    return new Timestamp(value.getTime());
                }
            };

            DATE_FACTORY = SqlDateAdapter.FACTORY;
            TIME_FACTORY = SqlTimeAdapter.FACTORY;
            TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
        } else {
            sqlDateType = null;
            sqlTimestampType = null;

            DATE_FACTORY = null;
            TIME_FACTORY = null;
            TIMESTAMP_FACTORY = null;
        }
    }
}

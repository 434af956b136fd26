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

    public static ad.c_2.b_2<Date> sqlDateType;
    public static ad.c_2.b_2<Timestamp> sqlTimestampType;

    static {
        boolean sqlTypesSupported;
        try {
            // Probing java.sql.Date alone decides support for all three factories and both b_2
            // instances.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        SQL_TYPES_SUPPORTED = sqlTypesSupported;

        if (SQL_TYPES_SUPPORTED) {
            sqlDateType = new ad.c_2.b_2<Date>(Date.class) {
                @Override
                public Date d(java.util.Date value) {
                    // Keeps only the millisecond value of the given date.
                    return new Date(value.getTime());
                }
            };
            sqlTimestampType = new ad.c_2.b_2<Timestamp>(Timestamp.class) {
                @Override
                public Timestamp d(java.util.Date value) {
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

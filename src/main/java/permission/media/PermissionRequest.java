/*
 * Mutable holder for a named permission request with a rule marker, a status callback and three
 * lists that sort permissions into granted, denied and pending. Nested entry classes carry key and
 * flag or key and value pairs. Flags tests its state against a mask that is set once when the
 * class loads.
 */
package permission.media;

import java.util.ArrayList;
import java.util.List;

public final class PermissionRequest {
    public String name;
    public Marker rule;
    public StatusEntry callback;
    /**
     * The lists are final and created empty, so callers fill them in place instead of replacing
     * them.
     */
    public final List granted = new ArrayList();
    public final List denied = new ArrayList();
    public final List pending = new ArrayList();

    public static final class StatusEntry {
        public String key;
        public boolean granted;
    }

    public static final class ResultEntry {
        public String key;
        public boolean granted;
    }

    public static final class NameEntry {
        public String key;
        public String value;
    }

    public static final class Marker {
        public int code; }

    public static final class Flags {
        public int flags;
        public int state;

        public static int mask;

        static {
            if (AndroidVersion.isAndroid12()) {
                Flags.mask = 65536;
            } else {
                Flags.mask = 65536;
            }
        }

        /**
         * True when state shares any bit with the static mask; for example, a state of 65537
         * shares bit 65536 and returns true.
         */
        public boolean isSet() {
            return (this.state & mask) != 0;
        }

        public String label;
    }

}

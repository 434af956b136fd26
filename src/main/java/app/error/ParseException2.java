/*
 * Concrete app exception whose getMessage returns the message held in this class's own field.
 */
package app.error;

public final class ParseException2 extends BaseAppException {
    public final String message;

    public ParseException2(String message) {
        super(message, null);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}

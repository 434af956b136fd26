package app.richtext;

/**
 * Supplies the LinkTouchMovementMethod that movementMethodLazy creates once and shares.
 */
public final class MovementMethodFactory extends xf.o_2 implements wf.a_2 {

    public static final MovementMethodFactory INSTANCE = new MovementMethodFactory();

    public MovementMethodFactory() {
        super(0);
    }

    @Override
    public final LinkTouchMovementMethod a() {
        return new LinkTouchMovementMethod();
    }
}

/*
 * Factory given to LazyKt.lazy for movementMethodLazy. It builds the single
 * LinkTouchMovementMethod that every view bound by ExpandableTextKt shares.
 */
package app.richtext;

public final class MovementMethodFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public static final MovementMethodFactory INSTANCE = new MovementMethodFactory();

    public MovementMethodFactory() {
        super(0);
    }

    @Override
    public final LinkTouchMovementMethod invoke() {
        return new LinkTouchMovementMethod();
    }
}

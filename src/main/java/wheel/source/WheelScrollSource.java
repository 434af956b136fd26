/*
 * Adapts two optional functions to ScrollProvider. getScrollDistance passes its argument to
 * scrollDistance, and getScrollViewId calls scrollViewId. If a function is unset or returns null,
 * the fallback is 0 for the distance and -1 for the view id.
 */
package wheel.source;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WheelScrollSource implements ScrollProvider {
    public Function0 scrollViewId;

    public Function1 scrollDistance;

    @Override
    public int getScrollDistance(int i) {
        Integer integer;
        Function1 provider = this.scrollDistance;
        // The function's result is cast to Integer before it is unboxed.
        if (provider != null && (integer = (Integer) provider.invoke(i)) != null) {
            return integer.intValue();
        }
        return 0;
    }

    @Override
    public int getScrollViewId() {
        Integer integer;
        Function0 provider = this.scrollViewId;
        if (provider != null && (integer = (Integer) provider.invoke()) != null) {
            return integer.intValue();
        }
        return -1;
    }

    public final void setScrollDistance(Function1 getScrollDistance) {
        // Null is rejected here, so once a function is set these setters cannot clear it.
        Intrinsics.checkParameterIsNotNull(getScrollDistance, "getScrollDistance");
        this.scrollDistance = getScrollDistance;
    }

    public final void setScrollViewId(Function0 getScrollViewId) {
        Intrinsics.checkParameterIsNotNull(getScrollViewId, "getScrollViewId");
        this.scrollViewId = getScrollViewId;
    }
}

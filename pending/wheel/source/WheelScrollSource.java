package wheel.source;

import wf.a_2;
import wf.l_2;

import xf.m_2;

/**
 * Adapts optional function objects to ScrollProvider. An unset provider or a null result yields a
 * fallback value.
 */
public final class WheelScrollSource implements ScrollProvider {
    public a_2 scrollViewId;

    public l_2 scrollDistance;

    @Override
    public int getScrollDistance(int i) {
        Integer integer;
        l_2 provider = this.scrollDistance;
        if (provider != null && (integer = (Integer) provider.invoke(i)) != null) {
            return integer.intValue();
        }
        // 0 when no provider is set or it returns null.
        return 0;
    }

    @Override
    public int getScrollViewId() {
        Integer integer;
        a_2 provider = this.scrollViewId;
        if (provider != null && (integer = (Integer) provider.a()) != null) {
            return integer.intValue();
        }
        // -1 when no provider is set or it returns null.
        return -1;
    }

    public final void setScrollDistance(l_2 getScrollDistance) {
        m_2.g(getScrollDistance, "getScrollDistance");
        this.scrollDistance = getScrollDistance;
    }

    public final void setScrollViewId(a_2 getScrollViewId) {
        m_2.g(getScrollViewId, "getScrollViewId");
        this.scrollViewId = getScrollViewId;
    }
}

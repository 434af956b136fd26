/*
 * Function used by PraiseStateManager.observeNewStates to filter states. It forwards an
 * AppreciateState to the callback only when its generation exceeds the value held in the shared
 * IntRef. It records the new generation before forwarding.
 */
package com.ixtezo.huiying.ui.dynamic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class NewerStateObserver extends Lambda implements Function1 {
    // 用于保存回调函数，外界可以对状态进行相应的处理
    public final Function1 callback;
    public final Ref.IntRef latestGeneration;

    public NewerStateObserver(Ref.IntRef latestGeneration, Function1 callback) {
        super(1);
        this.latestGeneration = latestGeneration;
        this.callback = callback;
    }

    public final void onNewerState(AppreciateState appreciateState) {
        // 版本校验：只有版本号严格大于最后一次处理的版本号，才执行回调
        if (appreciateState.getGeneration() <= this.latestGeneration.element) {
            return;
        }
        // Storing the generation before the callback runs means a later delivery of the same or an
        // older state is dropped. For example, generation 5 arriving after 5 is ignored.
        this.latestGeneration.element = appreciateState.getGeneration();
        Intrinsics.checkNotNull(appreciateState);
        this.callback.invoke(appreciateState);
    }

    @Override
    public Object invoke(Object obj) {
        onNewerState((AppreciateState) obj);
        // Returns Unit so the filter satisfies the Function1 contract.
        return Unit.INSTANCE;
    }
}

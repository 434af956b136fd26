/*
 * Keeps process-wide relation state per user id and broadcasts changes through one LiveData.
 * stateMap stores the latest relation for each id, and praisedIds holds the ids last set with
 * relation 0. setPraiseState and postStateChange write the map and emit an AppreciateState stamped
 * with the next versionCounter value. updateListItems and updateStateSilently change the
 * collections without emitting. Observers added through observeForever or observeNewStates capture
 * the counter at registration and drop states that are not newer, so the LiveData's replayed last
 * value is skipped.
 */
package com.ixtezo.huiying.ui.dynamic;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.ixtezo.huiying.bean.DynamicListBean;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PraiseStateManager {
    public static final MutableLiveData liveEvent;
    public static final PraiseStateManager instance;
    /**
     * Latest relation per user id. postStateChange stores any id it is given, while the other
     * writers first reject ids of 0 or below.
     */
    public static final ConcurrentHashMap stateMap = new ConcurrentHashMap();
    public static final ConcurrentHashMap.KeySetView praisedIds = ConcurrentHashMap.newKeySet();
    /**
     * Starts at 0 and rises by one per posted change, so the first emitted state has generation 1.
     */
    public static final AtomicInteger versionCounter = new AtomicInteger(0);

    public static final LiveData liveData;

    static {
        PraiseStateManager praiseStateManager = new PraiseStateManager();
        instance = praiseStateManager;
        MutableLiveData liveEventInstance = new MutableLiveData();
        liveEvent = liveEventInstance;
        liveData = liveEventInstance;
    }

    // Forwards only states posted after the observer was registered.
    public static void dispatchIfNewer(final int latestGeneration, final Observer observer, final AppreciateState appreciateState) {
        Intrinsics.checkNotNullParameter(observer, "$observer");
        Intrinsics.checkNotNullParameter(appreciateState, "event");
        // Equal generations are dropped too. An observer registered at generation 3 ignores the
        // replayed state 3 and first receives 4.
        if (appreciateState.getGeneration() <= latestGeneration) {
            return;
        }
        observer.onChanged(appreciateState);
    }


    /**
     * Records the relation, then walks positions 0 to count-1 and asks getItem for each one. For
     * every non-null item whose owner id matches, it applies the relation and calls notify with
     * that position. Items of other owners are left unchanged, and nothing is posted to the
     * LiveData.
     */
    public final void updateListItems(int userId, int relation, int count, Function1 getItem, Function1 notify) {
        Intrinsics.checkNotNullParameter(getItem, "getItem");
        Intrinsics.checkNotNullParameter(notify, "notify");
        if (userId <= 0) {
            return;
        }
        Integer valueOf = userId;
        Integer valueOf2 = relation;
        stateMap.put(valueOf, valueOf2);
        if (relation == 0) {
            praisedIds.add(Integer.valueOf(userId));
        } else {
            praisedIds.remove(Integer.valueOf(userId));
        }
        for (int position = 0; position < count; position++) {
            DynamicListBean dynamicListBean = (DynamicListBean) getItem.invoke(Integer.valueOf(position));
            if (dynamicListBean != null) {
                if (DynamicListBeanKt.getOwnerId(dynamicListBean) == userId) {
                    DynamicListBeanKt.applyRelation(dynamicListBean, relation);
                    notify.invoke(Integer.valueOf(position));
                }
            }
        }
    }

    /**
     * Returns null both for ids of 0 or below and for ids with no recorded relation.
     */
    public final Integer getStateValue(int userId) {
        if (userId <= 0) {
            return null;
        }
        return (Integer) stateMap.get(Integer.valueOf(userId));
    }

    public final void postStateChange(int userId, int relation) {
        Integer valueOf = userId;
        Integer valueOf2 = relation;
        stateMap.put(valueOf, valueOf2);
        MutableLiveData mutableLiveData = liveEvent;
        // The counter is incremented before the state is built, so each posted state carries a
        // unique, increasing generation. setValue must be called on the main thread and delivers
        // at once to active observers.
        mutableLiveData.setValue(new AppreciateState(userId, relation, versionCounter.incrementAndGet()));
    }

    public final LiveData getLiveData() {
        return liveData;
    }

    public final boolean isPraised(int userId) {
        if (userId <= 0) {
            return false;
        }
        return praisedIds.contains(Integer.valueOf(userId));
    }

    /**
     * Returns the wrapper rather than the given observer, and only the returned value can be
     * passed to removeObserver to detach it.
     */
    public final Observer observeForever(final Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Captured once at registration. Any state already posted has a generation at or below
        // this value and is filtered out.
        int generation = versionCounter.get();
        Observer wrapper = state -> dispatchIfNewer(generation, observer, (AppreciateState) state);
        liveData.observeForever(wrapper);
        return wrapper;
    }

    public final void observeNewStates(LifecycleOwner lifecycleOwner, Function1<? super AppreciateState, Unit> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = versionCounter.get();
        // Bound to the owner's lifecycle, so LiveData detaches this observer when the owner is
        // destroyed.
        liveData.observe(lifecycleOwner, new FunctionObserverWrapper(new NewerStateObserver(intRef, observer)));
    }

    public final void setPraiseState(int userId, int relation) {
        if (userId <= 0) {
            return;
        }
        // Relation 0 puts the id into the set that isPraised reads; any other value takes it out.
        if (relation == 0) {
            praisedIds.add(Integer.valueOf(userId));
        } else {
            praisedIds.remove(Integer.valueOf(userId));
        }
        postStateChange(userId, relation);
    }

    /**
     * Relation 0 is ignored entirely. Any other value clears the praised flag and stores the
     * relation without notifying observers.
     */
    public final void updateStateSilently(int userId, int relation) {
        if (userId <= 0) {
            return;
        }
        if (relation == 0) {
            return;
        }
        praisedIds.remove(Integer.valueOf(userId));
        stateMap.put(Integer.valueOf(userId), Integer.valueOf(relation));
    }

    /**
     * Returns relation as given; the id and the flag do not affect the result.
     */
    public final int passThroughState(int userId, int relation, boolean z) {
        return relation;
    }
}

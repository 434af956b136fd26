/*
 * Builds object pools that take objects from an inner Pools.Pool and fall back to a factory when
 * it is empty. Each release runs a resetter before the object goes back to the inner pool. Objects
 * that implement Poolable have their state flagged as in use on acquire and as released on
 * release. The list pool variant keeps ArrayLists in a SimplePool and clears each one on release.
 */
package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pools;

/**
 * Pool helpers over Pools.Pool that create objects when the pool is empty and reset them when they are
 * released.
 */
public abstract class FactoryPools
{
    /**
     * Resetter that leaves released objects unchanged; wrap and simplePool use this shared
     * instance.
     */
    public static final Resetter NOOP_RESETTER = new Resetter()
    {
        @Override
        public void reset(Object object)
        {
        }
    };

    public static Pools.Pool wrap(Pools.Pool pool, Factory factory)
    {
        return newPool(pool, factory, noOpResetter());
    }

    public static Pools.Pool newPool(Pools.Pool pool, Factory factory, Resetter resetter)
    {
        return new ResettingPool(pool, factory, resetter);
    }

    public static Resetter noOpResetter()
    {
        return FactoryPools.NOOP_RESETTER;
    }

    /**
     * A SimplePool keeps at most size released objects; once it is full, release returns false and
     * the object is not kept.
     */
    public static Pools.Pool simplePool(int size, Factory factory)
    {
        return FactoryPools.wrap(new Pools.SimplePool(size), factory);
    }

    /**
     * List pool that keeps up to 20 cleared ArrayLists.
     */
    public static Pools.Pool defaultListPool()
    {
        return FactoryPools.listPool(20);
    }

    public static Pools.Pool listPool(int size)
    {
        return FactoryPools.newPool(new Pools.SimplePool(size), new Factory()
        {
            @Override
            public List create()
            {
                return new ArrayList();
            }
        }, new Resetter()
        {
            @Override
            public void reset(Object object)
            {
                // Clearing here means a later acquire gets an empty list instead of the previous
                // owner's contents.
                clear((List)object);
            }

            public void clear(List list)
            {
                list.clear();
            }
        });
    }

    /**
     * Implemented by pooled objects whose state the pool flags on acquire and release.
     */
    public interface Poolable
    {
        PoolState getState();
    }

    public interface Factory
    {
        Object create();
    }

    public interface Resetter
    {
        void reset(Object object);
    }

    /**
     * Wraps an Pools.Pool. When the inner pool has nothing, the factory supplies the object.
     */
    public static final class ResettingPool implements Pools.Pool
    {
        public final Pools.Pool pool;

        public final Factory factory;
        public final Resetter resetter;
        public ResettingPool(Pools.Pool pool, Factory factory, Resetter resetter)
        {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override 
        public Object acquire()
        {
            // Reuses a pooled object first; only an empty inner pool leads to a new factory
            // object.
            Object obj = pool.acquire();
            if(obj == null)
            {
                obj = factory.create();
                if(Log.isLoggable("FactoryPools", 2))
                {
                    // The message is built but never logged.
                    StringBuilder message = new StringBuilder();
                    message.append("Created new ");
                    message.append(obj.getClass());
                }
            }

            // Marks the object as in use again, whether it came from the inner pool or the
            // factory.
            if(obj instanceof Poolable)
            {
                ((Poolable)obj).getState().setReleased(false);
            }

            return obj;
        }

        @Override 
        public boolean release(Object object)
        {
            // The released flag is set before the reset and before the inner release, so it is set
            // even when the inner pool refuses the object.
            if(object instanceof Poolable)
            {
                ((Poolable)object).getState().setReleased(true);
            }

            // The reset runs before the inner release, so a pooled object is already cleared when
            // a later acquire returns it; the inner pool's result is returned, false when it did
            // not keep the object.
            resetter.reset(object);
            return pool.release(object);
        }
    }
}

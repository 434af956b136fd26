package app.wallet;

import com.google.gson.j_2;
import com.google.gson.m_2;

import wf.l_2;
import xf.o_2;

/**
 * Wraps a gson instance so JSON text parsing can be handed around as a one-argument function.
 */
public final class JsonParseFunction extends o_2 implements l_2 {
    public final m_2 gson;

    public JsonParseFunction(m_2 gson) {
        super(1);
        this.gson = gson;
    }

    public final j_2 parse(final String it) {
        xf.m_2.f(it, "it");
        return this.gson.v(it);
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a String fails here with ClassCastException.
        return this.parse((String) p1);
    }

}

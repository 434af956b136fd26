package app.state;

import xf.m_2;

/**
 * text is static, so every caller reads and writes one shared value, and it starts empty.
 */
public final class SharedTextHolder {
    public static final SharedTextHolder INSTANCE = new SharedTextHolder();
    public static String text = "";

    public final String getText() {
        return text;
    }

    public final void setText(String str) {
        m_2.f(str, "<set-?>");
        text = str;
    }
}

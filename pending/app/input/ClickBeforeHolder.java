package app.input;

import android.view.View;

import wf.l_2;

import xf.m_2;

public final class ClickBeforeHolder implements ClickListener {
    public l_2 onClickBefore;

    @Override // app.input.ClickListener
    public void onClick(View view) {
        // Does nothing until setOnClickBefore has run; the local keeps the check and the call
        // consistent.
        l_2 function1 = this.onClickBefore;
        if (function1 != null) {
            function1.invoke(view);
        }
    }

    public final void setOnClickBefore(l_2 onClickBefore) {
        m_2.g(onClickBefore, "onClickBefore");
        this.onClickBefore = onClickBefore;
    }
}

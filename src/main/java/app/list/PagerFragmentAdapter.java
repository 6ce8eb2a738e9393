package app.list;

import androidx.fragment.app.s0_2;

import java.util.ArrayList;
import java.util.List;

import checks.ParamChecks;

public final class PagerFragmentAdapter extends androidx.viewpager2.adapter.d_2 {
    public final int kind;
    public final List fragments;

    /**
     * Only this constructor takes a caller-supplied kind. The other constructor always sets kind
     * to 0.
     */
    public PagerFragmentAdapter(androidx.fragment.app.a0_2 activity, List fragmentList, int kind) {
        super(activity);
        this.kind = kind;
        ParamChecks.checkNotNull(activity, "_fragmentActivity");
        ParamChecks.checkNotNull(fragmentList, "_listFragment");
        this.fragments = fragmentList;
    }

    public PagerFragmentAdapter(s0_2 fa, androidx.lifecycle.u_2 lifecycle, ArrayList fragmentList) {
        super(fa, lifecycle);
        this.kind = 0;
        ParamChecks.checkNotNull(fragmentList, "_listFragment");
        this.fragments = fragmentList;
    }

    @Override
    public final int a() {
        return this.fragments.size();
    }
}

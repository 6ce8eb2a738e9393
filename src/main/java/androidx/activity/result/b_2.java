package androidx.activity.result;

import android.content.Intent;

/**
 * An activity result under the shrunk names the maternity form's result handler reads: m is
 * ActivityResult.getResultCode(), n is ActivityResult.getData().
 */
public final class b_2 {
    public final int m;
    public final Intent n;

    public b_2(ActivityResult result) {
        this.m = result.getResultCode();
        this.n = result.getData();
    }
}

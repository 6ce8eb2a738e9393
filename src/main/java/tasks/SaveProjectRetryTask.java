package tasks;

import app.utils.AppUtils;
import id.co.quaremex.brinesia.joho.activities.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Follow-up of the message shown when zipping a claim's attachment folder failed: zips the same
 * folder again and hands the result to the same callback.
 */
public final class SaveProjectRetryTask extends Lambda implements Function0 {
    public final MainActivity activity;
    public final String folder;
    public final Function2 callback;

    public SaveProjectRetryTask(MainActivity activity, String folder, Function2 callback, int kind) {
        super(0);
        this.activity = activity;
        this.folder = folder;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        AppUtils.saveEncryptedProject(activity, folder, callback);
        return Unit.INSTANCE;
    }
}

package id.co.quaremex.brinesia.joho.activities;

import android.os.Bundle;

import app.dialogs.BaseActivity;
import id.co.quaremex.brinesia.joho.R;

/** The health page the panel opens (code 11): a plain page with its title. */
public final class HealthActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_health);
    }
}

/*
 * Base activity using BaseModelActivity mode 0, so both Glide option sets exist, with an empty
 * items list and an unset PagerFragmentAdapter.
 */
package app.dialogs;

import android.os.Bundle;

import java.util.ArrayList;

import app.list.PagerFragmentAdapter;

public abstract class MainBaseActivity extends BaseModelActivity {
    public ArrayList<Object> items;
    public PagerFragmentAdapter viewModel;

    public MainBaseActivity() {
        super(0);
        this.items = new ArrayList();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}

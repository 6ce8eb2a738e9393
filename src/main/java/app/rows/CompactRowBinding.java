package app.rows;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of four text views (certification kind 0, performance kind 1), holding the
 * views in the order the adapter passes them; the trailing number tells the row layouts apart.
 */
public final class CompactRowBinding {
    public final LinearLayout root;
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;
    public final int layoutKind;

    public CompactRowBinding(LinearLayout root, TextView first, TextView second, TextView third, TextView fourth, int layoutKind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.layoutKind = layoutKind;
    }
}

package app.rows;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of six text views (family kind 0, punishment kind 1), holding the
 * views in the order the adapter passes them; the trailing number tells the row layouts apart.
 */
public final class SevenFieldBinding {
    public final LinearLayout root;
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;
    public final TextView fifth;
    public final TextView sixth;
    public final int layoutKind;

    public SevenFieldBinding(LinearLayout root, TextView first, TextView second, TextView third, TextView fourth, TextView fifth, TextView sixth, int layoutKind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.layoutKind = layoutKind;
    }
}

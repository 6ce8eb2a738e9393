package com.bumptech.glide;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The child-view lookup the decompiled view-binding bodies call (ViewBindings.findChildViewById
 * under its shrunk name): the view with that id inside root, or null.
 */
public final class f_2 {
    private f_2() {
    }

    public static View p(int id, View root) {
        return root.findViewById(id);
    }

    /** The permission check under its shrunk name: ContextCompat.checkSelfPermission. */
    public static int j(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}

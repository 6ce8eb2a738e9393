package app.list;

import android.content.Context;

import com.bumptech.glide.l_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GlideViewHolder extends RecyclerView.ViewHolder {

	public final Context context;
	public final l_2     requestManager;


	/**
	 * The view from requestManager.g() becomes the item view, and it is read before context is
	 * checked.
	 */
	public GlideViewHolder(Context context, l_2 requestManager) {
		super(requestManager.g());
		Intrinsics.checkNotNullParameter(context, "_context");
		this.context = context;
		this.requestManager = requestManager;
	}
}

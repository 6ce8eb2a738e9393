package app.list;

import android.content.Context;
import android.widget.LinearLayout;

import app.functions.UnaryAction;

import crash.report.model.FragmentStepHomeBinding;

import app.recycler.BaseHolder;

import app.util.NullChecks;

public final class ClickableRowHolder extends BaseHolder {

	public final FragmentStepHomeBinding binding;


	public ClickableRowHolder(Context context, FragmentStepHomeBinding binding, UnaryAction click) {
		// binding.root is cast to LinearLayout, so a root of another type throws
		// ClassCastException before either check runs.
		super((LinearLayout)binding.root);
		NullChecks.checkParameter(context, "_context");
		NullChecks.checkParameter(click, "_click");
		this.binding = binding;
	}
}

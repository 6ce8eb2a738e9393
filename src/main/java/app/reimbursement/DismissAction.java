/*
 * A no-argument Function0 callback bound to a SignInEmailFragment. invoke runs dismissDialog and
 * returns Unit for every kind. dismissDialog either clears the fragment's loading state or, for
 * kind 1, hides the image button held in the binding.
 */
package app.reimbursement;

import android.widget.ImageButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.session.SessionPreferences;

public final class DismissAction extends Lambda implements Function0 {
  // 1: hides the button, every other kind stops the loading state
  public final int kind;
  public final SignInEmailFragment owner;

  public DismissAction(SignInEmailFragment signInEmailFragment, int i10) {
    super(0);
    this.kind = i10;
    this.owner = signInEmailFragment;
  }

  /**
   * Kinds 0, 2, 3 and any value other than 1 all call setLoading with false, so only kind 1
   * behaves differently.
   */
  public final void dismissDialog() {
    int i10 = this.kind;
    SignInEmailFragment signInEmailFragment = this.owner;
    switch (i10) {
      case 0:
        SignInEmailFragment.setLoading(signInEmailFragment, false);
        return;
      case 1:
        // Visibility 8 is View.GONE, so the button also gives up its layout space.
        SessionPreferences fragmentSignEmailBinding = signInEmailFragment.binding;
        ((ImageButton) fragmentSignEmailBinding.gson).setVisibility(8);
        return;
      case 2:
        SignInEmailFragment.setLoading(signInEmailFragment, false);
        return;
      case 3:
        SignInEmailFragment.setLoading(signInEmailFragment, false);
        return;
      default:
        SignInEmailFragment.setLoading(signInEmailFragment, false);
        return;
    }
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    switch (this.kind) {
      case 0:
        dismissDialog();
        return unit;
      case 1:
        dismissDialog();
        return unit;
      case 2:
        dismissDialog();
        return unit;
      case 3:
        dismissDialog();
        return unit;
      default:
        dismissDialog();
        return unit;
    }
  }
}

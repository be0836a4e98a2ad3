package app.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.d_2;

/**
 * Listener that switches the {@link BottomSheetBehavior} to a fixed state when invoked.
 */
public class BottomSheetClickListener implements d_2 {

  @NonNull
  public final BottomSheetBehavior behavior;

  /**
   * The new state to be set once the listener is invoked.
   */
  public final int state;

  /**
   * Creates a listener that sets the given state on the behavior.
   *
   * @param behavior - the behavior.
   * @param state    - the new state to be set once the listener is invoked.
   */
  public BottomSheetClickListener(@NonNull BottomSheetBehavior behavior, int state) {
    this.behavior = behavior;
    this.state = state;
  }

  /**
   * Sets the stored state on every call, whatever the view or arguments, and always returns true.
   */
  @Override
  public boolean a(@NonNull View view, d_2.a_2 arguments) {
    behavior.A(state);
    return true;
  }

}

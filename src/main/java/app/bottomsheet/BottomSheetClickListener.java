package app.bottomsheet;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Listener that switches the {@link BottomSheetBehavior} to a fixed state when invoked.
 */
public class BottomSheetClickListener implements AccessibilityViewCommand {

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
  public boolean perform(@NonNull View view, AccessibilityViewCommand.CommandArguments arguments) {
    behavior.setState(state);
    return true;
  }

}

package app.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

/**
 * A collection of utility methods, all static.
 */
public class ThemeUtils {

  /**
   * Helper function for {@code #toString()} methods.
   */
  public static void appendIdentity(@Nullable Object obj, @NonNull StringBuilder buf) {
    // null is written as "null". Otherwise the simple name, '{' and the identity hash in hex are
    // appended, and the caller writes the closing brace.
    if (obj == null) {
      buf.append("null");
    } else {
      String simpleName = obj.getClass().getSimpleName();
      // Anonymous classes have an empty simple name, so the class name after its last dot is used
      // instead; "a.b.Outer$1" becomes "Outer$1".
      if (simpleName.length() <= 0) {
        simpleName = obj.getClass().getName();
        int lastDot = simpleName.lastIndexOf('.');
        if (lastDot > 0) {
          simpleName = simpleName.substring(lastDot + 1);
        }
      }
      buf.append(simpleName);
      buf.append('{');
      buf.append(Integer.toHexString(System.identityHashCode(obj)));
    }
  }

  /**
   * Compares two {@link Comparable} values, ordering {@code null} first like in Kotlin.
   *
   * @param a the {@code a} object.
   * @param b the {@code b} object.
   * @return if {@code a < b} result < 0, else if {@code a == b} result == 0, else result > 0.
   */
  @SuppressWarnings("unchecked")
  public static <T extends Comparable<?>> int compare(@Nullable T a, @Nullable T b) {
    // The same reference, including both null, returns 0 before either value is dereferenced.
    if (a == b) {
      return 0;
    } else if (a == null) {
      return -1;
    } else if (b == null) {
      return 1;
    } else {
      // This cast is unchecked. a and b must be mutually comparable, or compareTo throws
      // ClassCastException.
      return ((Comparable<Object>) a).compareTo(b);
    }
  }

  @ColorInt
  public static int resolveThemeColor(@NonNull Context context,
                                      @AttrRes int colorAttributeResId,
                                      @ColorInt int defaultColor) {
    TypedValue colorAttribute = MaterialAttributes.resolve(context, colorAttributeResId);
    // defaultColor is used only when no TypedValue comes back for the attribute.
    return colorAttribute != null ? colorAttribute.data : defaultColor;
  }

  @ColorInt
  public static int resolveViewThemeColor(@NonNull View view, @AttrRes int colorAttributeResId) {
    return MaterialAttributes.resolveOrThrow(view.getContext(), colorAttributeResId, view.getClass().getCanonicalName());
  }

  /**
   * The blend color's own alpha is scaled before compositing. For example, blend alpha 200 with
   * alpha 0.5 gives round(100.0) = 100.
   */
  @ColorInt
  public static int blendWithAlpha(@ColorInt int source, @ColorInt int blend, float alpha) {
    // Compute the adjusted alpha of the overlay
    int overlayA = Math.round(Color.alpha(blend) * alpha);

    // Composite the adjusted overlay over the source color
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(blend, overlayA), source);
  }

}

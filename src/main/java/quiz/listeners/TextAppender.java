/*
 * Appends text to a builder, then shows the builder's whole accumulated content on a radio button.
 */
package quiz.listeners;

import android.widget.RadioButton;

public final class TextAppender {
    public static void appendAndSetText(StringBuilder stringBuilder, String text, RadioButton radioButton) {
        stringBuilder.append(text);
        radioButton.setText(stringBuilder.toString());
    }
}

/*
 * Implements the consent prompt's form callback type without declaring any members of its own.
 */
package ads.listeners;

import consent.ConsentPrompt;

public final class NoOpCallback implements ConsentPrompt.FormCallback {
}

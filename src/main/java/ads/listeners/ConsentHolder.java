/*
 * Holds a single static consent information reference shared by the consent listeners.
 */
package ads.listeners;

public class ConsentHolder {
    public static z6.z0_2 consentInformation;
}

/*
 * Deprecated subinterface of VideoShowListener that declares no methods of its own.
 */
package app.ads8;

@Deprecated
public interface LegacyVideoShowListener extends VideoShowListener {
}

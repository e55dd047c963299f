/*
 * Empty marker interface that declares no methods for an implementer.
 */
package ca.sybera.android.poetassistant.about;

public interface LicenseActivity_GeneratedInjector {
}

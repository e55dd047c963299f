/*
 * Empty interface with no members, so it adds no methods to any type that implements it.
 */
package ca.sybera.android.poetassistant.settings;

public interface SettingsActivity_GeneratedInjector {
}

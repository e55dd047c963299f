/*
 * Empty interface that the fragment's component is cast to before its fields are injected.
 */
package ca.sybera.android.poetassistant.settings;

public interface GeneralPreferenceFragment_GeneratedInjector {
}

/*
 * Empty settings fragment class whose members all come from its superclasses.
 */
package ca.sybera.android.poetassistant.settings;

public final class GeneralPreferenceFragment extends Hilt_GeneralPreferenceFragment {
}

/*
 * Holds default values for settings: voice speed and pitch of 100, a null theme, and five boolean
 * flags, two on and three off.
 */
package ca.sybera.android.poetassistant.settings;

public final class SettingsConstants {
  public static final Integer DEFAULT_VOICE_SPEED = 100;
  public static final Integer DEFAULT_VOICE_PITCH = 100;
  /**
   * Because the default theme is null, code reading this constant must treat null as the case
   * where no theme name is set.
   */
  public static final String DEFAULT_THEME = null;
  public static final Boolean DEFAULT_SELECTION_LOOKUP_ENABLED = true;
  public static final Boolean DEFAULT_IS_WOTD_ENABLED = true;
  public static final Boolean DEFAULT_IS_ALL_RHYMES_ENABLED = false;
  public static final Boolean DEFAULT_IS_AOAAMATCH_ENABLED = false;
  public static final Boolean DEFAULT_IS_AORAOMATCH_ENABLED = false;
}

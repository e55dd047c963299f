/*
 * Empty marker interface: it declares no methods, so implementing it adds nothing.
 */
package ca.sybera.android.poetassistant.di;

public interface NonAndroidEntryPoint {}

/*
 * Empty interface that declares no members of its own.
 */
package ca.sybera.android.poetassistant;

public interface PoetAssistantApplication_GeneratedInjector {
}

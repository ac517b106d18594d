/*
 * Qualifier marking string values that must form a valid Java identifier.
 */
package app.annotations;

import javax.annotation.MatchesPattern;

@MatchesPattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {
}

package app.annotations;

/**
 * The pattern means an identifier start character followed by identifier part characters.
 */
@MatchesPattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface Identifier {
}

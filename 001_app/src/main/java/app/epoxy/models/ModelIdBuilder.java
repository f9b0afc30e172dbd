/*
 * Contract for a builder whose id comes from a character-sequence key.
 */
package app.epoxy.models;

public abstract interface ModelIdBuilder
{
  public abstract

  ModelIdBuilder idFromSequence(CharSequence key);
}

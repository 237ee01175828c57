/*
 * Declares an empty final class with no fields or methods.
 */
package com.welterel.game.dodgeball;

public final class Placeholder
{
}

package com.welterel.game.dodgeball;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class ReserveLayout {
}

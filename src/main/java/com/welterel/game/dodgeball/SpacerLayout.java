/*
 * Declares an empty final class with no members.
 */
package com.welterel.game.dodgeball;

public final class SpacerLayout {}

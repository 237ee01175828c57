package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's math.Matrix4 (obfuscated name graphics.a_2): only handed to the batch, which draws in screen pixels. */
public class a_2 {
}

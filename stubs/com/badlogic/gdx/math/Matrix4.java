package com.badlogic.gdx.math;

/** Stand-in for libGDX's Matrix4: only handed to the batch, which draws in screen pixels. */
public class Matrix4 {
}

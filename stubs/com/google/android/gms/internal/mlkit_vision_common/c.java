package com.google.android.gms.internal.mlkit_vision_common;

/** Stand-in for an encoder annotation value of the vision-common library (only stored in a map). */
public class c {
}

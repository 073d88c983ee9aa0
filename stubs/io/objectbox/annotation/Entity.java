// Stand-in for ObjectBox (its native library is not served for Arm): marks a stored class.
package io.objectbox.annotation;

public @interface Entity {
}

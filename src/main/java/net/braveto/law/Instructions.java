/*
 * Declares an empty final class with no members.
 */
package net.braveto.law;

public final class Instructions {
}

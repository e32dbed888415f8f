/*
 * An empty class with no fields, methods or behaviour of its own.
 */
package it.briritro.moka;

public class ScaleBarView {
}

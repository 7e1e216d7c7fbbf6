/*
 * A marker interface that declares no methods.
 */
package results;

public interface Source {
}

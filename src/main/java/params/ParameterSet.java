package params;

/**
 * A set of parameters that ParameterWrapper holds as is; it reads no member of it.
 */
public interface ParameterSet {
}

package solneto;

/**
 * @deprecated No longer used; kept as an empty placeholder.
 */
@Deprecated
public final class MarinatingJarBlock {

    private MarinatingJarBlock() {}
}

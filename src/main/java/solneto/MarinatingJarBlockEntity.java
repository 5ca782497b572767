package solneto;

/** @deprecated See {@link MarinatingJarBlock}. */
@Deprecated
public final class MarinatingJarBlockEntity {

    private MarinatingJarBlockEntity() {}
}

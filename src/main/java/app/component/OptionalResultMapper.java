/*
 * Stateless AsyncFunction mapping an IdInfo to an IdResult future. Null gives IdResult(null, -1);
 * otherwise the result carries the info's id and limitFlag.
 */
package app.component;

public final class OptionalResultMapper implements AsyncFunction {
    public static final OptionalResultMapper INSTANCE = new OptionalResultMapper();

    @Override
    public final ListenableFuture apply(Object optional) {
        identity.IdInfo info = (identity.IdInfo) optional;
        return info == null ? FutureUtils.immediate(new IdResult(null, -1)) : FutureUtils.immediate(new IdResult(info.id, info.limitFlag));
    }
}

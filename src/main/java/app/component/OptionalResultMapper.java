package app.component;

public final class OptionalResultMapper implements h22 {
    public static final OptionalResultMapper INSTANCE = new OptionalResultMapper();

    @Override
    public final a32 c(Object optional) {
        identity.IdInfo info = (identity.IdInfo) optional;
        return info == null ? FutureUtils.immediate(new IdResult(null, -1)) : FutureUtils.immediate(new IdResult(info.id, info.limitFlag));
    }
}

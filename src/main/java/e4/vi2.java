package e4;

public final class vi2 extends gf2 implements mg2 {
    private static final vi2 DEFAULT_INSTANCE = new vi2();
    private int zze;
    private ee2 zzf;
    private ee2 zzg;
    private ee2 zzh;

    static {
        gf2.o(vi2.class, DEFAULT_INSTANCE);
    }

    public vi2() {
        ee2 byteSequence = ee2.k;
        this.zzf = byteSequence;
        this.zzg = byteSequence;
        this.zzh = byteSequence;
    }

    public static vi2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int i, gf2 gf2Var) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new vg2(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new vi2();
        }
        if (i2 == 4) {
            return new ui2();
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

}

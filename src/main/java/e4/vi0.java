package e4;

public final class vi0 implements ik2 {
    public final int type;

    public vi0(int type) {
        this.type = type;
    }


    @Override
    public final Object b() {

        switch (this.type)
        {
            case 0:
                return new c90();
            case  1:
                return new l11(17, 18, 1006);
            default:
                return new yo1();
        }
    }
}

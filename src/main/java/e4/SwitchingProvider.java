/*
 * Dispatches on the fixed type: 0 builds a c90, 1 an l11 from 17, 18 and 1006, and any other value
 * a yo1, with a fresh object on every get.
 */
package e4;

import dagger.internal.Factory;

public final class SwitchingProvider implements Factory<Object> {
    public final int type;

    public SwitchingProvider(int type) {
        this.type = type;
    }


    @Override
    public final Object get() {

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

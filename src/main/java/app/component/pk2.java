package app.component;

import java.util.List;

/** A set multibinding under its minified name, read with b() (see ProviderSet). */
public class pk2 extends SetFactory implements rk2 {
    public static int c;

    public pk2(List individualProviders, List collectionProviders) {
        super(individualProviders, collectionProviders);
    }

    @Override
    public final Object b() {
        return get();
    }
}

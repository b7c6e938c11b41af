package app.component;

import java.util.List;

/** A set multibinding under its minified name (see ProviderSet). */
public class pk2 extends SetFactory {
    public static int c;

    public pk2(List individualProviders, List collectionProviders) {
        super(individualProviders, collectionProviders);
    }
}

package app.component;

import java.util.List;

/** The screen graph's name for a set multibinding (see ProviderSet). */
public class SetFactory extends SetProvider {
    public static int MARKER;

    public SetFactory(List individualProviders, List collectionProviders) {
        super(individualProviders, collectionProviders);
    }
}

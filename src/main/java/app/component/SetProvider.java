package app.component;

import java.util.List;

/** The service graph's name for a set multibinding (see ProviderSet). */
public class SetProvider extends ProviderSet {
    public SetProvider(List individualProviders, List collectionProviders) {
        super(individualProviders, collectionProviders);
    }
}

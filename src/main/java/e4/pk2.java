package e4;

import java.util.List;

/** A set multibinding under its minified name (see app.component.ProviderSet). */
public class pk2 extends app.component.pk2 {
    public static int c;

    public pk2(List individualProviders, List collectionProviders) {
        super(individualProviders, collectionProviders);
    }
}

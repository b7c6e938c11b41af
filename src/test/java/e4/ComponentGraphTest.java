/*
 * Builds a vh0 graph from modules filled in by hand, checks that every getter hands out a product,
 * and checks that getWorker returns one shared instance. module() gives each Provider-typed field
 * of a module its own empty AdsStandIn subclass, so the graph has a factory for every binding. The
 * test then overwrites the settings fields the graph reads real values from (b, b.g, h, A) and
 * fills the environment and scope objects directly.
 */
package e4;

import static org.junit.Assert.assertSame;

import dagger.internal.Provider;
import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentGraphTest {
    /** A module as a caller hands it in: each provider field a stand-in factory of its own, contributing nothing. */
    private static <T> T module(T module) throws IllegalAccessException {
        // Only fields declared by the module's own class are filled. Without setAccessible, a
        // field this package cannot reach, or a final field, makes set throw
        // IllegalAccessException, which the method passes on.
        for (Field field : module.getClass().getDeclaredFields()) {
            if (field.getType() == Provider.class) {
                // A fresh anonymous instance for each field, so no two providers are the same
                // object.
                field.set(module, new AdsStandIn() { });
            }
        }
        return module;
    }

    @Test
    public void theMinifiedGraphHandsOutItsProductsOnce() throws Exception {
        xh0 settings = module(new xh0());
        // These are set after module() ran, so they replace anything it wrote into Provider-typed
        // fields. The empty set under b.g means the graph gets no entries from it.
        settings.b = new xh0b();
        settings.b.g = Collections.emptySet();
        settings.h = () -> "settings";
        settings.A = RuntimeEnvironment::getApplication;
        in0 environment = new in0();
        environment.appInfo = new bo1() { };
        environment.failureChecker = new un1() { };
        zz0 scope = new zz0();
        scope.a = new nu0() { };

        vh0 graph = new vh0(module(new zg0()), settings, environment, scope);
        // Hands the graph to the test class of the same name in app.component, whose helper walks
        // the getters.
        app.component.ComponentGraphTest.everyGetterHandsOutAProduct(graph);
        // Two calls must return the identical object, so the graph keeps the worker rather than
        // building a new one on each call.
        assertSame(graph.getWorker(), graph.getWorker());
    }
}

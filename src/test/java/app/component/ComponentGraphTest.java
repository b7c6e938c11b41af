package app.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class ComponentGraphTest {

    @Test
    public void builtComponentHandsOutOneInstanceAndSetsHoldTheirMembers() throws Exception {
        // Stand-in settings whose every multibinding source is a provider of its own, contributing nothing.
        SettingsModule settings = new SettingsModule();
        for (Field field : SettingsModule.class.getDeclaredFields()) {
            if (field.getType() == rk2.class) {
                field.set(settings, new rk2() {
                    @Override
                    public Object b() {
                        return Collections.emptyList();
                    }
                });
            }
        }
        Object extraFilter = new Object();
        settings.filterSetProvider = () -> Collections.singleton(extraFilter);

        AppComponent3 component = new AppComponent3(new AppModule(), settings, new PlatformHost(), new PlatformInfo());

        Object state = component.stateProvider.b();
        assertSame(state, component.stateProvider.b());
        // The filter factory (a stand-in, handing out its constructor arguments) was given the filter
        // set: the memoized state plus what the settings' filter collection holds.
        pk2 filters = (pk2) ((List<?>) component.filterProvider.b()).get(1);
        assertEquals(new HashSet<>(Arrays.asList(state, extraFilter)), filters.b());
    }

    @Test
    public void delegateAnswersThroughWhatItWasSetToAndRefusesASecondSet() {
        Object session = new Object();
        DeferredProvider deferred = new DeferredProvider();
        deferred.set(() -> session);
        assertSame(session, deferred.get());
        try {
            deferred.set(Object::new);
            fail();
        } catch (IllegalStateException expected) {
            assertSame(session, deferred.get());
        }

        // The view graph's delegate, read lazily as the view controller reads it.
        DelegatingProvider lazyRef = new DelegatingProvider();
        lazyRef.delegate = () -> session;
        assertSame(session, Memoizer.lazy(lazyRef).get());
    }
}

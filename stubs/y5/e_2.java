// Stand-in for a minified name: io.github.inflationx.viewpump.ViewPump; a_2 is its Builder.
package y5;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

public class e_2 {
    /** ViewPump.builder() */
    public static a_2 a() {
        return new a_2(ViewPump.builder());
    }

    /** ViewPump.init(viewPump) */
    public static void c(ViewPump viewPump) {
        ViewPump.init(viewPump);
    }

    public static class a_2 {
        private final ViewPump.Builder builder;

        a_2(ViewPump.Builder builder) {
            this.builder = builder;
        }

        /** addInterceptor(interceptor) */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /** build() */
        public ViewPump b() {
            return builder.build();
        }
    }
}

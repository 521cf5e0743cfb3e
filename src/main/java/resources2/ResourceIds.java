/*
 * Exposes the app's R.id.dimension id as a constant through non-instantiable holder classes.
 */
package resources2;

import cn.com.bravitia.app.R;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class IdHolder {
        private IdHolder() {
        }

        public static final int resourceId = R.id.dimension;
    }
}

/*
 * Stand-in for android-all's javax.microedition.khronos.egl.EGLContext, for the tests only (GPU stand-in).
 * The real class hands out the native EGL implementation. This one's EGL finds one config and
 * answers every other call with false, 0 or null: there is no GPU under Robolectric.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {
    private static final EGL EGL = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(), new Class<?>[] {EGL10.class},
            (proxy, method, args) -> {
                if ("eglChooseConfig".equals(method.getName())) {
                    ((int[]) args[4])[0] = 1;
                    return true;
                }
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                return type == int.class ? 0 : null;
            });

    public static EGL getEGL() {
        return EGL;
    }

    public abstract GL getGL();
}

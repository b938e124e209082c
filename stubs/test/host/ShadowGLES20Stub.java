/*
 * Stand-in for the GPU, for the tests only: a Robolectric shadow of android.opengl.GLES20 (registered in
 * src/test/resources/robolectric.properties). It hands out object ids and reports every shader compiled
 * and every program linked; all other GL calls do nothing, so nothing is drawn.
 */
package host;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GLES20.class)
public class ShadowGLES20Stub {
    private static int lastId;

    @Implementation
    protected static String glGetString(int name) {
        return name == GLES20.GL_VERSION ? "OpenGL ES 2.0" : "";
    }

    @Implementation
    protected static int glCreateShader(int type) {
        return ++lastId;
    }

    @Implementation
    protected static int glCreateProgram() {
        return ++lastId;
    }

    @Implementation
    protected static void glGenTextures(int n, int[] ids, int offset) {
        fill(n, ids, offset);
    }

    @Implementation
    protected static void glGenBuffers(int n, int[] ids, int offset) {
        fill(n, ids, offset);
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        if (pname == GLES20.GL_COMPILE_STATUS) params.put(params.position(), 1);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        if (pname == GLES20.GL_LINK_STATUS) params.put(params.position(), 1);
    }

    private static void fill(int n, int[] ids, int offset) {
        for (int i = 0; i < n; i++) ids[offset + i] = ++lastId;
    }
}

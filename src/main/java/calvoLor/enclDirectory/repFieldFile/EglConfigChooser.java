/*
 * Picks an EGL framebuffer configuration for a GLSurfaceView that renders OpenGL ES 2.
 * chooseConfig builds attribute lists from the stored sizes and tries them from strictest to
 * loosest through tryConfig. It returns the first config that EGL reports.
 */
package calvoLor.enclDirectory.repFieldFile;

import app.resources2.StringDecryptor;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import app.util.logging.file.AppLogger;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {

    /**
     * Requested sizes in fixed order: red, green, blue, alpha, depth, stencil, sample count;
     * chooseConfig reads indexes 0 to 6.
     */
    private int[] attribs;
    private final int renderableType = EGL14.EGL_OPENGL_ES2_BIT;
    private final int configCount = 64;

    public EglConfigChooser(int r, int g, int b, int a, int depth, int stencil,
            int samples) {
        attribs = new int[] { r, g, b, a, depth, stencil, samples };
    }

    /**
     * The array reference is kept as given and must hold at least seven entries, or chooseConfig
     * throws on a short read.
     */
    public EglConfigChooser(int[] attribs) {
        this.attribs = attribs;
    }

    /**
     * Asks EGL for at most one matching config and returns null both when the call fails and when
     * it finds zero matches, so the caller just moves on.
     */
    private EGLConfig tryConfig(EGL10 egl, EGLDisplay display, int[] configSpec) {
        int[] found = new int[1];
        EGLConfig[] configs = new EGLConfig[1];

        if (!egl.eglChooseConfig(display, configSpec, configs, 1, found)) {
            return null;
        }
        return (found[0] > 0) ? configs[0] : null;
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        // Attribute sets from the requested one down to the least demanding; the first match wins.
        int[][] attributes = {
                { EGL10.EGL_RED_SIZE, this.attribs[0], EGL10.EGL_GREEN_SIZE, this.attribs[1], EGL10.EGL_BLUE_SIZE, this.attribs[2], EGL10.EGL_ALPHA_SIZE, this.attribs[3], EGL10.EGL_DEPTH_SIZE, this.attribs[4], EGL10.EGL_STENCIL_SIZE, this.attribs[5], EGL10.EGL_SAMPLE_BUFFERS, this.attribs[6]>0?1:0, EGL10.EGL_SAMPLES, this.attribs[6], EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE },
                { EGL10.EGL_RED_SIZE, this.attribs[0], EGL10.EGL_GREEN_SIZE, this.attribs[1], EGL10.EGL_BLUE_SIZE, this.attribs[2], EGL10.EGL_ALPHA_SIZE, this.attribs[3], EGL10.EGL_DEPTH_SIZE, this.attribs[4]>=24?16:this.attribs[4], EGL10.EGL_STENCIL_SIZE, this.attribs[5], EGL10.EGL_SAMPLE_BUFFERS, this.attribs[6]>0?1:0, EGL10.EGL_SAMPLES, this.attribs[6], EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE },
                { EGL10.EGL_RED_SIZE, this.attribs[0], EGL10.EGL_GREEN_SIZE, this.attribs[1], EGL10.EGL_BLUE_SIZE, this.attribs[2], EGL10.EGL_ALPHA_SIZE, this.attribs[3], EGL10.EGL_DEPTH_SIZE, this.attribs[4]>=24?16:this.attribs[4], EGL10.EGL_STENCIL_SIZE, this.attribs[5], EGL10.EGL_SAMPLE_BUFFERS, 0, EGL10.EGL_SAMPLES, 0, EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE },
                { EGL10.EGL_RENDERABLE_TYPE, renderableType, EGL10.EGL_NONE }
        };
        // For example, depth 24 with 4 samples first asks for depth 24, sample buffers 1 and
        // samples 4. Next it asks for depth 16 with 4 samples, then depth 16 with multisampling
        // off, and finally only the ES 2 renderable bit.
        for (int i = 0; i < attributes.length; i++) {
            EGLConfig config = tryConfig(egl, display, attributes[i]);
            if (config != null) {
                return config;
            }
        }
        // Reached only when even the bare ES 2 request fails; an error is logged and null is
        // handed back to GLSurfaceView.
        AppLogger.error(StringDecryptor.decrypt((byte) 32,
                new byte[]{},
                new byte[]{}),
                StringDecryptor.decode(new byte[]{}, new byte[]{}, (byte) 32));
        return null;
    }
}

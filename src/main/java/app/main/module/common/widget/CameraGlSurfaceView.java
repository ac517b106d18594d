/*
 * GLSurfaceView that is its own renderer and frame listener. When the surface is created, it makes
 * an external OES texture, wraps it in a SurfaceTexture and starts the camera preview into it.
 * Each new camera frame requests a render. onDrawFrame then latches the frame with updateTexImage
 * and draws it through OesTextureFilter, passing whether the front camera is in use. Rendering
 * happens on demand, so camera frames drive the redraws.
 */
package app.main.module.common.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import app.gl.filter.OesTextureFilter;
import camera.CameraProxy;

/**
 * The live thermal-image preview: the camera draws into an external texture, which
 * OesTextureFilter renders through its colour-map shader.
 */
public class CameraGlSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {

    private final CameraProxy cameraProxy = new CameraProxy();
    private SurfaceTexture surfaceTexture;
    private OesTextureFilter filter;
    private int textureId;

    public CameraGlSurfaceView(Context context) {
        this(context, null);
    }

    public CameraGlSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The client version must be set before setRenderer, as GLSurfaceView requires; the GLES20
        // calls below depend on a 2.0 context.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // WHEN_DIRTY: onDrawFrame runs only after requestRender, which onFrameAvailable calls.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public void switchCamera() {
        // Runs on the GL thread, the same thread that starts the preview in onSurfaceCreated.
        queueEvent(cameraProxy::switchCamera);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until the first onSurfaceCreated, which starts the first preview itself.
        if (surfaceTexture != null) {
            queueEvent(() -> cameraProxy.startPreview(surfaceTexture));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The camera is released on the calling thread right away, not queued.
        // GLSurfaceView.onPause also pauses the GL thread and may lose the EGL context, in which
        // case onSurfaceCreated runs again and builds a new texture.
        cameraProxy.releaseCamera();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // Camera frames reach textureId only when updateTexImage is called on this GL thread.
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        // Built here, on the GL thread, while the new context is current.
        filter = new OesTextureFilter(true);
        cameraProxy.startPreview(surfaceTexture);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Latches the newest camera frame into textureId before the filter samples it; this must
        // run on the GL thread that owns the texture.
        surfaceTexture.updateTexImage();
        filter.draw(textureId, cameraProxy.isFrontCamera());
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        // May be called on any thread; requestRender can be called from any thread and schedules
        // one onDrawFrame.
        requestRender();
    }
}

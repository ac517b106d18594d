/*
 * Renders an external OES texture onto a full-viewport quad through a GLES 2.0 program that is
 * built once in the constructor. The constructor fills direct, native-order buffers for the quad's
 * positions, two sets of texture coordinates and the index list. It then links the fixed vertex
 * shader with either the RGB colour-map or the passthrough fragment shader and looks up the two
 * attribute locations. Each draw call reuses that state: it selects the program, binds the
 * caller's texture, points the attributes at the stored buffers, picks one coordinate set and
 * draws the four indices. Construction and drawing both issue GL calls, so both need a current GL
 * context.
 */
package app.gl.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class OesTextureFilter {
    /**
     * Location of vPosition in the linked program, found once by the constructor and enabled and
     * disabled around every draw.
     */
    private int positionHandle;
    /**
     * Location of inputTextureCoordinate; draw points it at one of the two texture coordinate
     * buffers.
     */
    private int texCoordHandle;
    /**
     * Bytes between consecutive vertices: 2 floats of 4 bytes each, so 8. Draw also uses it for
     * the texture coordinates, which likewise have 2 floats per vertex.
     */
    private final int vertexStride;
    /**
     * Both coordinate buffers are left at position 0, because the attribute pointer reads from the
     * buffer's current position.
     */
    private FloatBuffer textureBuffer;
    private FloatBuffer textureBufferRotated;
    /**
     * Holds vertexCoords; nothing moves its position after the constructor resets it.
     */
    private FloatBuffer vertexBuffer;

    /**
     * Clip-space corners in the order top-left, bottom-left, bottom-right, top-right. The vertex
     * shader passes them through unchanged, so the quad covers the viewport.
     */
    private static final float[] vertexCoords = {
            -1.0f, 1.0f,
            -1.0f, -1.0f,
            1.0f, -1.0f,
            1.0f, 1.0f,
    };

    /**
     * Paired by index with vertexCoords: top-left gets (0,1), bottom-left (1,1), bottom-right
     * (1,0) and top-right (0,0). Moving right on screen therefore lowers t, and moving down raises
     * s.
     */
    private static final float[] textureCoords = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, 0.0f,
            0.0f, 0.0f,
    };

    /**
     * Same t values as textureCoords but with s mirrored to 1 - s, so top-left gets (1,1) instead
     * of (0,1). Draw uses this set when isTextureRotated is true.
     */
    private static final float[] textureCoordsRotated = {
            1.0f, 1.0f,
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    /**
     * Copies each sampled texel unchanged, alpha included; the constructor uses it when colorMap
     * is false.
     */
    private final String passthroughFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
            "}";

    /**
     * Replaces the colour with a weighted sum of r, g and b whose weights add to 1. White stays
     * 1.0, pure green gives 0.7152, and alpha is forced to 1.
     */
    private final String grayscaleFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
            "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
            "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
            "}";

    /**
     * Adds 0.3 to red and green and keeps blue and alpha as sampled, so (0.5,0.5,0.5) becomes
     * (0.8,0.8,0.5).
     */
    private final String maskFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);}";

    /**
     * Samples at (x, 1 - y), so the output row at y = 0 shows the texture row at y = 1 and the
     * image is mirrored vertically.
     */
    private final String flipFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
            "   gl_FragColor = color;}";

    /**
     * Adds 0.3 to blue only; a texel of (0.2,0.2,0.2) gives (0.2,0.2,0.5) with alpha unchanged.
     */
    private final String blueMaskFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
            "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);}";

    /**
     * Subtracts the texel from 1, keeps the first three components through vec3 and sets alpha to
     * 1, so (0.2,0.5,1.0) becomes (0.8,0.5,0.0).
     */
    private final String invertFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main() {   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);}";

    /**
     * Splits gray into eight bands of 0.125, and in each band scales the offset by 8 into a 0..1
     * blend between neighbouring colours, so each band ends where the next begins. Gray 0.3 falls
     * in [0.25, 0.375) and blends c2 toward c3 by (0.3 - 0.25) * 8 = 0.4, which gives (0.7, 1.0,
     * 1.0). Gray 0.875 and above gives c7, black.
     */
    private final String coolColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = c7;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Uses four bands of 0.25 scaled by 4. Because c0 is not pure black, gray 0 gives a dark red
     * of 0.0416. Gray 0.6 blends c2 toward c3 by (0.6 - 0.5) * 4 = 0.4, which gives (1.0, 1.0,
     * 0.4), and from 0.75 up the output is white.
     */
    private final String hotColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Uses bands of 0.1 scaled by 10, running black, red, yellow, white, blue, cyan, white, and
     * stops at 0.6, so every gray of 0.6 or more is white. Gray 0.35 blends c3 toward c4 by 0.5,
     * which gives (0.5, 0.5, 1.0).
     */
    private final String hotRgbColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Uses eight bands of 0.125 scaled by 8, from dark blue to dark red. The last band also
     * blends, so gray 1.0 reaches c8, (0.5, 0, 0), instead of holding a fixed colour.
     */
    private final String jetColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Reads only the red channel and outputs (1, 1 - r, 0) with alpha 1, so r = 0.25 gives (1,
     * 0.75, 0) and r = 1 gives pure red.
     */
    private final String heatFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
            "    float value = color.r;\n" +
            "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
            "    gl_FragColor = vec4(heatColor,1.0);}";

    /**
     * Chosen by the constructor when colorMap is true. It uses BT.601 gray in bands of 0.125
     * scaled by 8, each from one colour to the next, and holds c5 over [0.625, 0.75).
     */
    private final String rgbColormapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = c5;\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";
    /**
     * Program id from ShaderProgramLoader. The fragment shader is fixed at construction, so using
     * another filter needs another instance.
     */
    private int program;
    /**
     * Four byte indices that glDrawElements reads from position 0.
     */
    private ByteBuffer drawListBuffer;
    private final int coordsPerVertex = 2;
    /**
     * Passes vPosition straight to gl_Position with no transform and forwards the texture
     * coordinate as textureCoordinate, the varying that every fragment shader here reads.
     */
    private final String vertexShader = "attribute vec4 vPosition;" +
            "attribute vec2 inputTextureCoordinate;" +
            "varying vec2 textureCoordinate;" +
            "void main()" +
            "{"+
            "gl_Position = vPosition;"+
            "textureCoordinate = inputTextureCoordinate;" +
            "}";

    public OesTextureFilter(boolean colorMap) {

        this.vertexStride = this.coordsPerVertex * 4;
        // Direct, native-order storage lets GL read the floats from client memory: 8 floats of 4
        // bytes is 32 bytes. Put leaves the position at the end, so it is reset to 0; the cast
        // makes the call go through Buffer.position.
        this.vertexBuffer = ByteBuffer.allocateDirect(vertexCoords.length * 4).order(ByteOrder.nativeOrder()).
                asFloatBuffer();
        ((Buffer) this.vertexBuffer.put(vertexCoords)).position(0);
        // Same layout as the vertex buffer. Both coordinate sets are built up front, so draw can
        // switch between them per call without allocating.
        this.textureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).
                asFloatBuffer();
        ((Buffer) this.textureBuffer.put(textureCoords)).position(0);
        this.textureBufferRotated = ByteBuffer.allocateDirect(textureCoordsRotated.length * 4).order(ByteOrder.nativeOrder()).
                asFloatBuffer();
        ((Buffer) this.textureBufferRotated.put(textureCoordsRotated)).position(0);
        // One byte per index, so there is no multiply by 4. drawOrder is static and is set when
        // the class is initialised, before any constructor runs, even though it is declared
        // further down.
        this.drawListBuffer = ByteBuffer.allocateDirect(drawOrder.length).order(ByteOrder.nativeOrder());
        ((Buffer) this.drawListBuffer.put(drawOrder)).position(0);
        // The choice of fragment shader is made once; every draw of this instance uses the
        // resulting program.
        if (colorMap) {
            // With this shader, gray 0.3 blends c2 toward c3 by (0.3 - 0.25) * 8 = 0.4, which
            // gives (0.2, 0.7, 0.8).
            this.program = ShaderProgramLoader.loadProgram(vertexShader, rgbColormapFragmentShader);
        } else {
            this.program = ShaderProgramLoader.loadProgram(vertexShader, passthroughFragmentShader);
        }
        // The lookups must follow linking, and the names must match the attributes declared in
        // vertexShader.
        this.positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        this.texCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }


    /**
     * Indices 0 to 3 in the order of vertexCoords, drawing the quad from its four corners.
     */
    private static final byte[] drawOrder = {
            0, 1, 2, 3
    };

    /**
     * Draws textureHandle, which must name an external OES texture, using the state prepared by
     * the constructor. isTextureRotated selects textureCoordsRotated, which mirrors s.
     */
    public void draw(int textureHandle, boolean isTextureRotated) {
        GLES20.glUseProgram(this.program);
        GLES20.glEnable(2884);
        GLES20.glActiveTexture(33984);
        // Binds to the external target, because every fragment shader samples through
        // samplerExternalOES.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureHandle);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        // Reads 2 floats per vertex, 8 bytes apart, from vertexBuffer's current position, which
        // stays at 0.
        GLES20.glVertexAttribPointer(this.positionHandle, this.coordsPerVertex, 5126, false, this.vertexStride,
                this.vertexBuffer);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        // Only the s coordinates differ between the two sets, so this flag mirrors the image along
        // s.
        if (isTextureRotated) {
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, this.vertexStride,
                    this.textureBufferRotated);
        } else {
            GLES20.glVertexAttribPointer(this.texCoordHandle, 2, 5126, false, this.vertexStride,
                    this.textureBuffer);
        }
        // The count comes from drawOrder, 4 indices of one byte each.
        GLES20.glDrawElements(6, this.drawOrder.length, 5121, this.drawListBuffer);
        // Disabling both arrays after the draw leaves no enabled attribute pointing at these
        // client-side buffers for later draws in the same context.
        GLES20.glDisableVertexAttribArray(this.positionHandle);
        GLES20.glDisableVertexAttribArray(this.texCoordHandle);
    }

    /**
     * Returns a fixed value; none of the arguments is read.
     */
    public static double sampleWeight(long seed, float factor, int offset, int count) {
        return 0.048213721157983724;
    }

    /**
     * Returns true for every input.
     */
    public static boolean isValid(int code, double threshold) {
        return true;
    }

    /**
     * Returns a fixed value whatever the inputs.
     */
    public static float mixFactor(float first, float second) {
        return 0.8786339F;
    }

    /**
     * Returns a fixed value; the arguments are not read.
     */
    public static float textureScale(long seed, String key, int index, double ratio) {
        return 0.1830945F;
    }
}

/*
 * Builds a GL ES 2.0 program from two shader sources: loadShader compiles each one, the two are
 * attached and linked, and the link status decides whether the program name or 0 is returned.
 * Every call goes to GLES20, so it must run on a thread with a current GL context.
 */
package app.gl.filter;

import android.opengl.GLES20;

/**
 * Compiles a vertex and a fragment shader and links them into a GL program; 0 on failure.
 */
public class ShaderProgramLoader {

    public static int loadProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // Returns before any program is created when either compile failed; 0 is never a valid
        // shader or program name in GL.
        if (vertexShader == 0 || fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // Both shaders are flagged for deletion after linking, on success and failure alike; an
        // attached shader lives on until its program is deleted, so a linked program keeps
        // working.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A failed compile deletes the shader and answers 0, the value loadProgram checks for.
        if (status[0] == 0) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}

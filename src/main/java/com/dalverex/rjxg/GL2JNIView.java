/*
 * OpenGL surface whose renderer hands all drawing to the native library: each surface size change
 * calls GL2JNILib.init with the new size and each frame calls GL2JNILib.step, both on the GL
 * thread.
 */
package com.dalverex.rjxg;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class GL2JNIView extends GLSurfaceView 
{
	
    
    public GL2JNIView(Context context, boolean translucent, int depth, int stencil) 
    {
        super(context);
        
        init(translucent, depth, stencil);
    }

    public GL2JNIView(Context context) 
    {
        super(context);
        
        init(false, 0, 0);
    }
    
    private void init(boolean translucent, int depth, int stencil) 
    {

        // The holder format has to be set before the surface exists, so it comes ahead of
        // setRenderer.
        if (translucent) 
        {
            this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }
        setRenderer(new Renderer());
    }

    
 
    
    public GL2JNIView(Context context, AttributeSet attrs) 
    {
    	super(context, attrs);
    	init(false, 0, 0);
    }
    
    private static class Renderer implements GLSurfaceView.Renderer 
    {
        public void onDrawFrame(GL10 gl) 
        {
        	GL2JNILib.step();
        }

        public void onSurfaceChanged(GL10 gl, int width, int height) 
        {
        	// Runs after the surface is first created and again on each resize, so native init can
        	// be called more than once.
        	GL2JNILib.init(width, height);
        }

        public void onSurfaceCreated(GL10 gl, EGLConfig config) 
        {   
         
        }
    }
}

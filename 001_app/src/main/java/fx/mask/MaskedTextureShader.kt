/*
 * Draws a texture region through a shader whose alpha is the region's alpha times a mask region's
 * alpha times a global alpha. The mask's UVs are captured once at construction. Each draw call
 * reads the drawn region's UVs and uploads them. It then crops them to center-fit the requested
 * output aspect and uploads the cropped range along with the mask texture on unit 1. draw only
 * sets uniforms, so it must run while this shader is the active program.
 */
package fx.mask

import com.badlogic.gdx.Gdx
import com.badlogic.gdx.graphics.GL20
import com.badlogic.gdx.graphics.Texture
import com.badlogic.gdx.graphics.g2d.TextureRegion
import com.badlogic.gdx.graphics.glutils.ShaderProgram

class MaskedTextureShader private constructor(private val maskTexture: Texture, private val maskUv: UvRect) {
    /**
     * Copies the mask region's UVs into a UvRect, and keeps its texture for binding.
     */
    constructor(mask: TextureRegion) : this(mask.texture, UvRect().apply { setRegion(mask) })
    /**
     * Reused by every draw and overwritten from the drawn region each time.
     */
    private val uvRect = UvRect()

    ////////rendering
    private val shader = ShaderProgram(vertexShader, fragmentShader)
    fun getShader(): ShaderProgram = shader

    private fun applyAlpha(alpha: Float) {
        shader.setUniformf("u_alpha", alpha)
    }

    private fun applyUv() {
        shader.setUniformf("u_uv", uvRect.uStart, uvRect.vStart)
        shader.setUniformf("u_uv_diff", uvRect.uEnd - uvRect.uStart, uvRect.vEnd - uvRect.vStart)
    }

    private fun applyMask() {
        shader.setUniformf("u_uv_final", uvRect.uStart, uvRect.vStart)
        shader.setUniformf("u_uv2_final", uvRect.uEnd, uvRect.vEnd)

        // The mask goes on texture unit 1; switching back to unit 0 afterwards makes later binds
        // land on the unit that u_texture samples.
        maskTexture.bind(1)
        shader.setUniformi("u_mask", 1)
        shader.setUniformf("u_mask_uv", maskUv.uStart, maskUv.vStart)
        shader.setUniformf("u_mask_uv2", maskUv.uEnd, maskUv.vEnd)
        Gdx.gl.glActiveTexture(GL20.GL_TEXTURE0)
    }

    init {
        // Construction fails with the compile log when the shaders don't compile.
        if (!shader.isCompiled) {
            val log = shader.log
            throw IllegalStateException("${log}")
        }
    }

    fun draw(textureReg: TextureRegion, alpha: Float, outputWidth: Float?, outputHeight: Float?) {
        // applyUv runs before fitToAspect, so u_uv holds the uncropped region, while applyMask
        // runs after it and uploads the cropped bounds.
        uvRect.setRegion(textureReg)
        applyAlpha(alpha)
        applyUv()
        uvRect.fitToAspect(textureReg.regionWidth.toFloat(), textureReg.regionHeight.toFloat(), outputWidth, outputHeight)
        applyMask()
    }

    private class UvRect {
        /** u,v,u2,v2  */
        var uStart = 0f
            private set
        var vStart = 0f
            private set
        var uEnd = 1f
            private set
        var vEnd = 1f
            private set

        fun setRegion(reg: TextureRegion) {
            uStart = reg.u
            vStart = reg.v
            uEnd = reg.u2
            vEnd = reg.v2
        }

        /** crop texture region to "center" fit given dimensions */
        fun fitToAspect(inW: Float, inH: Float, outW: Float?, outH: Float?) {
            // Without an output size the region is drawn uncropped.
            if (outW == null) return
            if (outH == null) return

            require(inW > 0f && inH > 0f && outW >= 0f && outH >= 0f)
            // A zero output dimension also leaves the region uncropped.
            if (outW == 0f || outH == 0f) return // avoid divider with 0

            // Aspect here is height divided by width.
            val aspectInput = inH / inW
            val aspectOutput = outH / outW

            if (aspectInput == aspectOutput) return // nothing to do

            // Example: a 100x200 input (aspect 2) drawn at 100x100 (aspect 1) with v from 0 to 1
            // gives an offset of 1 - 100 / 200 = 0.5, so v becomes 0.25 to 0.75.
            if (aspectInput > aspectOutput) {
                val vRange = vEnd - vStart
                val vOffset = vRange - (aspectOutput * inW * vRange / inH)
                val vShift = vOffset / 2f
                vStart += vShift
                vEnd -= vShift
            } else {
                val uRange = uEnd - uStart
                // Example: a 200x100 input drawn at 100x100 gives an offset of 1 - 100 / 200 =
                // 0.5, so u becomes 0.25 to 0.75 and the middle half is kept.
                val uOffset = uRange - (inH / aspectOutput * uRange / inW)
                val uShift = uOffset / 2f
                uStart += uShift
                uEnd -= uShift
            }
        }

        override fun toString(): String {
            return "u: $uStart, v: $vStart, u2: $uEnd, v2: $vEnd"
        }
    }


    companion object {
        /**
         * A vertex at the region's u2,v2 corner gets coords_wrt_tex of 1,1, so it samples the
         * cropped end u_uv2_final and the mask's u2,v2 corner.
         */
        val vertexShader = """
    #ifdef GL_ES
    precision highp float;
    #endif
    
    //incoming Position attribute from our SpriteBatch
    attribute vec4 a_position;
    attribute vec4 a_color;
    attribute vec2 a_texCoord0;
    
    uniform mat4 u_projTrans;
    
    uniform vec2 u_mask_uv;
    uniform vec2 u_mask_uv2;
    
    uniform vec2 u_uv;
    uniform vec2 u_uv_diff;
    uniform vec2 u_uv_final;
    uniform vec2 u_uv2_final;
    
    varying vec4 v_color;
    varying vec2 v_texCoords;
    varying vec2 v_maskCoords;
    varying vec4 v_position;
    
    void main() {
        v_color = a_color;
        
        //calculate coords for mask
        vec2 coords_wrt_tex = (a_texCoord0 - u_uv) / u_uv_diff;
        
        v_texCoords = mix(u_uv_final, u_uv2_final, coords_wrt_tex);
        v_maskCoords = mix(u_mask_uv, u_mask_uv2, coords_wrt_tex);
    
        //transform our 2D screen space position into 3D world space
        v_position = a_position;
        gl_Position = u_projTrans * a_position;
    }
"""

        /**
         * Only alpha is masked: RGB comes straight from the texture. Example: texture alpha 1,
         * mask alpha 0.5 and u_alpha 0.8 give 0.4.
         */
        val fragmentShader = """
    #ifdef GL_ES
    precision highp float;
    #endif
    
    varying vec2 v_texCoords;
    varying vec2 v_maskCoords;
    uniform sampler2D u_texture;
    uniform sampler2D u_mask;
    uniform float u_alpha;
    
    void main () {
        vec4 u_color = texture2D(u_texture, v_texCoords);
        vec4 mask_color = texture2D(u_mask, v_maskCoords);
        
        float a = u_color.a * mask_color.a * u_alpha;
        gl_FragColor = vec4(u_color.rgb, a);
    }
"""
    }
}

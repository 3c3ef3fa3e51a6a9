package com.cm.effect.cmutils;

/**
 * Colour filters as 4x5 ColorMatrix arrays (rows R, G, B, A; offsets in 0..255). Built from
 * grey (luminance .299/.587/.114), saturation, contrast, scale and offset steps.
 */
public class BeautyUtil {
    // black and white: luminance on every channel
    public static final float[] COLOR_MATRIX_HEI_BAI = {.299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, .299f, .587f, .114f, 0, 0, 0, 0, 0, 1, 0};
    // nostalgia: faded grey with a warm cast
    public static final float[] COLOR_MATRIX_HUAI_JIU = {.27f, .53f, .10f, 0, 20, .24f, .47f, .09f, 0, 15, .18f, .35f, .07f, 0, 10, 0, 0, 0, 1, 0};
    // gothic: half saturation, contrast 1.5, darker
    public static final float[] COLOR_MATRIX_GE_TE = {.97f, .44f, .09f, 0, -84, .22f, 1.18f, .09f, 0, -84, .22f, .44f, .84f, 0, -84, 0, 0, 0, 1, 0};
    // light and elegant: saturation .6, soft, lifted
    public static final float[] COLOR_MATRIX_DAN_YA = {.65f, .21f, .04f, 0, 30, .11f, .75f, .04f, 0, 30, .11f, .21f, .59f, 0, 30, 0, 0, 0, 1, 0};
    // blue tone
    public static final float[] COLOR_MATRIX_LAN_DIAO = {.8f, 0, 0, 0, 0, 0, .9f, 0, 0, 0, 0, 0, 1.2f, 0, 20, 0, 0, 0, 1, 0};
    // halo: brighter
    public static final float[] COLOR_MATRIX_GUANG_YUN = {1.2f, 0, 0, 0, 20, 0, 1.2f, 0, 0, 20, 0, 0, 1.2f, 0, 20, 0, 0, 0, 1, 0};
    // dreamy: low contrast, pink-violet haze
    public static final float[] COLOR_MATRIX_MENG_HUAN = {.8f, 0, 0, 0, 40, 0, .8f, 0, 0, 20, 0, 0, .8f, 0, 45, 0, 0, 0, 1, 0};
    // wine red
    public static final float[] COLOR_MATRIX_JIU_HONG = {1.2f, 0, 0, 0, 10, 0, .6f, 0, 0, 0, 0, 0, .8f, 0, 0, 0, 0, 0, 1, 0};
    // invert
    public static final float[] COLOR_MATRIX_FAN_SE = {-1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0};
    // lake light: cool cyan, a little brighter
    public static final float[] COLOR_MATRIX_HU_GUANG = {.8f, 0, 0, 0, 0, 0, 1.05f, 0, 0, 10, 0, 0, 1.15f, 0, 20, 0, 0, 0, 1, 0};
    // brown (sepia)
    public static final float[] COLOR_MATRIX_HE_PIAN = {.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0};
    // retro: saturation .7, contrast .85, yellow-green cast
    public static final float[] COLOR_MATRIX_FU_GU = {.67f, .15f, .03f, 0, 25, .08f, .75f, .03f, 0, 20, .08f, .15f, .62f, 0, 5, 0, 0, 0, 1, 0};
    // yellowed: less blue, warmer red and green
    public static final float[] COLOR_MATRIX_FAN_HUANG = {1.1f, 0, 0, 0, 10, 0, 1.05f, 0, 0, 5, .1f, .1f, .5f, 0, 0, 0, 0, 0, 1, 0};
    // traditional: warm, contrast 1.1
    public static final float[] COLOR_MATRIX_CHUAN_TONG = {1.2f, 0, 0, 0, -13, 0, 1.1f, 0, 0, -13, 0, 0, .95f, 0, -13, 0, 0, 0, 1, 0};
    // film: saturation 1.3, contrast 1.1
    public static final float[] COLOR_MATRIX_JIAO_PIAN = {1.33f, -.19f, -.04f, 0, -13, -.1f, 1.23f, -.04f, 0, -13, -.1f, -.19f, 1.4f, 0, -13, 0, 0, 0, 1, 0};
    // sharp colour: saturation 1.6
    public static final float[] COLOR_MATRIX_RUI_SE = {1.42f, -.35f, -.07f, 0, 0, -.18f, 1.25f, -.07f, 0, 0, -.18f, -.35f, 1.53f, 0, 0, 0, 0, 0, 1, 0};
    // fresh: bright, light green-cyan
    public static final float[] COLOR_MATRIX_QING_NING = {.95f, 0, 0, 0, 10, 0, 1.1f, 0, 0, 15, 0, 0, 1.05f, 0, 15, 0, 0, 0, 1, 0};
    // romantic: soft pink
    public static final float[] COLOR_MATRIX_LANG_MAN = {1.1f, 0, 0, 0, 30, 0, .9f, 0, 0, 10, 0, 0, 1f, 0, 25, 0, 0, 0, 1, 0};
}

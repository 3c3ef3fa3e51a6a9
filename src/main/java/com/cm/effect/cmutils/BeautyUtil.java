package com.cm.effect.cmutils;

// SKELETON
public class BeautyUtil {
    public static final float[] COLOR_MATRIX_HEI_BAI = new float[20];
    public static final float[] COLOR_MATRIX_HUAI_JIU = new float[20];
    public static final float[] COLOR_MATRIX_GE_TE = new float[20];
    public static final float[] COLOR_MATRIX_DAN_YA = new float[20];
    public static final float[] COLOR_MATRIX_LAN_DIAO = new float[20];
    public static final float[] COLOR_MATRIX_GUANG_YUN = new float[20];
    public static final float[] COLOR_MATRIX_MENG_HUAN = new float[20];
    public static final float[] COLOR_MATRIX_JIU_HONG = new float[20];
    public static final float[] COLOR_MATRIX_FAN_SE = new float[20];
    public static final float[] COLOR_MATRIX_HU_GUANG = new float[20];
    public static final float[] COLOR_MATRIX_HE_PIAN = new float[20];
    public static final float[] COLOR_MATRIX_FU_GU = new float[20];
    public static final float[] COLOR_MATRIX_FAN_HUANG = new float[20];
    public static final float[] COLOR_MATRIX_CHUAN_TONG = new float[20];
    public static final float[] COLOR_MATRIX_JIAO_PIAN = new float[20];
    public static final float[] COLOR_MATRIX_RUI_SE = new float[20];
    public static final float[] COLOR_MATRIX_QING_NING = new float[20];
    public static final float[] COLOR_MATRIX_LANG_MAN = new float[20];
}

package com.cm.effect.cmactivity;

import com.cm.effect.R;

// SKELETON
public class PhotoPreActivityCM extends CMBaseActivity {
    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }
}

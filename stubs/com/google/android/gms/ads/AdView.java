// Stand-in for the ad service's banner: a plain empty View that layouts can hold. loadAd asks no
// server and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View; the real AdView is a ViewGroup.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // No ad ever fills the banner, so it takes no height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }
}

// Stand-in for the Google Mobile Ads SDK, which is not served: no ad service is reached.
// The banner is a plain text view that says it is one once loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        setText("Ad banner");
    }
}

// Stand-in for the GDT ad SDK: not the real SDK; an app uses the real one instead.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A plain view laid out at the ad's size; it draws no ad. */
public class NativeExpressADView extends View {
    NativeExpressADView(Context context, ADSize size) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
    }

    public void render() {
    }

    public void destroy() {
    }
}
